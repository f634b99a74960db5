/*
 * Screen that shows a four-column grid of four fixed shortcuts and opens a different screen for
 * each. initView builds the entries, hands them to FunctionLayoutAdapter and routes taps by
 * adapter position. The position numbers in the click switch must stay in step with the order of
 * the list. Two targets are opened through RouterHelper and two through explicit Intents.
 */
package com.dorsaro.yybstore.module.main.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.dorsaro.yybstore.module.earn_statistics.ui.newactivity.RevenueStatisticsActivity;
import com.dorsaro.yybstore.module.main.adapter.FunctionLayoutAdapter;
import com.dorsaro.yybstore.module.scantoactive.ui.activity.NewQRScanMachineActivity;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers this activity under the route name "smart_link_home" for the router library.
 */
@RouterActivity("smart_link_home")
public class FunctionLayoutActivity extends BaseToolBarActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    FunctionLayoutAdapter adapter;


    @Override
    protected int getLayout() {
        return R.layout.activity_functionlayout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);


        // List order defines the positions matched in the click switch below. For example, index
        // 2, "营收统计", opens RevenueStatisticsActivity. Inserting or reordering an entry shifts
        // every later case.
        List<FunctionLayoutAdapter.FunctionEntity> datas = new ArrayList<>();

        datas.add(new FunctionLayoutAdapter.FunctionEntity(R.drawable.icon_machine_manager, "机台管理"));
        datas.add(new FunctionLayoutAdapter.FunctionEntity(R.drawable.icon_qrscanmain, "扫码激活"));
        datas.add(new FunctionLayoutAdapter.FunctionEntity(R.drawable.icon_earnmaneger, "营收统计"));
        datas.add(new FunctionLayoutAdapter.FunctionEntity(R.drawable.icon_compaignmanager, "活动管理"));

        // Four columns for four entries puts all shortcuts in a single row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter = new FunctionLayoutAdapter(mContext, datas);
        recyclerView.setAdapter(adapter);
        // The touch listener reports the adapter position of the tapped cell, which the switch
        // maps to a target screen. Positions outside 0 to 3 match no case and do nothing.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                switch (position){

                    case 0:

                        // Opens the machine manager through a RouterHelper helper rather than a
                        // direct Intent.
                        RouterHelper.getMachineManagerActivity2Helper().start(mContext);
                        break;

                    case 1:
                        startActivity(new Intent(mContext, NewQRScanMachineActivity.class));
                        break;

                    case 2:
                        startActivity(new Intent(mContext, RevenueStatisticsActivity.class));
                        break;

                    case 3:

                        // Opens campaign management through a RouterHelper helper, like position
                        // 0.
                        RouterHelper.getCampaignManagerActivityHelper().start(mContext);

                        break;

                }
            }
        });
    }
}
