/*
 * Hosts four machine lists in a ViewPager, with a row of four title views acting as tabs.
 * genyFragments makes one MachineTypeFragment2 per title view, each given the matching status
 * string from MACHINE_TYPE. selectPage keeps the tabs and the pager in step: tab clicks call it
 * directly, and page swipes reach it through onPageSelected. The selected tab is marked by
 * disabling its view while the rest stay enabled.
 */
package com.dorsaro.yybstore.module.machine_manager.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseFragment;
import com.dorsaro.yybstore.module.campaign_manager.adapter.ViewpagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MachineListFragment2 extends BaseFragment {
    @BindViews({R.id.ll_allMachine, R.id.ll_onlineMachine, R.id.ll_outlineMachine, R.id.ll_forbidenMachine})
    List<LinearLayout> titleViews;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    ArrayList<Fragment> fragmentList;
    /**
     * Index-aligned with titleViews and MACHINE_TYPE; the pager adapter receives these as page
     * titles.
     */
    private String[] titles = {"  全部机台  ", "  在线机台  ", "  离线机台  ", "  禁用机台  "};

    public static final String MACHINE_ALL = "0";
    public static final String MACHINE_ONLINE = "1";
    public static final String MACHINE_OUTLINE = "-1";
    public static final String MACHINE_FORBIDEN = "-2";
    public static final String[] MACHINE_TYPE = {MACHINE_ALL, MACHINE_ONLINE, MACHINE_OUTLINE, MACHINE_FORBIDEN};

    @Override
    protected int getLayout() {
        return R.layout.framgment_machinelist;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        genyFragments();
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
        // Gives the first tab its disabled look at start; the pager is already on page 0, so no
        // page change follows.
        selectPage(0);
    }

    /**
     * Called both from tab clicks and from onPageSelected. The getCurrentItem guard stops the
     * second call, made after setCurrentItem has moved the pager, from setting the page again. For
     * example, tapping the third tab while on page 0 disables tab 2, enables the others and moves
     * the pager; onPageSelected(2) then calls back here and finds nothing more to change.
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


    @OnClick({R.id.ll_allMachine, R.id.ll_onlineMachine, R.id.ll_outlineMachine, R.id.ll_forbidenMachine})
    public void onClick(View view) {
        // The tapped view is mapped to its index in titleViews, which is also its page index.
        int pos = getSelectedViewPosition(view);
        selectPage(pos);
    }

    private void genyFragments() {
        fragmentList = new ArrayList<Fragment>();
        // The loop runs over titleViews but indexes MACHINE_TYPE, so both must keep the same
        // length.
        for (int i = 0; i < titleViews.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("MACHINE_TYPE", MACHINE_TYPE[i]);
            fragmentList.add(MachineTypeFragment2.getInstance(bundle));
        }
    }

    private int getSelectedViewPosition(View view) {
        // Falls back to 0, the all-machines page, if the view is not one of the title views.
        int position = 0;
        for (int i = 0; i < titleViews.size(); i++) {
            if (view == titleViews.get(i)) {
                position = i;//选中的这个View在fragmentlist的位置
                break;
            }
        }
        return position;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean getToolbarTransparentStatus() {
        return false;
    }
}
