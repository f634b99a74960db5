/*
 * Paged list of machine exception messages with pull-to-refresh and load-more. initView creates
 * the adapter and then the presenter, and initData starts a refresh. Both onRefresh and onLoadMore
 * call loadMessage, which asks the presenter for the page size and page from the base activity.
 * The presenter answers through loadDataEnd, which replaces the list on refresh and appends on
 * load-more. Each row's detail button opens MachineDetailActivity for that row's machine id.
 */
package com.dorsaro.yybstore.module.main.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseRefreshToolBarActivity;
import com.dorsaro.yybstore.module.basemodel.SecondBaseListResult;
import com.dorsaro.yybstore.module.baseview.IBaseLoadDataView;
import com.dorsaro.yybstore.module.machine_manager.ui.activity.MachineDetailActivity;
import com.dorsaro.yybstore.module.main.adapter.MessageOfMachineAdapter;
import com.dorsaro.yybstore.module.main.model.MessageOfMachineItemEntity;
import com.dorsaro.yybstore.module.main.presenter.MessageOfMachinePresenter;

import java.util.ArrayList;

public class MessageOfMachineActivity extends BaseRefreshToolBarActivity implements IBaseLoadDataView<SecondBaseListResult<MessageOfMachineItemEntity>> {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    MessageOfMachineAdapter adapter;


    MessageOfMachinePresenter presenter;


    @Override
    protected int getLayout() {
        return R.layout.activity_messageofmachine;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        initRv();

        // The presenter must exist before onRefresh or onLoadMore runs, because loadMessage
        // dereferences it.
        presenter=new MessageOfMachinePresenter(this);

    }

    @Override
    protected void initData() {
        super.initData();


        // Starts the first load through the base class's refresh path rather than calling
        // loadMessage directly.
        beginRefreshing();
    }

    private void initRv() {

        // Anonymous subclass whose onCallBack runs on each bind. It re-sets the detail button's
        // listener so the click uses the entity bound to that row most recently.
        adapter = new MessageOfMachineAdapter(mContext, new ArrayList<MessageOfMachineItemEntity>()){


            @Override
            public void onCallBack(BaseViewHolder holderView, MessageOfMachineItemEntity dataBean) {
                super.onCallBack(holderView, dataBean);
                holderView.getView(R.id.tv_gotoMachineDetail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the machine id at click time from the captured dataBean, so a
                        // recycled view uses its latest row.
                        int machineId = dataBean.getMachine_id();
                        goToMachineDetail(machineId);

                    }
                });
            }

        };
        // Text shown by the base adapter when the list is empty.
        adapter.setEmptyMessage("暂无数据");


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);


    }



    /**
     * Passes the id as an int extra under the key "machine_id".
     */
    private void goToMachineDetail(int machineId) {
        Intent intent = new Intent(mContext, MachineDetailActivity.class);
        intent.putExtra("machine_id",machineId);
        startActivity(intent);

    }



    private void loadMessage() {

        // Page size and page number come from the base refresh activity's paging state, which
        // differs between refresh and load-more.
        presenter.loadExceptionMsgs(getPageSize(),getPage());

    }


    @Override
    public void onRefresh(View refreshLayout) {

        loadMessage();
    }

    @Override
    public void onLoadMore(View refreshLayout) {
        loadMessage();
    }

    /**
     * On refresh the page replaces the list; otherwise it is appended. For example, loading page 2
     * after page 1 keeps page 1's rows and adds the new ones after them.
     */
    @Override
    public void loadDataEnd(SecondBaseListResult<MessageOfMachineItemEntity> result) {

        //获取消息列表数据处理

        if (isRefresh()) {
            adapter.setNewData(result.getData());
        } else {
            adapter.addData(result.getData());
        }
        // Called after both setNewData and addData, so the whole list is redrawn.
        adapter.notifyDataSetChanged();

    }
}
