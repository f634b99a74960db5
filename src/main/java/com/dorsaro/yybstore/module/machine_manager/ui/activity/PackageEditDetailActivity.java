/*
 * Edits a machine's A and B package price lists. initData asks the presenter to load the detail
 * for the injected machine id. onLoadPackEditDetail stores that detail in pede, shows the name and
 * per-game coin count, and fills one adapter per list. The user appends rows through the A and B
 * input forms, each new row starting selected. The main confirm then sends every selected row of
 * both lists to the presenter, and onUpdateeditpackage shows the returned message. The presenter
 * is created at the end of initView, so initData's call needs initView to have run first.
 */
package com.dorsaro.yybstore.module.machine_manager.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorsaro.fastlibs.dialog.ToastUtils;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.dorsaro.yybstore.module.basemodel.WrapperResult;
import com.dorsaro.yybstore.module.machine_manager.adapter.ItemPackagePriceSetAdapter;
import com.dorsaro.yybstore.module.machine_manager.model.PackageEditDetailEntity;
import com.dorsaro.yybstore.module.machine_manager.presenter.PackageEditDetailPresenter;
import com.dorsaro.yybstore.module.machine_manager.reposity.PackageEditDetailReposity;
import com.dorsaro.yybstore.module.machine_manager.view.IPackSetLoadDataView;
import com.dorsaro.yybstore.util.TVUtil;
import com.rallaria.router.Router;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterField;

import java.util.ArrayList;
import java.util.List;

@RouterActivity("ACTIVITY_PACKAGE_EDIT_DETAIL")
public class PackageEditDetailActivity extends BaseToolBarActivity implements IPackSetLoadDataView {

    @BindView(R.id.tv_machineName)
    TextView tv_machineName;
    @BindView(R.id.tv_everycampaign_coin)
    TextView tv_everycampaign_coin;

    @BindView(R.id.lv_a_packge)
    ListView lv_a_packge;
    @BindView(R.id.lv_b_packge)
    ListView lv_b_packge;
    @BindView(R.id.et_a_package_inning)
    EditText et_a_package_inning;
    @BindView(R.id.et_a_package_coin)
    EditText et_a_package_coin;
    @BindView(R.id.et_a_package_singleprice_coin)
    EditText et_a_package_singleprice_coin;
    @BindView(R.id.btn_a_package_confirm)
    Button btn_a_package_confirm;
    @BindView(R.id.et_b_package_inning)
    EditText et_b_package_inning;
    @BindView(R.id.et_b_package_coin)
    EditText et_b_package_coin;
    @BindView(R.id.btn_b_package_confirm)
    Button btn_b_package_confirm;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    /**
     * Injected by Router.inject in initView and passed unchanged to both the load and the update.
     */
    @RouterField("machine_id")
    int machine_id;

    PackageEditDetailPresenter presenter;

    ItemPackagePriceSetAdapter aAdapter;
    ItemPackagePriceSetAdapter bAdapter;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;

    /**
     * Null until the first load returns; the innings watcher reads its coin_sum.
     */
    private PackageEditDetailEntity pede;
    @Override
    protected int getLayout() {
        return R.layout.activity_package_edit_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.loadPackEditDetail(machine_id);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Router.inject(this);

        mScrollView.smoothScrollTo(0,0);
        //A套餐币数不可选定
        et_a_package_coin.setClickable(false);
        et_a_package_coin.setEnabled(false);
        et_a_package_coin.setBackgroundColor(mContext.getResources().getColor(R.color.divide_line));
        // The two adapters differ only in the "A" or "B" string passed in here.
        aAdapter=new ItemPackagePriceSetAdapter(mContext,"A",new ArrayList<>());
        bAdapter=new ItemPackagePriceSetAdapter(mContext,"B",new ArrayList<>());
        et_a_package_inning.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, including the clearing after a confirm, skips the recalculation, as
                // does a detail not loaded yet. Otherwise coins = coin_sum × innings, so coin_sum 2
                // with 5 innings gives 10.
                if(!TextUtils.isEmpty(s.toString()) && pede != null){
                    int inning=Integer.valueOf(s.toString());
                    et_a_package_coin.setText(""+pede.getCoin_sum()*inning);
                }
            }
        });
        lv_a_packge.setAdapter(aAdapter);
        lv_b_packge.setAdapter(bAdapter);
        btn_a_package_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three values are read before the emptiness check. Because the coin field is
                // disabled, the coin count here is the one the innings watcher computed.
                String a_package_inning= TVUtil.getText(et_a_package_inning);
                String a_package_coin= TVUtil.getText(et_a_package_coin);
                String a_package_singleprice_coin= TVUtil.getText(et_a_package_singleprice_coin);
                if(TVUtil.isAnyTextEmpty(et_a_package_inning,et_a_package_coin,et_a_package_singleprice_coin)){
                    ToastUtils.showInfoToast(mContext,"请填写完全");
                }else{
                    PackageEditDetailEntity.PackagePriceEntity entity=new PackageEditDetailEntity.PackagePriceEntity();
                    // Every row added on this screen gets id -1, A and B alike.
                    entity.setId(-1);
                    entity.setCoin_qty(Integer.valueOf(a_package_coin));
                    entity.setNum(Integer.valueOf(a_package_inning));
                    entity.setCoin_price(Integer.valueOf(a_package_singleprice_coin));
                    entity.setPackage_type("A");
                    aAdapter.getDatas().add(entity);
                    // Selection is keyed by position, so this must follow the add. With three rows
                    // already present, the new row lands at index 3 and that key is set to true,
                    // so new rows start selected.
                    aAdapter.getIsSelected().put(aAdapter.getDatas().size()-1,true);
                    aAdapter.notifyDataSetChanged();
                    // Clearing innings fires the watcher with empty text, which skips the
                    // recalculation, so the coin field is cleared explicitly as well.
                    et_a_package_inning.setText("");
                    et_a_package_coin.setText("");
                    et_a_package_singleprice_coin.setText("");
                }
            }
        });
        btn_b_package_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TVUtil.isAnyTextEmpty(et_b_package_coin,et_b_package_inning)){
                    ToastUtils.showInfoToast(mContext,"请填写完全");
                }else{
                    String b_package_inning= TVUtil.getText(et_b_package_inning);
                    String b_package_coin= TVUtil.getText(et_b_package_coin);
                    PackageEditDetailEntity.PackagePriceEntity entity=new PackageEditDetailEntity.PackagePriceEntity();
                    entity.setId(-1);
                    entity.setCoin_qty(Integer.valueOf(b_package_coin));
                    entity.setNum(Integer.valueOf(b_package_inning));
                    // B rows take only coins and innings from the form; their coin_price is fixed
                    // at 0.
                    entity.setCoin_price(0);
                    entity.setPackage_type("B");
                    bAdapter.getDatas().add(entity);
                    bAdapter.getIsSelected().put(bAdapter.getDatas().size()-1,true);
                    bAdapter.notifyDataSetChanged();
                    et_b_package_coin.setText("");
                    et_b_package_inning.setText("");
                }
            }
        });
        // Gathers the selected rows from A first, then B, and sends them as one list. With nothing
        // selected, an empty list is still sent.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PackageEditDetailEntity.PackagePriceEntity> aSelectedDatas=aAdapter.getSelectedDatas();
                List<PackageEditDetailEntity.PackagePriceEntity> bSelectedDatas=bAdapter.getSelectedDatas();
                List<PackageEditDetailEntity.PackagePriceEntity> entities=new ArrayList<>();
                entities.addAll(aSelectedDatas);
                entities.addAll(bSelectedDatas);
                presenter.updateEditePackage(machine_id,entities);
            }
        });
        // Created last in initView; initData and the main confirm button both call through it.
        presenter=new PackageEditDetailPresenter(this);
    }

    @Override
    public void onLoadPackEditDetail(WrapperResult<PackageEditDetailEntity> result) {
        // Stored so the innings watcher can use coin_sum. The setDatas calls below give each
        // adapter its loaded list, and rows added later are appended to whatever list the adapter
        // then holds.
        pede=result.getData();
        tv_machineName.setText("机台名称："+pede.getMachine_name());
        // For a coin_sum of 2 this reads as 2 coins per game.
        tv_everycampaign_coin.setText("机台单局币数："+pede.getCoin_sum()+"币1局");
        aAdapter.setDatas(pede.getPackage_list_A());
        bAdapter.setDatas(pede.getPackage_list_B());
    }

    @Override
    public void onUpdateeditpackage(WrapperResult result) {
        // Shows the server's message whatever the outcome; the lists are not reloaded after an
        // update.
        ToastUtils.showInfoToast(mContext,result.getRetMsg());
    }

    @Override
    public PackageEditDetailReposity getReposity() {
        // Returns a new repository on each call.
        return new PackageEditDetailReposity();
    }
}
