/*
 * Binds the home screen's function tiles, each showing a permission's display name and its icon.
 */
package com.dorsaro.yybstore.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.model.UserPermissionEntity;

import java.util.List;

public class HomeFunctionAdapter extends BaseQuickAdapter<UserPermissionEntity, BaseViewHolder> {
    public HomeFunctionAdapter(List<UserPermissionEntity> data) {
        super(R.layout.item_home_function, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, UserPermissionEntity entity) {
        viewHolder.setText(R.id.tv_name, entity.getDisplay_name());
        // getIconId supplies a drawable resource id, which is set directly on the icon view.
        viewHolder.setImageResource(R.id.iv_icon, entity.getIconId());
    }
}
