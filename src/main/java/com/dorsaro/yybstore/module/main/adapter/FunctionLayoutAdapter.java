/*
 * Shows each FunctionEntity as one cell built from item_modulehome_function, filled with that
 * entity's icon and name. The caller supplies the list, and convert runs once per visible row to
 * copy the entity's drawable resource id into iv_icon and its label into tv_name.
 */
package com.dorsaro.yybstore.module.main.adapter;

import android.content.Context;

import cc.galdavio.baseyyb.adapter.BaseEmptyViewAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsaro.yybstore.R;

import java.util.List;

public class FunctionLayoutAdapter extends BaseEmptyViewAdapter<FunctionLayoutAdapter.FunctionEntity> {

    public FunctionLayoutAdapter(Context mContext, List<FunctionEntity> data) {
        super(mContext, R.layout.item_modulehome_function, data);

    }

    @Override
    protected void convert(BaseViewHolder viewHolder, FunctionEntity entity) {

        viewHolder.setImageResource(R.id.iv_icon,entity.getRes());

        viewHolder.setText(R.id.tv_name,entity.getFuncName());
    }

    /**
     * Mutable pair of a drawable resource id and a display label. The setters change only the
     * entity, so a row already on screen shows the new values only after the adapter binds it
     * again.
     */
    public static class FunctionEntity{

        int res;
        String funcName;

        public FunctionEntity(int res, String funcName) {
            this.res = res;
            this.funcName = funcName;
        }

        public int getRes() {
            return res;
        }

        public void setRes(int res) {
            this.res = res;
        }

        public String getFuncName() {
            return funcName;
        }

        public void setFuncName(String funcName) {
            this.funcName = funcName;
        }
    }
}
