/*
 * Grid adapter over UserPermissionEntity items that inflates item_modulehome_function for every
 * row. Its convert binds no fields, so every cell shows the layout's own defaults.
 */
package com.dorsaro.yybstore.module.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.model.UserPermissionEntity;

import java.util.List;

public class ModuleMainFunctionAdapter extends BaseQuickAdapter<UserPermissionEntity, BaseViewHolder> {

    public ModuleMainFunctionAdapter(List<UserPermissionEntity> data) {
        super(R.layout.item_modulehome_function, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, UserPermissionEntity entity) {

    }
}
