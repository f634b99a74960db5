/*
 * Hosts a three-page pager (today, week, month) of child fragments, each given a string date code
 * from DATE_TYPE under the key "DATE_TYPE". initView gathers the three checkboxes in page order,
 * builds one child per checkbox and attaches the pager adapter with the titles. The checkboxes
 * only show state: on every page change selectPage disables the checkbox of the current page and
 * enables the rest. Page index, DATE_TYPE entry, title and checkbox share the same order.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.newfragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseFragment;
import com.dorsaro.yybstore.module.campaign_manager.adapter.ViewpagerAdapter;
import com.dorsaro.yybstore.module.machine_manager.ui.fragment.MachineTypeFragment2;

import java.util.ArrayList;
import java.util.List;

public class MachineRevenueFragment extends BaseFragment {

    /**
     * String codes, unlike the int codes in StoreRevenueFragment; page i receives DATE_TYPE[i].
     */
    public static final String TODAY = "0";
    public static final String WEEK = "1";
    public static final String MONTH = "2";

    public static final String[] DATE_TYPE = new String[]{TODAY, WEEK, MONTH};

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private ArrayList<Fragment> fragmentList;
    /**
     * Page titles given to the pager adapter, in the same order as DATE_TYPE and titleViews.
     */
    private String[] titles = {"  今天  ", "  周  ", "  月  "};
    List<CheckBox> titleViews;




    @Override
    protected int getLayout() {
        return R.layout.fragment_storerevenue;
    }

    /**
     * Loops over titleViews, so it must run after they are collected; with three checkboxes it
     * reads all three DATE_TYPE entries.
     */
    public void initChildFragmentList() {
        fragmentList = new ArrayList<>();
        for (int i = 0; i < titleViews.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("DATE_TYPE", DATE_TYPE[i]);
            fragmentList.add(MachineTypeFragment2.getInstance(bundle));
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        titleViews = new ArrayList<>();
        titleViews.add(view.findViewById(R.id.cb_today));
        titleViews.add(view.findViewById(R.id.cb_week));
        titleViews.add(view.findViewById(R.id.cb_month));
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
        // The pager already shows page 0, so this call only sets which checkbox is disabled.
        selectPage(0);
    }

    /**
     * For position 1, week is disabled while today and month stay enabled; the guard skips
     * setCurrentItem when called from onPageSelected, because the pager is already on that page.
     */
    private void selectPage(int position) {
        for (int j = 0; j < titleViews.size(); j++) {
            if (position == j) {
                titleViews.get(j).setEnabled(false);
            } else {
                titleViews.get(j).setEnabled(true);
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
}
