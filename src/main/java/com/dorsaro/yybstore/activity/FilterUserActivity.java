/*
 * Fetches the assistants for storeId, puts an id-0 "全部" entry first, and shows them with the one
 * whose id equals chooseUserId marked. initView sets up an empty list and initData starts the
 * request, so the list fills only once the response arrives. Tapping an entry puts it into this
 * activity's launching Intent, returns RESULT_OK and finishes; callers read it with getChooseUser.
 */
package com.dorsaro.yybstore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cc.galdavio.baseyyb.api.SimpleDataSubscriber;
import cc.galdavio.baseyyb.result.BaseListResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.dorsaro.yybstore.adapter.FilterUserAdapter;
import com.dorsaro.yybstore.api.ApiInterface;
import com.dorsaro.yybstore.api.HttpResultFunc;
import com.dorsaro.yybstore.api.RetrofitWrapper;
import com.dorsaro.yybstore.model.FilterUserEntity;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterField;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@RouterActivity("exchange_filter_user")
public class FilterUserActivity extends BaseToolBarActivity{

    /**
     * Store whose assistants are listed; callers pass 0 when no store is chosen, and it goes to
     * getFilterUser unchanged.
     */
    @RouterField("storeId")
    int storeId;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private FilterUserAdapter adapter;
    private static final String EXTRA_CHOOSE_USER = "extra_choose_user";

    @RouterField("chooseUserId")
    int chooseUserId;

    @Override
    protected int getLayout() {
        return R.layout.activity_filter_user;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Starts with an empty list, so the empty message shows until the response arrives.
        adapter = new FilterUserAdapter(mContext, new ArrayList<FilterUserEntity>());
        adapter.setEmptyMessage("暂无数据");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                FilterUserEntity perm = (FilterUserEntity) baseQuickAdapter.getItem(position);
                // The launching intent is reused as the result, with the chosen entity as a
                // Serializable extra.
                Intent data = getIntent();
                data.putExtra(EXTRA_CHOOSE_USER, perm);
                setResult(RESULT_OK, data);
                mContext.finish();

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        loadFilterUser();
    }


    private void loadFilterUser(){
        RetrofitWrapper.getInstance().create(ApiInterface.class).getFilterUser(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseListResult<FilterUserEntity>>bindUntilEvent(ActivityEvent.DESTROY))
                .map(new HttpResultFunc<BaseListResult<FilterUserEntity>>())
                .subscribe(new SimpleDataSubscriber<BaseListResult<FilterUserEntity>>(){
                    @Override
                    public void onNext(BaseListResult<FilterUserEntity> result) {
                        // The id-0 entry matches both the 0 a caller sends when no assistant is
                        // set and the reset entity the caller creates after a store change.
                        result.getData().add(0, new FilterUserEntity(0, "全部"));
                        adapter.setNewData(result.getData());
                        // Called after setNewData so the marking applies to the list just loaded.
                        adapter.setChooseId(chooseUserId);
                    }
                });
    }

    /**
     * Returns null for a null intent; otherwise casts the extra back to the user entity.
     */
    public static FilterUserEntity getChooseUser(Intent data){
        return data == null ? null : (FilterUserEntity) data.getSerializableExtra(EXTRA_CHOOSE_USER);
    }
}
