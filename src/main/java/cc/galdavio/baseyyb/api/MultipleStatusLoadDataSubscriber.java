/*
 * Subscriber that drives a MultipleStatusView. It shows loading as soon as it is built, switches
 * to content on completion, and shows the mapped message as an error on failure.
 */
package cc.galdavio.baseyyb.api;

import com.dorsaro.fastlibs.widget.MultipleStatusView;

/**
 * Function:多状态加载数据 Data订阅
 */
public abstract class MultipleStatusLoadDataSubscriber<T> extends SimpleDataSubscriber<T> {
    private MultipleStatusView multipleStatusView;

    public MultipleStatusLoadDataSubscriber(MultipleStatusView multipleStatusView) {
        this.multipleStatusView = multipleStatusView;
        // Loading appears when the subscriber is constructed, before any subscribe call.
        this.multipleStatusView.loading();
    }

    @Override
    public void onCompleted() {
        if (multipleStatusView != null) {
            multipleStatusView.content();
        }
    }

    @Override
    public void exception(String msg) {
        // Gets the message already mapped by SimpleDataSubscriber.onError.
        multipleStatusView.error(msg);
    }
}
