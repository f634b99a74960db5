/*
 * Binds store point rows, showing each row's score and store name. The row's recharge button is
 * wired to an optional listener that receives the row's entity on a click. The listener is checked
 * at bind time, so it should be set before rows are bound.
 */
package com.dorsaro.yybstore.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cc.galdavio.baseyyb.adapter.BaseEmptyViewAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.model.StorePointEntity;

import java.util.List;

public class StorePointAdapter extends BaseEmptyViewAdapter<StorePointEntity> {

    /**
     * May stay null. Rows bound while it is null get no recharge click handler.
     */
    private StorePointListener storePointListener;

    public StorePointListener getStorePointListener() {
        return storePointListener;
    }

    public void setStorePointListener(StorePointListener storePointListener) {
        this.storePointListener = storePointListener;
    }


    public StorePointAdapter(Context ctx, List<StorePointEntity> list) {
        super(ctx, R.layout.item_vr_recharge, list);
    }

    @Override
    protected void convert(BaseViewHolder holderView, StorePointEntity entity) {
        holderView.setText(R.id.tv_store_point, String.valueOf(entity.getScore()))
                .setText(R.id.tv_store_name, entity.getStoreName());
        // Only rows bound after a listener is set get a click handler. Rows already on screen stay
        // unwired until they are bound again.
        if(storePointListener != null){
            Button btn = holderView.getView(R.id.btn_recharge);
            // The entity is stored in the button's tag on each binding, so a reused button always
            // reports the row it currently shows.
            btn.setTag(entity);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StorePointEntity entity = (StorePointEntity) view.getTag();
                    storePointListener.onClickRecharge(entity);
                }
            });
        }
    }

    /**
     * The host implements this interface to receive the entity whose recharge button was tapped.
     */
    public interface StorePointListener{
        void onClickRecharge(StorePointEntity entity);
    }
}
