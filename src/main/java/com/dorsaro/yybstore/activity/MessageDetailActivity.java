/*
 * Fetches one message by the id the router passed in. When the reply arrives on the main thread,
 * it writes the title, add time and content into three text views. The request is bound to the
 * activity's lifetime, so it stops at destroy and no views are touched after that.
 */
package com.dorsaro.yybstore.activity;

import android.widget.TextView;

import cc.galdavio.baseyyb.api.HUDLoadDataSubscriber;
import cc.galdavio.baseyyb.result.BaseObjectResult;

import com.dorsaro.fastlibs.utils.TimeUtils;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.dorsaro.yybstore.api.ApiInterface;
import com.dorsaro.yybstore.api.HttpResultFunc;
import com.dorsaro.yybstore.api.RetrofitWrapper;
import com.dorsaro.yybstore.model.MessageDetailEntity;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterField;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 消息详情：标题、时间和内容
 */
@RouterActivity("message_detail")
public class MessageDetailActivity extends BaseToolBarActivity {
    /**
     * Read by initData as the id to fetch; an int field that is never set stays 0.
     */
    @RouterField("messageId")
    int messageId;

    @Override
    protected int getLayout() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        // Runs on the io scheduler, and the result is delivered on the main thread, where the text
        // views can be changed.
        RetrofitWrapper.getInstance().create(ApiInterface.class).getMessageDetail(messageId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<BaseObjectResult<MessageDetailEntity>>())
                .compose(this.<BaseObjectResult<MessageDetailEntity>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HUDLoadDataSubscriber<BaseObjectResult<MessageDetailEntity>>(mContext) {
                    @Override
                    public void onNext(BaseObjectResult<MessageDetailEntity> result) {
                        // For the time, an addtime of 90 becomes 90000 ms before formatting. The
                        // 1000L makes the product a long, so larger second counts do not overflow
                        // int.
                        MessageDetailEntity entity = result.getData();
                        // addtime is in seconds.
                        ((TextView) findView(R.id.tv_title)).setText(entity.getTitle());
                        ((TextView) findView(R.id.tv_time)).setText(TimeUtils.milliseconds2String(entity.getAddtime() * 1000L));
                        ((TextView) findView(R.id.tv_content)).setText(entity.getContent());
                    }
                });
    }
}
