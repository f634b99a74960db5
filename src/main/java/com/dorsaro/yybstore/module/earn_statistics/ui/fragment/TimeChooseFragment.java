/*
 * Embeds a year-month-day date picker inside the fragment's own layout. newInstance stores a tag
 * in the arguments; initView reads it back and then builds the picker into the frame layout found
 * by id. The picker is shown at once and cannot be dismissed by tapping outside or pressing back.
 * A chosen date is logged as text, and the picker is exposed through the public pvTime field and
 * getPvTime so a host can drive it.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.facebook.stetho.common.LogUtil;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeChooseFragment extends BaseFragment {

    private String dateTag;

    private FrameLayout mFrameLayout;


    @Override
    protected int getLayout() {
        return R.layout.fragment_timechoose;
    }

    /**
     * The tag travels in the arguments bundle under "dateTag", which the system keeps when it
     * recreates the fragment, unlike a constructor argument.
     */
    public static TimeChooseFragment newInstance(String tag) {
        TimeChooseFragment timeChooseFragment = new TimeChooseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dateTag", tag);
        timeChooseFragment.setArguments(bundle);
        return timeChooseFragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Needs creation through newInstance: without arguments, getArguments returns null and
        // this call throws.
        dateTag = getArguments().getString("dateTag");
        mFrameLayout = view.findViewById(R.id.fragmen_fragment);
        initTimeView();
    }

    @Override
    protected void initData() {


    }

    public TimePickerView pvTime;

    private void initTimeView() {


        //系统当前时间
        Calendar selectedDate = Calendar.getInstance();
        //从 2010-01-01 到当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January and this makes 1 January 2010 the
        // earliest selectable date; the time fields keep the current time.
        startDate.set(2010, 0, 1);


        //时间选择器 ，自定义布局
        pvTime = new TimePickerView.Builder(this.getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // getTime formats with hours, minutes and seconds, so the log also shows whatever
                // time of day the Date carries, although only year, month and day are picked.
                LogUtil.e(TAG, getTime(date));

            }
        }).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

            @Override
            public void customLayout(final View v) {

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentSize(16)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setDecorView(mFrameLayout)
                .setBackgroundId(0)//设置外部遮罩颜色
                .setOutSideCancelable(false)
                .build();
        //设置屏幕返回键是否可以点击


        pvTime.setKeyBackCancelable(false);


        // Because the decor view is mFrameLayout, the picker draws inside the fragment rather than
        // over the whole activity.
        pvTime.show(false);


    }

    public TimePickerView getPvTime() {
        return pvTime;
    }

    @Override
    protected boolean getToolbarTransparentStatus() {
        return false;
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // A new SimpleDateFormat is made on each call, so no instance of that non-thread-safe
        // class is shared.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

}
