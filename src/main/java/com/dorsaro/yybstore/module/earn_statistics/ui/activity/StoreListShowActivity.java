/*
 * Lists stores as vertical items spaced 8dp apart and puts a "确定" text button into the toolbar's
 * menu area. initView first adds that button, then builds an adapter over ten default-constructed
 * StoreListShowEntity items and attaches it with a linear layout manager. The button is placed by
 * reading a field named llToolbarMenuView through reflection, and its click only prints a line to
 * standard output.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cc.galdavio.baseyyb.decoration.SpacesItemDecoration;

import com.dorsaro.fastlibs.utils.SizeUtils;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.dorsaro.yybstore.module.earn_statistics.adapter.StoreListShowAdapter;
import com.dorsaro.yybstore.module.machine_manager.model.StoreListShowEntity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * @description:门店列表展示
 */

public class StoreListShowActivity extends BaseToolBarActivity {
    private StoreListShowAdapter adapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @Override
    protected int getLayout() {
        return R.layout.activity_storelistshow;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        addTextMenuItem();
        List<StoreListShowEntity> datas = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            datas.add(new StoreListShowEntity());
        }
        adapter = new StoreListShowAdapter(mContext, datas);
        adapter.setEmptyMessage("暂无数据");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // dp2px converts 8dp to pixels for the current screen density, so the spacing looks the
        // same across devices; the four true flags are passed to SpacesItemDecoration unchanged.
        recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(mContext, 8), true, true, true, true));
        recyclerView.setAdapter(adapter);
    }

    private void addTextMenuItem() {
        //添加菜单
        TextView tv_confirm = new TextView(this);
        tv_confirm.setText("确定");
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Field field = null;
        try {
            // Class.getField only finds public fields, searching this class and its superclasses;
            // if llToolbarMenuView is absent or not public, NoSuchFieldException is thrown, caught
            // below, and the toolbar is left without the button.
            field = getClass().getField("llToolbarMenuView");

            // The cast expects the field to hold a LinearLayout; any other type raises
            // ClassCastException, which the same catch handles.
            LinearLayout llToolbarMenuView = (LinearLayout) field.get(this);
            tv_confirm.setLayoutParams(params);
            tv_confirm.setPadding(SizeUtils.dp2px(this, 10), SizeUtils.dp2px(this, 10), SizeUtils.dp2px(this, 10), SizeUtils.dp2px(this, 10));
            llToolbarMenuView.addView(tv_confirm);
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    System.out.println("sure...");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
