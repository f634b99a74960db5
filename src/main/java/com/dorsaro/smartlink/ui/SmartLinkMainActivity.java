/*
 * Home screen that shows function tiles in a four-column grid, where tapping a tile opens that
 * tile's router scheme. One tile leads to the network_config screen. The other opens the
 * web_detail screen with a statistics page URL built from Constant.HOST and the current user
 * token.
 */
package com.dorsaro.smartlink.ui;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsaro.yybstore.Constant;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseSwipeToolBarActivity;
import com.dorsaro.yybstore.adapter.HomeFunctionAdapter;
import com.dorsaro.yybstore.data.UserCenter;
import com.dorsaro.yybstore.model.UserPermissionEntity;
import com.rallaria.router.Router;
import com.rallaria.router.RouterActivity;

import java.util.ArrayList;
import java.util.List;

@RouterActivity("smart_link_home")
public class SmartLinkMainActivity extends BaseSwipeToolBarActivity {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private HomeFunctionAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_smart_link_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        List<UserPermissionEntity> list = new ArrayList<>();
        list.add(new UserPermissionEntity(6, R.drawable.home_net_work, "网络配置", "yybstore://network_config"));
        // Constant.HOST is concatenated into the format string, and only %s is replaced with the
        // token. The token is read once here in initView, so a later token change is not picked up
        // until this screen is created again.
        String scheme = String.format("yybstore://web_detail?title=机台统计&url=" + Constant.HOST + "/html/zlb/index.html?token=%s",UserCenter.getInstance().getToken());
        list.add(new UserPermissionEntity(7, R.drawable.home_machine, "机台统计", scheme));

        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter = new HomeFunctionAdapter(list);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item comes from the adapter passed to this callback, so position indexes the
                // list built above. Its scheme is handed to the router unchanged, and the router
                // picks the target screen.
                UserPermissionEntity entity = (UserPermissionEntity) adapter.getItem(position);
                Router.startActivity(mContext, entity.getScheme());
            }
        });
    }
}
