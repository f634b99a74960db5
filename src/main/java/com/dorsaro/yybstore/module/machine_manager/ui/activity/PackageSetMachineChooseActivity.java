/*
 * Shows a pageable list of all machines, lets the user pick one and opens the package edit screen
 * for it. initView sets the header texts, an empty adapter and the presenter, and initData starts
 * a refresh. The onRefresh and onLoadMore callbacks both ask the presenter for the current page,
 * and the presenter answers through onLoadTypeMachine. Results replace or extend the adapter's
 * list, and the confirm button is shown only while that list holds at least one item.
 */
package com.dorsaro.yybstore.module.machine_manager.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsaro.fastlibs.dialog.ToastUtils;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseRefreshToolBarActivity;
import com.dorsaro.yybstore.module.basemodel.SecondBaseListResult;
import com.dorsaro.yybstore.module.basemodel.WrapperResult;
import com.dorsaro.yybstore.module.machine_manager.adapter.ChooseMachineTypeAdapter;
import com.dorsaro.yybstore.module.machine_manager.model.MachineTypeItemEntity;
import com.dorsaro.yybstore.module.machine_manager.presenter.MachineTypePresenter;
import com.dorsaro.yybstore.module.machine_manager.reposity.MachineTypeReposity;
import com.dorsaro.yybstore.module.machine_manager.ui.fragment.MachineListFragment2;
import com.dorsaro.yybstore.module.machine_manager.view.IMachineTypeLoadDataView;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterHelper;

import java.util.ArrayList;
import java.util.List;

    @RouterActivity("ACTIVITY_PACKAGESET_MACHINE_CHOOSE")
public class PackageSetMachineChooseActivity extends BaseRefreshToolBarActivity implements IMachineTypeLoadDataView {
    @BindView(R.id.text1)
    TextView machineName;
    @BindView(R.id.text2)
    TextView hardWareNo;
    @BindView(R.id.text3)
    TextView machineStatu;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ChooseMachineTypeAdapter adapter;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    MachineTypePresenter presenter;
    private String machineType;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Fixed to MACHINE_ALL, so this screen asks for every machine whatever its status.
        machineType = MachineListFragment2.MACHINE_ALL;
        initTitle();
        initRv();
        // loadTypeMachine dereferences presenter, so it must already be set when initData starts
        // the first refresh.
        presenter = new MachineTypePresenter(this);
    }

    private void initRv() {
        adapter = new ChooseMachineTypeAdapter(mContext, new ArrayList<MachineTypeItemEntity>());
        adapter.setEmptyMessage("暂无数据");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    private void initTitle() {
        machineName.setText("产品名称");
        hardWareNo.setText("硬件编号");
        machineStatu.setText("状态");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_choose_machinetype;
    }

    @Override
    protected void initData() {
        beginRefreshing();
    }

    @OnClick({R.id.btn_confirm})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // getSelectData returns null while nothing is picked; in that case only a hint
                // toast appears and no navigation happens.
                MachineTypeItemEntity machineEntity = adapter.getSelectData();
                if (machineEntity == null) {
                    ToastUtils.showInfoToast(mContext, "请先选择机台");
                } else {
                    int machine_id = machineEntity.getMachine_id();
                    // Only the machine id travels to the package edit screen; the rest of the
                    // entity stays here.
                    RouterHelper.getPackageEditDetailActivityHelper().withMachine_id(machine_id).start(mContext);
                }
                break;
        }

    }

    private void loadTypeMachine() {
        // Page size and page number come from the refresh base, so this one call serves both a
        // first-page refresh and a load of the next page.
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
        // isRefresh picks replace or append: a refresh drops the old rows through setNewData, and
        // a load-more adds the new page after them. With a page size of 20, a refresh followed by
        // one load-more leaves 40 rows.
        if (isRefresh()) {
            adapter.setNewData(result.getData());
        } else {
            adapter.addData(result.getData());
        }
        adapter.notifyDataSetChanged();
        // Checked after every load, so a refresh that returns no rows hides the button again.
        changeBtnConfirmVisiable();
    }

    @Override
    public void onDeleteSelectedDatas(List<MachineTypeItemEntity> needDeleteDatas, WrapperResult wrapperResult) {
        // The activity removes nothing itself; it only shows the message carried by the result.
        ToastUtils.showInfoToast(mContext, wrapperResult.getRetMsg());
    }

    private void changeBtnConfirmVisiable() {
        if (adapter.getData().size() > 0) {
            btn_confirm.setVisibility(View.VISIBLE);
        } else {
            btn_confirm.setVisibility(View.GONE);
        }
    }

    @Override
    public MachineTypeReposity getReposity() {
        // A new repository is returned on every call; no instance is kept here.
        return new MachineTypeReposity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter was created in initView, so it is torn down here together with the
        // activity.
        presenter.onDestroy();
    }
}
