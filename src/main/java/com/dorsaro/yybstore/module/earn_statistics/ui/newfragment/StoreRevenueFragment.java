/*
 * Hosts a three-tab pager (today, this week, this month) whose pages are store or machine revenue
 * lists, picked by the "revenueType" argument set in newInstance. Each page gets the int date code
 * DATE_TYPE[i] and the revenue type in its arguments. The checkboxes act as tab headers: a tap
 * checks a box, checking a box selects its page, and a swipe calls selectPage, which checks only
 * the current box. The IRevenueView callbacks are empty.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.newfragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseFragment;
import com.dorsaro.yybstore.module.campaign_manager.adapter.ViewpagerAdapter;
import com.dorsaro.yybstore.module.earn_statistics.IRevenueView;
import com.dorsaro.yybstore.module.earn_statistics.StoreRevenueEntity;

import java.util.ArrayList;
import java.util.List;

public class StoreRevenueFragment extends BaseFragment implements IRevenueView {

    /**
     * Values for the "revenueType" argument; initChildFragmentList builds pages only for these
     * two.
     */
    public static final int STORE_REVENUE = 1;
    public static final int MACHINE_REVENUE = 2;
    /**
     * Date codes passed to each page as "DATE_TYPE"; the page lists switch on them to work out
     * their date range.
     */
    public static final int TODAY = 0;
    public static final int WEEK = 1;
    public static final int MONTH = 2;

    private int revenueType;

    public static final int[] DATE_TYPE = new int[]{TODAY, WEEK, MONTH};

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private ArrayList<Fragment> fragmentList;
    private String[] titles = {"今天", "本周", "本月"};
    List<CheckBox> titleViews;

    public static StoreRevenueFragment newInstance(int revenueType) {
        StoreRevenueFragment storeRevenueFragment = new StoreRevenueFragment();
        Bundle args = new Bundle();
        args.putInt("revenueType", revenueType);
        storeRevenueFragment.setArguments(args);
        return storeRevenueFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_storerevenue;
    }

    /**
     * Needs revenueType and titleViews set first; a revenueType other than the two constants adds
     * no pages, leaving the list empty.
     */
    public void initChildFragmentList() {
        fragmentList = new ArrayList<>();
        for (int i = 0; i < titleViews.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("DATE_TYPE", DATE_TYPE[i]);
            bundle.putInt("revenueType", revenueType);
            if (revenueType == STORE_REVENUE) {
                fragmentList.add(StoreRevenueTypeTypeFragment.newInstance(bundle));
            } else if (revenueType == MACHINE_REVENUE) {
                fragmentList.add(MachineRevenueTypeTypeFragment.newInstance(bundle));
            }

        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        revenueType = getArguments().getInt("revenueType");
        titleViews = new ArrayList<>();
        titleViews.add(view.findViewById(R.id.cb_today));
        titleViews.add(view.findViewById(R.id.cb_week));
        titleViews.add(view.findViewById(R.id.cb_month));
        for (int i = 0; i < titleViews.size(); i++) {
            // A final copy of the loop index is needed because the anonymous listeners capture it.
            final int index = i;
            titleViews.get(i).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        selectPage(index);
                    }
                }
            });
            // CheckBox toggles before calling the click listener, so tapping a checked box
            // unchecks it and this at once checks it again, firing selectPage; a tab thus cannot
            // be left unchecked.
            titleViews.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    titleViews.get(index).setChecked(true);
                }
            });
        }
        initChildFragmentList();
        viewPager.setAdapter(new ViewpagerAdapter(getChildFragmentManager(), fragmentList, titles));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The pager starts at page 0, so this only checks the today box.
        selectPage(0);
    }

    /**
     * Checking the target box fires its listener, which calls selectPage again with the same
     * position; that nested call changes nothing, because the box is already checked, so it ends.
     * Unchecking the others fires the listener with false, which is ignored. Example: going from
     * today to week checks week and clears today, and the guard calls setCurrentItem(1) only if
     * the pager is not already there, as it is when a swipe triggered this.
     */
    private void selectPage(int position) {
        for (int j = 0; j < titleViews.size(); j++) {
            if (position == j) {
                titleViews.get(j).setChecked(true);
            } else {
                titleViews.get(j).setChecked(false);
            }

        }
        if (position != viewPager.getCurrentItem()) {
            viewPager.setCurrentItem(position);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean getToolbarTransparentStatus() {
        return false;
    }

    @Override
    public void onRevenueSuccess(List<StoreRevenueEntity> datas) {

    }

    @Override
    public void onRevenueFaild(String message) {

    }
}
