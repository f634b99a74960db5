/*
 * Hosts machine revenue in one child container and listens on the default EventBus for tab events.
 * It registers in initView and unregisters in onDestroyView, so it receives events between those
 * two calls.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.newactivity;

import android.os.Bundle;
import android.view.View;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseFragment;
import com.dorsaro.yybstore.module.earn_statistics.ui.newfragment.StoreRevenueFragment;
import com.dorsaro.yybstore.module.eb_event.SetFragmentTabEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows StoreRevenueFragment with MACHINE_REVENUE in fl_my_container. When a "store" tab event
 * arrives, that fragment is swapped for the date range machine list.
 */
public class RMachineFragment extends BaseFragment {

    /**
     * Created in initView and reused for every store event, so its stored date range carries over
     * from one event to the next.
     */
    private DateChooseMachineFragment dateChooseMachineFragment;

    @Override
    protected int getLayout() {
        return R.layout.fragment_rstorefragment;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        StoreRevenueFragment storeRevenueFragment = StoreRevenueFragment.newInstance(StoreRevenueFragment.MACHINE_REVENUE);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_my_container, storeRevenueFragment)
                .commit();

        dateChooseMachineFragment = new DateChooseMachineFragment();
        EventBus.getDefault().register(this);
    }

    @Override
    protected boolean getToolbarTransparentStatus() {
        return false;
    }

    @Override
    protected void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetFragmentTabEvent(SetFragmentTabEvent event) {


        // Only the type "store" swaps the container; events of any other type are ignored.
        boolean isChooseDate = event.getType().equals("store");
        if (isChooseDate) {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_my_container, dateChooseMachineFragment)
                    .commit();
            // Called right after commit(), which runs the transaction later. On the first swap the
            // fragment has no view yet, so the range is only stored, and the fragment's initData
            // refresh uses it. Once the fragment is shown, the call restarts loading.
            dateChooseMachineFragment.loadData(event.getStartDate(), event.getEndDate());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
