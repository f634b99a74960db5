/*
 * Hosts three machine-management tabs. onCreate builds the machine-list, package-set and
 * disabled-machine fragments and hands them, with their titles, to the sliding tab layout. The tab
 * layout pairs titles with fragments by position and drives the ViewPager.
 */
package com.dorsaro.yybstore.module.machine_manager.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.dorsaro.yybstore.module.machine_manager.ui.fragment.ForbidenMachineFragment2;
import com.dorsaro.yybstore.module.machine_manager.ui.fragment.MachineListFragment2;
import com.dorsaro.yybstore.module.machine_manager.ui.fragment.PackageSetFragment2;
import com.rallaria.router.RouterActivity;

import java.util.ArrayList;

@RouterActivity("ACTIVITY_MACHINE_MANAGER2")
public class MachineManagerActivity2  extends BaseToolBarActivity {
    @BindView(R.id.sliding_tab)
    SlidingTabLayout slidingTabLabyout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private ArrayList<Fragment> fragmentList;
    /**
     * Title i labels fragmentList entry i, so both must keep the same length (three) and the same
     * order. The surrounding spaces widen each tab label.
     */
    private String[] titles={"  机台列表  ","  套餐配置  ","  禁用机台  "};
    @Override
    protected int getLayout() {
        return R.layout.activity_machine_manager;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentList=new ArrayList<Fragment>();
        fragmentList.add(new MachineListFragment2());
        fragmentList.add(new PackageSetFragment2());
        fragmentList.add(new ForbidenMachineFragment2());
        // Uses the bound tab layout and pager, so it relies on super.onCreate having bound them
        // first.
        slidingTabLabyout.setViewPager(viewPager, titles, this, fragmentList);
    }
}
