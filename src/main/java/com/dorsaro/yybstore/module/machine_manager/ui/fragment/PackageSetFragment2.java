/*
 * Shows a paged list of package entries whose rows can be opened for editing or deleted, alone or
 * in a batch. initView builds the presenter and an adapter subclass; the base class's refresh and
 * load-more callbacks both call loadTypeMachine, and the presenter answers in onLoadTypeMachine,
 * which either replaces or appends rows. Every delete path goes through the showDel confirmation,
 * then presenter.deleteSelectedDatas, then onDeleteSelectedDatas, which removes the rows. The
 * bottom edit bar is shown only while the adapter holds rows.
 */
package com.dorsaro.yybstore.module.machine_manager.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsaro.fastlibs.dialog.ToastUtils;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.basemodel.SecondBaseListResult;
import com.dorsaro.yybstore.module.basemodel.WrapperResult;
import com.dorsaro.yybstore.module.machine_manager.adapter.PackageSetAdapter;
import com.dorsaro.yybstore.module.machine_manager.model.MachineTypeItemEntity;
import com.dorsaro.yybstore.module.machine_manager.presenter.MachineTypePresenter;
import com.dorsaro.yybstore.module.machine_manager.reposity.MachineTypeReposity;
import com.dorsaro.yybstore.module.machine_manager.view.IMachineTypeLoadDataView;
import com.dorsaro.yybstore.sfview.BaseRefreshRJFragment;
import com.rallaria.router.RouterHelper;

import java.util.ArrayList;
import java.util.List;

public class PackageSetFragment2 extends BaseRefreshRJFragment implements IMachineTypeLoadDataView {
    @BindView(R.id.text1)
    TextView tv_machineName;
    @BindView(R.id.text2)
    TextView tv_statu;
    @BindView(R.id.text3)
    TextView tv_handle;

    /**
     * Created in initView as an anonymous subclass, so it must exist before any load or click
     * handler runs.
     */
    private PackageSetAdapter adapter;

    MachineTypePresenter presenter;


    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;

    @BindView(R.id.ll_edit_bottom)
    LinearLayout ll_edit_bottom;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    /**
     * Set to MACHINE_ALL in initView and not changed here, so every page request uses the same
     * filter.
     */
    private String machineType;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // The presenter reports back through this view, so it has to exist before initData starts
        // the first load.
        presenter = new MachineTypePresenter(this);
        machineType = MachineListFragment2.MACHINE_ALL;
        tv_machineName.setText("产品名称");
        tv_statu.setText("状态");
        tv_handle.setText("操作");


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PackageSetAdapter(mContext, new ArrayList<>()) {
            @Override
            public void onCallBack(BaseViewHolder holderView, final MachineTypeItemEntity dataBean) {
                super.onCallBack(holderView, dataBean);
                // Clicking this row view opens the package edit detail screen for the machine id
                // of the bound entity.
                TextView tv_machine_seepkgdetail = holderView.getView(R.id.tv_machine_state);
                tv_machine_seepkgdetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // dataBean is the final parameter of this bind call, so each listener
                        // keeps the entity of the row it was bound with.
                        int machine_id = dataBean.getMachine_id();
                        RouterHelper.getPackageEditDetailActivityHelper().withMachine_id(machine_id).start(mContext);
                    }
                });
                holderView.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A single-row delete is wrapped in a list so it uses the same
                        // confirmation and presenter path as a batch delete.
                        List<MachineTypeItemEntity> needDelDatas = new ArrayList<>();
                        needDelDatas.add(dataBean);
                        showDel(needDelDatas);
                    }
                });


            }

            @Override
            public void onSelectedDatas(List<MachineTypeItemEntity> selectedDatas) {
                super.onSelectedDatas(selectedDatas);
                // The edit button's label follows the selection: with three rows selected it reads
                // 删除(3), and with none it returns to 编辑.
                if (selectedDatas.size() == 0) {
                    tv_edit.setText("编辑");
                } else {
                    tv_edit.setText("删除(" + selectedDatas.size() + ")");
                }
            }
        };
        adapter.setEmptyMessage("暂无数据");
        recyclerView.setAdapter(adapter);
        //初始时隐藏编辑条
        ll_edit_bottom.setVisibility(View.GONE);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_packageset2;
    }

    @Override
    protected void initData() {
        // The first load is started through the base class's refresh instead of calling
        // loadTypeMachine directly.
        beginRefreshing();
    }


    @OnClick({R.id.tv_edit, R.id.tv_packageset})
    public void editSet(View v) {
        // tv_edit serves two roles. With rows selected it asks to delete them; with none it
        // toggles whether the row checkboxes are shown.
        switch (v.getId()) {
            case R.id.tv_edit:
                List<MachineTypeItemEntity> needDelDatas = new ArrayList<>();
                // Copied into a new list, so later changes to the adapter's selection do not
                // change what the dialog will delete.
                needDelDatas.addAll(adapter.getSelectedDatas());
                if (needDelDatas.size() > 0) {
                    showDel(needDelDatas);
                } else {
                    adapter.setIVChoose(!adapter.isIvVisible());
                }


                break;
            case R.id.tv_packageset://跳到添加套餐--选择机器界面
                RouterHelper.getPackageSetMachineChooseActivityHelper().start(mContext);
                break;
        }

    }

    private void showDel(final List<MachineTypeItemEntity> needDelDatas) {
        // Only the positive button sends the delete to the presenter; the negative button just
        // closes the dialog.
        new AlertDialog.Builder(mContext).setMessage("确认删除吗？").setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.deleteSelectedDatas(needDelDatas);
                dialog.dismiss();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    private void loadTypeMachine() {
        // Page and page size come from the base class, which lets one method serve both a refresh
        // and a load-more.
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
        // A refresh replaces the list with the returned page; a load-more appends the page after
        // the rows already shown.
        if (isRefresh()) {
            adapter.setNewData(result.getData());
        } else {
            adapter.addData(result.getData());
        }
        adapter.notifyDataSetChanged();
        // Recomputed after each load, so the bar appears once the first rows arrive and hides if a
        // refresh returns none.
        changeLlEDitBottomVisible();


    }

    private void changeLlEDitBottomVisible() {
        //有数据时才进行显示
        if (adapter.getData()!=null&&adapter.getData().size()>0) {
            ll_edit_bottom.setVisibility(View.VISIBLE);
        } else {
            ll_edit_bottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDeleteSelectedDatas(List<MachineTypeItemEntity> needDeleteDatas, WrapperResult result) {
        // The deleted rows leave the list, unless a refresh has replaced it meanwhile.
        for (MachineTypeItemEntity deleted : needDeleteDatas) {
            if (adapter.getData().contains(deleted)) {
                // The index is looked up again for each entity, because earlier removals in this
                // loop shift the positions of later rows.
                adapter.remove(adapter.getData().indexOf(deleted));
            }
        }
        // Re-runs the selection callback with the adapter's current selection, so the edit label
        // is recomputed after the rows are gone.
        adapter.onSelectedDatas(adapter.getSelectedDatas());
        changeLlEDitBottomVisible();
        // Shows the message carried by the delete result.
        ToastUtils.showInfoToast(mContext, result.getRetMsg());

    }

    @Override
    public MachineTypeReposity getReposity() {
        // Each call returns a new repository instance.
        return new MachineTypeReposity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter after the base fragment has been torn down.
        presenter.onDestroy();
    }

}
