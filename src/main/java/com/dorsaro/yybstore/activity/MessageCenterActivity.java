/*
 * Shows the message list with pull-to-refresh and load-more. Both gestures call loadMessages,
 * which asks the base class for the page and page size. Each result either replaces the list on
 * refresh or is appended to it on load-more, and a tap opens the message detail by its id.
 */
package com.dorsaro.yybstore.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cc.galdavio.baseyyb.api.PullToRefreshLoadDataSubscriber;
import cc.galdavio.baseyyb.result.BaseListResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseRefreshToolBarActivity;
import com.dorsaro.yybstore.adapter.MessageAdapter;
import com.dorsaro.yybstore.api.ApiInterface;
import com.dorsaro.yybstore.api.HttpResultFunc;
import com.dorsaro.yybstore.api.RetrofitWrapper;
import com.dorsaro.yybstore.model.MessageItemEntity;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterHelper;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registered under "message_center", the same name the home grid's message permission uses, so it
 * can be opened through the router.
 */
@RouterActivity("message_center")
public class MessageCenterActivity extends BaseRefreshToolBarActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Starts with an empty list. The empty message is shown until the first page arrives or when
     * the server returns no messages.
     */
    private MessageAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        List<MessageItemEntity> messageList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MessageAdapter(mContext, messageList);
        adapter.setEmptyMessage("暂无数据");
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The tapped item's id is passed to the detail screen, which loads the message
                // itself instead of reusing this entity.
                MessageItemEntity entity = (MessageItemEntity) baseQuickAdapter.getItem(position);
                RouterHelper
                        .getMessageDetailActivityHelper()
                        .withMessageId(entity.getId())
                        .start(mContext);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The first page is requested by starting a refresh, so the initial load follows the same
        // replace-the-list path as a manual pull.
        beginRefreshing();
    }

    private void loadMessages() {
        // Lifecycle binding is composed before the HttpResultFunc mapping here, and the request
        // ends at DESTROY like the home screen's requests.
        RetrofitWrapper.getInstance().create(ApiInterface.class).getMessages(getPage(), getPageSize())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseListResult<MessageItemEntity>>bindUntilEvent(ActivityEvent.DESTROY))
                .map(new HttpResultFunc<BaseListResult<MessageItemEntity>>())
                .subscribe(new PullToRefreshLoadDataSubscriber<BaseListResult<MessageItemEntity>>(this) {
                    @Override
                    public void onNext(BaseListResult<MessageItemEntity> result) {
                        // On refresh the list is replaced, so stale pages disappear; on load-more
                        // the new page is appended after the existing rows.
                        if (isRefresh()) {
                            adapter.setNewData(result.getData());
                        } else {
                            adapter.addData(result.getData());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });


    }

    @Override
    public void onRefresh(View refreshLayout) {
        loadMessages();
    }

    @Override
    public void onLoadMore(View refreshLayout) {
        // Same request as refresh. Only the page the base class reports and the isRefresh branch
        // above distinguish appending from replacing.
        loadMessages();
    }
}
