/*
 * Header for SwipeToLoadLayout that shows a status line and a frame animation while the user
 * pulls. The layout's trigger callbacks drive it: onPrepare and onMove switch the text between the
 * pull and release prompts by comparing against the header height. onRefresh starts the animation,
 * and onRelease, onComplete and onReset stop it and rewind it to frame 0. The child views are
 * looked up only in onFinishInflate, so the header must be inflated from a layout that contains
 * them before any callback runs.
 */
package com.dorsaro.yybstore.sfview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeRefreshTrigger;
import com.aspsine.swipetoloadlayout.SwipeTrigger;
import com.dorsaro.yybstore.R;

public class JdRefreshHeaderView extends RelativeLayout implements SwipeTrigger, SwipeRefreshTrigger {
    private TextView mHeaderStatusTv;
    private AnimationDrawable mHeaderChrysanthemumAd;
    private Animation mTwinkleAnim;
    /**
     * Pixel height read from a dimension resource in every constructor. onMove compares the drag
     * distance against it.
     */
    private int mHeaderHeight;
    private ImageView refreshAnim;

    private String mPullDownRefreshText = "下拉刷新";
    private String mReleaseRefreshText = "释放更新";

    private String mRefreshingText = "加载中...";

    public JdRefreshHeaderView(Context context) {
        super(context);
        initHeaderHeight();
    }

    public JdRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeaderHeight();
    }

    public JdRefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHeaderHeight();
    }

    void initHeaderHeight(){

        mHeaderHeight = getResources().getDimensionPixelOffset(R.dimen.jd_efresh_header_height);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mHeaderStatusTv = findViewById(R.id.tv_normal_refresh_header_status);
        refreshAnim = findViewById(R.id.iv_refresh);
        refreshAnim.setImageResource(R.drawable.refresh_anim);
        // The cast requires refresh_anim to be an animation drawable; any other drawable type
        // throws ClassCastException here.
        mHeaderChrysanthemumAd = (AnimationDrawable) refreshAnim.getDrawable();
        mHeaderStatusTv.setText(mPullDownRefreshText);
    }



    @Override
    public void onRefresh() {
        mHeaderStatusTv.setText(mRefreshingText);
        mHeaderChrysanthemumAd.start();
    }

    @Override
    public void onPrepare() {
        mHeaderStatusTv.setText(mPullDownRefreshText);
    }

    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {
        if (!isComplete) {
            // At exactly the header height neither branch runs and the text keeps its previous
            // value. Once the move is complete, the text is not touched at all.
            if (y > mHeaderHeight) {

                mHeaderStatusTv.setText(mReleaseRefreshText);
            } else if (y < mHeaderHeight) {

                mHeaderStatusTv.setText(mPullDownRefreshText);
            }
        }
    }

    @Override
    public void onRelease() {
        if (mHeaderChrysanthemumAd.isRunning()) {
            mHeaderChrysanthemumAd.stop();
        }
        // Selecting frame 0 leaves the first frame showing while the header is idle.
        mHeaderChrysanthemumAd.selectDrawable(0);
    }

    @Override
    public void onComplete() {
        if (mHeaderChrysanthemumAd.isRunning()) {
            mHeaderChrysanthemumAd.stop();
        }
        mHeaderChrysanthemumAd.selectDrawable(0);
        mHeaderStatusTv.setText(mPullDownRefreshText);
    }

    @Override
    public void onReset() {
        if (mHeaderChrysanthemumAd.isRunning()) {
            mHeaderChrysanthemumAd.stop();
        }
        mHeaderChrysanthemumAd.selectDrawable(0);
        mHeaderStatusTv.setText(mPullDownRefreshText);
    }

}
