/*
 * Test version of the home screen that shows a four-column grid of ten placeholder cells with no
 * tap handling. onCreate takes the toolbar back icon by reflection, swaps its image and makes it
 * open the drawer. initView adds menu item 1, but this class has no menuItemClick override of its
 * own.
 */
package com.dorsaro.yybstore.module.main.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.dorsaro.yybstore.model.UserPermissionEntity;
import com.dorsaro.yybstore.module.main.adapter.ModuleMainFunctionAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class TestMainActivity extends BaseToolBarActivity {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;

    private ModuleMainFunctionAdapter adapter;


    @Override
    protected int getLayout() {
        return R.layout.activity_test_mainmodule_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Field field ;
        try {
            // getField resolves only public fields, including inherited ones, and the result is
            // stored in this class's private ivToolbarBack.
            field = getClass().getField("ivToolbarBack");
            field.setAccessible(true);


            ivToolbarBack = (ImageView) field.get(this);


            ivToolbarBack.setImageResource(R.drawable.icon_slidemenu);


            ivToolbarBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    System.out.println("slide....");


                    drawer_layout.openDrawer(Gravity.START);

                }
            });
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }


    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);


        addMenuItem(1,R.drawable.icon_message);
        List<UserPermissionEntity> datas = new ArrayList<>();
        // Ten empty entities fill two and a half rows of the four-column grid. The adapter binds
        // none of their fields.
        for (int i = 0; i < 10; i++) {
            datas.add(new UserPermissionEntity(0,0,null,null));
        }


        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter = new ModuleMainFunctionAdapter(datas);
        recyclerView.setAdapter(adapter);


    }


    /**
     * Set only by the reflection step in onCreate, and null if that lookup fails.
     */
    private ImageView ivToolbarBack;




}
