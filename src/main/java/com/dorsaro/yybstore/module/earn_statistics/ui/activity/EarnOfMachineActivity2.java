/*
 * Lists machine revenue rows and lets the user open a store picker. initRL fills the adapter with
 * ten entities that have no fields set. A tap on the store-choose area builds a new
 * MoreStorePopupWindow under the condition bar and flips the arrow icon down. It then loads ten
 * store rows, and either popup button dismisses the window and flips the icon back up.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseRefreshToolBarActivity;
import com.dorsaro.yybstore.module.earn_statistics.adapter.EarnOfMachineAdapter;
import com.dorsaro.yybstore.module.earn_statistics.model.EarnOfMachineItemEntity;
import com.dorsaro.yybstore.module.earn_statistics.model.PopupWindowMoreStoreItemEntity;
import com.dorsaro.yybstore.module.earn_statistics.ui.MoreStorePopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc    : 机器收入activity
 * </pre>
 */

public class EarnOfMachineActivity2 extends BaseRefreshToolBarActivity {


    /**
     * Created in initRL during initView, so it is null before that.
     */
    EarnOfMachineAdapter adapter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.ll_condition)
    LinearLayout ll_condition;

    @BindView(R.id.iv_turn_choosestore)
    ImageView iv_turn_choosestore;

    @BindView(R.id.ll_storechoose)
    LinearLayout ll_storechoose;

    @Override
    protected int getLayout() {
        return R.layout.activity_earnofmachine2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initRL();
    }

    private void initRL() {
        List<EarnOfMachineItemEntity> datas = new ArrayList<>();
        // Ten entities with no fields set, so the list starts with ten rows and the empty message
        // set below does not appear.
        for (int i = 0; i < 10; i++) {
            datas.add(new EarnOfMachineItemEntity());
        }
        adapter = new EarnOfMachineAdapter(mContext, datas);
        adapter.setEmptyMessage("暂无数据");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.ll_storechoose)
    public void onViewClick(View view) {
        // Only ll_storechoose is bound to this handler, which is why the switch has a single case.
        switch (view.getId()){
            case R.id.ll_storechoose:
                showStoresPopup(ll_condition);
                break;
        }
    }

    /**
     * 弹出店铺列表，显示popupWindow
     * @param parent 弹窗的锚点View
     */
    private void showStoresPopup(View parent) {
        // A new window is built on every tap, so showPopupWindow always receives a window that is
        // not yet showing and shows it. Its dismiss branch is never reached from here.
        final MoreStorePopupWindow window = new MoreStorePopupWindow(this);
        window.showPopupWindow(parent);
        // The icon switches to icon_down while the popup is open; both button callbacks switch it
        // back to icon_up.
        select_change_icon(iv_turn_choosestore, true);

        // Ten rows reach the five-row threshold in MoreStorePopupWindow, so its list is fixed at
        // 250dp and scrolls.
        List<PopupWindowMoreStoreItemEntity> datas = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            datas.add(new PopupWindowMoreStoreItemEntity());
        }
        window.setDatas(datas);
        window.setOnBtnClickListener(new MoreStorePopupWindow.OnBtnClickListener() {
            @Override
            public void onCancelBtn(View view) {
                // Dismiss is called here because the popup does not close itself when a button is
                // tapped.
                window.dismiss();
                select_change_icon(iv_turn_choosestore, false);
                System.out.println("cancel...");
            }

            @Override
            public void onConfirmBtn(View view) {
                window.dismiss();
                select_change_icon(iv_turn_choosestore, false);
                System.out.println("confirm...");
            }
        });
    }

    /**
     * true selects icon_down and false selects icon_up; the flag changes only the image, not the
     * state of the popup.
     */
    private void select_change_icon(ImageView iv_turn, boolean showDown) {
        if(showDown)
            iv_turn.setImageResource(R.drawable.icon_down);
        else
            iv_turn.setImageResource(R.drawable.icon_up);
    }

    @Override
    public void onRefresh(View refreshLayout) {

    }

    @Override
    public void onLoadMore(View refreshLayout) {

    }
}
