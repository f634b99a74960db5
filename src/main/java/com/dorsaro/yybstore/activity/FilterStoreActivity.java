/*
 * Lists the filter stores cached in UserCenter, marks the one whose id matches chooseStoreId, and
 * returns the tapped store to the caller. No request is made here, so the list is whatever
 * UserCenter holds when the screen opens. The choice is put into this activity's own launching
 * Intent and sent back with RESULT_OK; callers read it through getChooseStore.
 */
package com.dorsaro.yybstore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.dorsaro.yybstore.adapter.FilterStoreAdapter;
import com.dorsaro.yybstore.data.UserCenter;
import com.dorsaro.yybstore.model.FilterStoreEntity;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterField;

@RouterActivity("exchange_filter_store")
public class FilterStoreActivity extends BaseToolBarActivity{


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private FilterStoreAdapter adapter;
    private static final String EXTRA_CHOOSE_STORE = "extra_choose_store";

    /**
     * 0 selects the "全部" entry that ExchangeRecordFilterActivity prepends to the cached list.
     */
    @RouterField("chooseStoreId")
    int chooseStoreId;

    @Override
    protected int getLayout() {
        return R.layout.activity_filter_store;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        adapter = new FilterStoreAdapter(mContext, UserCenter.getInstance().getFilterStores());
        adapter.setEmptyMessage("暂无数据");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                FilterStoreEntity perm = (FilterStoreEntity) baseQuickAdapter.getItem(position);
                // The launching intent is reused as the result, with the chosen store added as a
                // Serializable extra.
                Intent data = getIntent();
                data.putExtra(EXTRA_CHOOSE_STORE, perm);
                setResult(RESULT_OK, data);
                mContext.finish();

            }
        });
        adapter.setChooseId(chooseStoreId);
    }

    /**
     * Returns null for a null intent; otherwise casts the extra back to the store entity.
     */
    public static FilterStoreEntity getChooseStore(Intent data){
        return data == null ? null : (FilterStoreEntity) data.getSerializableExtra(EXTRA_CHOOSE_STORE);
    }
}
