/*
 * Hosts a single frame that shows either the store revenue tabs or a list for a chosen date range.
 * initView places a StoreRevenueFragment of the store type in the frame, creates the one
 * DateChooseFragment it reuses and registers for EventBus. A SetFragmentTabEvent of type "store"
 * swaps the date fragment into the frame and hands it the event's range. The subscription lasts
 * from initView to onDestroyView.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.newfragment;

import android.os.Bundle;
import android.view.View;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseFragment;
import com.dorsaro.yybstore.module.eb_event.SetFragmentTabEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RStoreFragment extends BaseFragment {


    private DateChooseFragment dateChooseFragment;

    @Override
    protected int getLayout() {
        return R.layout.fragment_rstorefragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        StoreRevenueFragment storeRevenueFragment = StoreRevenueFragment.newInstance(StoreRevenueFragment.STORE_REVENUE);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_my_container, storeRevenueFragment)
                .commit();
       // Created once and reused, so each later "store" event replaces the frame with this same
       // instance.
       dateChooseFragment = new DateChooseFragment();

        // Registered after the child is set up and removed in onDestroyView, so events only arrive
        // while this view exists.
        EventBus.getDefault().register(this);
    }

    /**
     * Main-thread delivery lets the handler run fragment transactions directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetFragmentTabEvent(SetFragmentTabEvent event) {
        boolean isSelect = event.getType().equals("store");
        if (isSelect) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_my_container, dateChooseFragment)
                    .commit();
            // commit() runs later, so the date fragment may not have a view yet; its loadData then
            // only stores the dates.
            dateChooseFragment.loadData(event.getStartDate(), event.getEndDate());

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
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
