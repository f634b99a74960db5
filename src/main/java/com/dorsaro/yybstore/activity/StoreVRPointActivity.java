/*
 * Shows a paged list of stores with their VR points and lets the user open a recharge screen for
 * any one of them. The list starts empty and is filled by loadData, which the base refresh
 * activity's pull-to-refresh and load-more callbacks both call. Whether a result replaces the list
 * or is appended to it depends on isRefresh() at delivery time. The activity also listens on the
 * default EventBus, and a successful VR payment from the recharge screen triggers a fresh refresh,
 * so updated points show up on return.
 */
package com.dorsaro.yybstore.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cc.galdavio.baseyyb.api.PullToRefreshLoadDataSubscriber;
import cc.galdavio.baseyyb.decoration.SpacesItemDecoration;
import cc.galdavio.baseyyb.result.BaseListResult;

import com.dorsaro.fastlibs.utils.SizeUtils;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseRefreshToolBarActivity;
import com.dorsaro.yybstore.adapter.StorePointAdapter;
import com.dorsaro.yybstore.api.HttpResultFunc;
import com.dorsaro.yybstore.api.RetrofitWrapper;
import com.dorsaro.yybstore.api.VRApiInterface;
import com.dorsaro.yybstore.event.VROrderEvent;
import com.dorsaro.yybstore.model.StorePointEntity;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterHelper;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@RouterActivity("store_vr_point")
public class StoreVRPointActivity extends BaseRefreshToolBarActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Owns the list shown in recyclerView; it is replaced on refresh and appended to on load-more.
     */
    private StorePointAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_store_vrpoint;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Registration is paired with the unregister in onDestroy; without that call the bus would
        // keep a reference to this finished activity.
        EventBus.getDefault().register(this);
        // Starts with an empty list so the adapter can show its empty message until the first page
        // arrives.
        List<StorePointEntity> pointEntityList = new ArrayList<>();
        adapter = new StorePointAdapter(mContext, pointEntityList);
        adapter.setEmptyMessage("暂无数据");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The 8 dp spacing is converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(mContext, 8), true, true, true, true));
        recyclerView.setAdapter(adapter);
        // Passes the tapped store's id and name through the router, where VRPointRechargeActivity
        // receives them in its storeId and storeName fields.
        adapter.setStorePointListener(new StorePointAdapter.StorePointListener() {
            @Override
            public void onClickRecharge(StorePointEntity entity) {
                RouterHelper.getVRPointRechargeActivityHelper().withStoreId(entity.getStoreId())
                        .withStoreName(entity.getStoreName())
                        .start(mContext);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        // The first load goes through the same refresh path used by pull-to-refresh and by the
        // payment event.
        beginRefreshing();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode keeps the refresh on the UI thread; only TYPE_ORDER_PAY_SUCCESS reacts, and
     * other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VROrderEvent event) {
        switch (event.type) {
            case TYPE_ORDER_PAY_SUCCESS:
                beginRefreshing();
                break;
        }
    }

    /**
     * Page number and size come from the base activity, so the same call serves both the first
     * page and later pages. The request runs on the IO scheduler and results arrive on the main
     * thread. bindUntilEvent(DESTROY) stops delivery once the activity is destroyed.
     */
    private void loadData() {
        RetrofitWrapper.getInstance().create(VRApiInterface.class)
                .storesPoint(getPage(), getPageSize())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .compose(this.<BaseListResult<StorePointEntity>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PullToRefreshLoadDataSubscriber<BaseListResult<StorePointEntity>>(this) {
                    @Override
                    public void onNext(BaseListResult<StorePointEntity> result) {
                        // A refresh replaces the whole list; load-more appends the next page to
                        // what is already shown.
                        if (isRefresh()) {
                            adapter.setNewData(result.getData());
                        } else {
                            adapter.addData(result.getData());
                        }
                    }
                });
    }

    /**
     * Both callbacks share loadData; onNext tells refresh and load-more apart.
     */
    @Override
    public void onRefresh(View refreshLayout) {
        loadData();
    }

    @Override
    public void onLoadMore(View refreshLayout) {
        loadData();
    }
}
