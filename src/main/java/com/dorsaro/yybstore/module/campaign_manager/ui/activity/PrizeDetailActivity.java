/*
 * Shows a list of prize items that arrives as a sticky EventBus event, not as launch extras.
 * CampaignDetailFragment2 starts this activity and then posts the event. Because the subscription
 * is sticky, the list reaches onPrizeDetailEvent whether it was posted before or after
 * registration. The activity subscribes in initView and unsubscribes in onDestroy.
 */
package com.dorsaro.yybstore.module.campaign_manager.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.dorsaro.yybstore.module.campaign_manager.adapter.PrizeAdapter;
import com.dorsaro.yybstore.module.earn_statistics.model.PrizeItemEntity;
import com.rallaria.router.RouterActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RouterActivity("ACTIVITY_PRIZE_DEAIL")
public class PrizeDetailActivity extends BaseToolBarActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_prize_detail;
    }


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private PrizeAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PrizeAdapter(mContext,new ArrayList<>());
        adapter.setEmptyMessage("暂无数据");
        recyclerView.setAdapter(adapter);
        // Registration comes after the adapter is set, because an already-posted sticky event can
        // be delivered during this call and the handler writes into the adapter.
        EventBus.getDefault().register(this);
    }
    /**
     * Sticky delivery hands over the latest posted PrizeDetailEvent, even one posted before
     * registration. MAIN keeps the adapter update on the UI thread, and each delivery replaces the
     * whole list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPrizeDetailEvent(PrizeDetailEvent event){
        List<PrizeItemEntity> prizeItemEntities = event.getResult();
        adapter.setNewData(prizeItemEntities);
    }
    @Override
    protected void initData() {
        super.initData();

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops deliveries to the destroyed activity, so a later post cannot reach its views.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Carries a prize list from the campaign screen to this activity; the sender fills it with a
     * schedule's arr_p_id list.
     */
    public static class PrizeDetailEvent{
        List<PrizeItemEntity> result;

        public PrizeDetailEvent(List<PrizeItemEntity> result) {
            this.result = result;
        }

        public List<PrizeItemEntity> getResult() {
            return result;
        }

        public void setResult(List<PrizeItemEntity> result) {
            this.result = result;
        }
    }
}
