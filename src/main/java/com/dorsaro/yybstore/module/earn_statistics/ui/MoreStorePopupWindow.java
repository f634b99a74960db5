/*
 * Shows a drop-down popup with a store list and cancel and confirm buttons. The constructor
 * inflates the layout, wires both buttons to this window's onClick, and gives the list an adapter
 * that starts empty. setDatas appends rows and fixes the list height once it holds five or more.
 * showPopupWindow toggles the window under an anchor view. Button taps go to the
 * OnBtnClickListener set by the caller, and the window does not close itself, so that listener
 * must call dismiss.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.dorsaro.fastlibs.utils.SizeUtils;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.earn_statistics.adapter.PopupWindowMoreStoreAdapter;
import com.dorsaro.yybstore.module.earn_statistics.model.PopupWindowMoreStoreItemEntity;

import java.util.ArrayList;
import java.util.List;

public class MoreStorePopupWindow extends PopupWindow implements View.OnClickListener{

    private final Activity mContext;
    private View contentView;

    MyRecyleView recyclerView;
    Button btn_cancel;
    Button btn_confirm;
    OnBtnClickListener mOnBtnClickListener;

    private PopupWindowMoreStoreAdapter adapter;

    /**
     * Callbacks for the two buttons. Neither tap dismisses the window by itself, so an implementer
     * that wants the popup closed must call dismiss.
     */
    public interface OnBtnClickListener{
        public void onCancelBtn(View view);
        public void onConfirmBtn(View view);
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        this.mOnBtnClickListener = listener;
    }

    public MoreStorePopupWindow(Activity context) {
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popupwindow_morestore, null);

        btn_cancel = contentView.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(this);
        btn_confirm = contentView.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(this);
        recyclerView = contentView.findViewById(R.id.recycler_view);

        // Starts with an empty list, and rows arrive only later through setDatas and
        // adapter.addData.
        adapter = new PopupWindowMoreStoreAdapter(context, new ArrayList<PopupWindowMoreStoreItemEntity>());

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        context.getWindowManager().getDefaultDisplay().getHeight();
        // The window takes the display width read at construction time, in pixels.
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        // 设置弹出窗体的View
        this.setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(w);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // Setting a background drawable together with focusable and outside-touchable lets a tap
        // outside the window, or the back key, dismiss it. The drawable is transparent, so the
        // inflated layout keeps its own look.
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        this.setBackgroundDrawable(dw);
    }

    // 条目达到5个时，列表高度固定为250dp
    private void notifyHeight() {
        // With fewer than five rows, the list keeps its wrapped height. At five or more rows, for
        // example ten, the list is set to 250dp and scrolls. Nothing here lowers the height again,
        // since setDatas only adds rows.
        if(adapter.getData().size() >= 5){
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = SizeUtils.dp2px(mContext, 250);
            recyclerView.setLayoutParams(layoutParams);
        }
    }

    public void setDatas(List<PopupWindowMoreStoreItemEntity> datas) {
        // Appends to the current rows instead of replacing them, so two calls with ten items each
        // show twenty rows.
        adapter.addData(datas);
        adapter.notifyDataSetChanged();
        notifyHeight();
    }

    public void showPopupWindow(View  parent){
        // Toggles the window: a call while it is hidden shows it below the anchor, and a call
        // while it is showing dismisses it. The y offset passed is the anchor's layout-param
        // height.
        if(!this.isShowing()){
            this.showAsDropDown(parent, 0, parent.getLayoutParams().height);
        }else{
            this.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Each button's tap is forwarded only if a listener has been set; otherwise the tap does
        // nothing.
        switch (v.getId()){
            case R.id.btn_cancel:
                if(mOnBtnClickListener != null)
                    mOnBtnClickListener.onCancelBtn(v);
                break;
            case R.id.btn_confirm:
                if(mOnBtnClickListener != null)
                    mOnBtnClickListener.onConfirmBtn(v);
                break;
        }
    }
}
