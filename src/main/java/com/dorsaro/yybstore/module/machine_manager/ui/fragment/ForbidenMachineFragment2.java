/*
 * Lists machines with the forbidden status in a pageable pull-to-refresh list. initView fixes the
 * status to MACHINE_FORBIDEN, creates the presenter, sets the header texts and an empty
 * ForbidenMachineAdapter, and hides the bottom bar; initData then starts a refresh. Both refresh
 * and load-more ask the presenter for the current page, and onLoadTypeMachine puts the answer into
 * the adapter. Rows here have no click handling.
 */
package com.dorsaro.yybstore.module.machine_manager.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dorsaro.fastlibs.dialog.ToastUtils;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.basemodel.SecondBaseListResult;
import com.dorsaro.yybstore.module.basemodel.WrapperResult;
import com.dorsaro.yybstore.module.machine_manager.adapter.ForbidenMachineAdapter;
import com.dorsaro.yybstore.module.machine_manager.model.MachineTypeItemEntity;
import com.dorsaro.yybstore.module.machine_manager.presenter.MachineTypePresenter;
import com.dorsaro.yybstore.module.machine_manager.reposity.MachineTypeReposity;
import com.dorsaro.yybstore.module.machine_manager.view.IMachineTypeLoadDataView;
import com.dorsaro.yybstore.sfview.BaseRefreshRJFragment;

import java.util.ArrayList;
import java.util.List;

public class ForbidenMachineFragment2 extends BaseRefreshRJFragment implements IMachineTypeLoadDataView {
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.ll_edit_bottom)
    View bottom;
    private ForbidenMachineAdapter adapter;
    @BindView(R.id.text1)
    TextView tv_machineName;
    @BindView(R.id.text2)
    TextView tv_line_statu;
    @BindView(R.id.text3)
    TextView tv_pay_statu;
    private String machineType;

    MachineTypePresenter presenter;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // This string, MACHINE_FORBIDEN from MachineListFragment2, is the type the presenter
        // receives on every load.
        machineType = MachineListFragment2.MACHINE_FORBIDEN;
        // loadTypeMachine dereferences presenter, so it must be created before initData starts the
        // first refresh.
        presenter = new MachineTypePresenter(this);
        tv_machineName.setText("产品名称");
        tv_line_statu.setText("禁用状态");
        tv_pay_statu.setText("线上支付状态");
        // The layout's edit bar is hidden because this screen offers no editing actions.
        bottom.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ForbidenMachineAdapter(mContext, new ArrayList<MachineTypeItemEntity>());
        adapter.setEmptyMessage("暂无数据");
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_packageset2;
    }

    @Override
    protected void initData() {
        beginRefreshing();
    }

    private void loadTypeMachine() {
        // Refresh and load-more share this call; which page is requested depends on the base's
        // paging state returned by getPage.
        presenter.loadTypeMachine(machineType, getPageSize(), getPage());
    }

    @Override
    public void onRefresh(View refreshLayout) {
        loadTypeMachine();
    }

    @Override
    public void onLoadMore(View refreshLayout) {
        loadTypeMachine();
    }

    @Override
    public void onLoadTypeMachine(SecondBaseListResult<MachineTypeItemEntity> result) {
        // A refresh replaces the rows and a load-more appends them. With a page size of 20, a
        // refresh followed by one load-more leaves 40 rows.
        if (isRefresh()) {
            adapter.setNewData(result.getData());
        } else {
            adapter.addData(result.getData());
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onDeleteSelectedDatas(List<MachineTypeItemEntity> needDeleteDatas, WrapperResult wrapperResult) {
        // Only shows the result's message; nothing is removed from the adapter here.
        ToastUtils.showInfoToast(mContext, wrapperResult.getRetMsg());
    }

    @Override
    public MachineTypeReposity getReposity() {
        // Returns a new repository on each call.
        return new MachineTypeReposity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter created in initView is torn down together with the fragment.
        presenter.onDestroy();
    }

}
