/*
 * Shows one pageable machine list filtered by a status string and opens a machine's detail screen
 * when a row is tapped. getInstance stores the caller's bundle as the fragment's arguments.
 * initView reads the status from them, creates the presenter and sets up the headers, the adapter
 * and click handling. initData starts a refresh; onRefresh and onLoadMore both ask the presenter
 * for the current page, and onLoadTypeMachine replaces or extends the adapter's rows with the
 * answer.
 */
package com.dorsaro.yybstore.module.machine_manager.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsaro.fastlibs.dialog.ToastUtils;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.basemodel.SecondBaseListResult;
import com.dorsaro.yybstore.module.basemodel.WrapperResult;
import com.dorsaro.yybstore.module.machine_manager.adapter.MachineTypeAdapter;
import com.dorsaro.yybstore.module.machine_manager.model.MachineTypeItemEntity;
import com.dorsaro.yybstore.module.machine_manager.presenter.MachineTypePresenter;
import com.dorsaro.yybstore.module.machine_manager.reposity.MachineTypeReposity;
import com.dorsaro.yybstore.module.machine_manager.view.IMachineTypeLoadDataView;
import com.dorsaro.yybstore.sfview.BaseRefreshRJFragment;
import com.rallaria.router.RouterHelper;

import java.util.ArrayList;
import java.util.List;

public class MachineTypeFragment2 extends BaseRefreshRJFragment implements IMachineTypeLoadDataView {

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.text1)
    TextView tv_machineName;
    @BindView(R.id.text2)
    TextView tv_hardware_no;
    @BindView(R.id.text3)
    TextView tv_statu;
    private MachineTypeAdapter adapter;
    private String machineType;

    MachineTypePresenter presenter;
    /**
     * The bundle should carry the status under the key "MACHINE_TYPE", as MachineListFragment2
     * provides. initView reads the arguments, so a fragment built without this factory or without
     * setArguments fails there, because getArguments() returns null.
     */
    public static MachineTypeFragment2 getInstance(Bundle bundle) {
        MachineTypeFragment2 fragment = new MachineTypeFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // loadTypeMachine dereferences presenter, so it is created before anything else here,
        // ahead of the first refresh in initData.
        presenter = new MachineTypePresenter(this);
        // A bundle without the key yields MACHINE_ALL, and the list then shows every machine.
        machineType = getArguments().getString("MACHINE_TYPE", MachineListFragment2.MACHINE_ALL);
        tv_machineName.setText("产品名称");
        tv_hardware_no.setText("硬件编号");
        tv_statu.setText("状态");
        adapter = new MachineTypeAdapter(mContext, new ArrayList<MachineTypeItemEntity>());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setEmptyMessage("暂无数据");
        recyclerView.setAdapter(adapter);
        // The listener is added as an item touch listener on the RecyclerView. Its adapter
        // parameter is the one the list holds, and it shadows the field of the same name.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                MachineTypeItemEntity entity = (MachineTypeItemEntity) adapter.getItem(position);
                // Only the machine id is passed to the detail screen.
                RouterHelper.getMachineDetailActivityHelper().withMachine_id(entity.getMachine_id()).start(mContext);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_machinetype2;
    }

    @Override
    protected void initData() {
        beginRefreshing();
    }

    private void loadTypeMachine() {
        // Page size and number come from the refresh base, so refresh and load-more both go
        // through this one call with the fragment's fixed status.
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
        // Only shows the result's message; the adapter's rows are left unchanged.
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
