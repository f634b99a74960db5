/*
 * Builds a four-column grid of two VR function entries and opens the route stored in the tapped
 * entry. The first entry routes to the store VR point list. The second opens a web page whose URL
 * carries the current user's token.
 */
package com.dorsaro.yybstore.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsaro.yybstore.Constant;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.dorsaro.yybstore.adapter.HomeFunctionAdapter;
import com.dorsaro.yybstore.data.UserCenter;
import com.dorsaro.yybstore.model.UserPermissionEntity;
import com.rallaria.router.Router;
import com.rallaria.router.RouterActivity;

import java.util.ArrayList;
import java.util.List;

@RouterActivity("vr_manager")
public class VRManagerActivity extends BaseToolBarActivity {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private HomeFunctionAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_vrmanager;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        List<UserPermissionEntity> permissionList = new ArrayList<>();
        permissionList.add(new UserPermissionEntity(8, R.drawable.home_vr_recharge, "VR充值", "yybstore://store_vr_point"));
        // The %s placeholder stays in url until the String.format below fills it.
        String url = Constant.HOST + "/html/vr/index.html?token=%s";
        String scheme = String.format("yybstore://web_detail?title="+ "VR营收" +"&url="+ url, UserCenter.getInstance().getToken());
        permissionList.add(new UserPermissionEntity(9, R.drawable.home_vr_revenue, "VR营收", scheme));


        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter = new HomeFunctionAdapter(permissionList);
        mRecyclerView.setAdapter(adapter);
        // Item clicks hand the entry's scheme to the router, so each tile's target comes entirely
        // from its UserPermissionEntity.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                UserPermissionEntity entity = (UserPermissionEntity) baseQuickAdapter.getItem(position);
                Router.startActivity(mContext, entity.getScheme());
            }
        });
    }
}
