/*
 * Home screen with a drawer, a message menu item and a four-column grid of four placeholder
 * function cells. onCreate takes the toolbar back icon, swaps in a slide-menu image and makes it
 * open the drawer. initView adds menu item 1, which opens MessageOfMachineActivity through
 * menuItemClick. It also maps taps on grid positions 0 to 2 to machine management, campaign
 * management and QR scan screens. The drawer's feedback entry opens UserCallBackActivity and then
 * closes the drawer.
 */
package com.dorsaro.yybstore.module.main.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.dorsaro.yybstore.model.UserPermissionEntity;
import com.dorsaro.yybstore.module.campaign_manager.ui.activity.CampaignManagerActivity;
import com.dorsaro.yybstore.module.machine_manager.ui.activity.MachineManagerActivity2;
import com.dorsaro.yybstore.module.main.adapter.ModuleMainFunctionAdapter;
import com.dorsaro.yybstore.module.scantoactive.ui.activity.QRScanMachineActivity;
import com.dorsaro.yybstore.module.setting.ui.activity.UserCallBackActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseToolBarActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    private ModuleMainFunctionAdapter adapter;


    @Override
    protected int getLayout() {
        return R.layout.activity_mainmodule_main;
    }

    /**
     * 反射取值, 并修改toolbar的icon
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs after super.onCreate, so the layout exists and views are bound before the icon is
        // changed.
        super.onCreate(savedInstanceState);

        //反射icon点击事件
        Field field ;
        try {
            // getField finds only public fields, including inherited ones. The object it reads is
            // then stored in this class's private ivToolbarBack.
            field = getClass().getField("ivToolbarBack");
            field.setAccessible(true);


            ivToolbarBack = (ImageView) field.get(this);


            // Replaces the back arrow image, and the listener below replaces its click behaviour
            // with opening the drawer.
            ivToolbarBack.setImageResource(R.drawable.icon_slidemenu);


            ivToolbarBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    System.out.println("slide....");


                    drawerLayout.openDrawer(Gravity.START);

                }
            });
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }


    }

    @OnClick({ R.id.tv_usercallback })
    public void onclick(View view){

        switch (view.getId()){

            // Starts the feedback screen first and then closes the drawer, so the drawer is shut
            // when the user returns.
            case R.id.tv_usercallback:


                startActivity(new Intent(mContext, UserCallBackActivity.class));

                drawerLayout.closeDrawers();
                break;




        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);


        // Menu id 1 here must match case 1 in menuItemClick, which opens the message list.
        addMenuItem(1,R.drawable.icon_message);
        // Four identical empty entities only set the cell count. Their contents are never bound
        // because ModuleMainFunctionAdapter.convert is empty.
        List<UserPermissionEntity> datas = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            datas.add(new UserPermissionEntity(0,0,null,null));
        }

        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter = new ModuleMainFunctionAdapter(datas);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Positions 0 to 2 each start one screen. Any other position, including 3, matches
                // no case and does nothing.
                switch (position) {
                    case 0:
                        startActivity(new Intent(mContext,MachineManagerActivity2.class));
                        break;
                    case 1:
                        startActivity(new Intent(mContext,CampaignManagerActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(mContext,QRScanMachineActivity.class));
                        break;
                }
            }
        });


    }


    /**
     * Holds the toolbar icon read by reflection in onCreate. It stays null if that lookup fails.
     */
    private ImageView ivToolbarBack;


    /**
     * Receives the id passed to addMenuItem. Only id 1 is handled, and it opens the exception
     * message list.
     */
    @Override
    public void menuItemClick(int menuId) {
        switch (menuId) {
            case 1:
                startActivity(new Intent(mContext, MessageOfMachineActivity.class));
                break;
        }
    }

}
