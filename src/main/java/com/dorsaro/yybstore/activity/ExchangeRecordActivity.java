package com.dorsaro.yybstore.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.dorsaro.fastlibs.utils.JSONUtils;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.dorsaro.yybstore.activity.fragment.ExperienceTicketFragment;
import com.dorsaro.yybstore.activity.fragment.StorePackageFragment;
import com.dorsaro.yybstore.event.ExchangeRecordFilterEvent;
import com.flyco.tablayout.SlidingTabLayout;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Exchange records in two tabs, packages and experience tickets. The filter menu opens
 * ExchangeRecordFilterActivity with the current filter; its ExchangeRecordFilterEvent arrives
 * while this screen is stopped under it, so the bus registration lasts from create to destroy.
 */
@RouterActivity("exchange_record")
public class ExchangeRecordActivity extends BaseToolBarActivity {
    private static final int MENU_FILTER = 1;

    @BindView(R.id.sliding_tab)
    SlidingTabLayout slidingTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private StorePackageFragment storePackageFragment;
    private ExperienceTicketFragment experienceTicketFragment;
    private String[] titles = {"套餐兑换", "体验券兑换"};
    /**
     * The current filter, with its times in milliseconds as the filter screen keeps them.
     */
    private ExchangeRecordFilterEvent filter = new ExchangeRecordFilterEvent();

    @Override
    protected int getLayout() {
        return R.layout.activity_exchange_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        EventBus.getDefault().register(this);
        addMenuItem(MENU_FILTER, R.drawable.icon_filter);
        storePackageFragment = new StorePackageFragment();
        experienceTicketFragment = new ExperienceTicketFragment();
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(storePackageFragment);
        fragments.add(experienceTicketFragment);
        slidingTab.setViewPager(viewPager, titles, this, fragments);
    }

    @Override
    public void menuItemClick(int menuId) {
        if (menuId == MENU_FILTER) {
            RouterHelper.getExchangeRecordFilterActivityHelper().withFilterData(JSONUtils.toJson(filter)).start(mContext);
        }
    }

    /**
     * Both lists reload with the new filter. The server's times are in seconds, so the filter's
     * milliseconds are divided by 1000; 0 (no bound) stays 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ExchangeRecordFilterEvent event) {
        filter = event;
        int storeId = event.filterStoreEntity == null ? 0 : event.filterStoreEntity.getId();
        int operateId = event.filterUserEntity == null ? 0 : event.filterUserEntity.getId();
        storePackageFragment.refreshData(storeId, operateId, event.startTime / 1000, event.endTime / 1000);
        experienceTicketFragment.refreshData(storeId, operateId, event.startTime / 1000, event.endTime / 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
