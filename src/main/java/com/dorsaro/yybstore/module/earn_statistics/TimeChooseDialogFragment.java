/*
 * Dialog fragment for picking a start time and an end time. Two checkboxes act as tab headers over
 * a ViewPager holding two TimeChooseFragment pages, and selectPage keeps the checked box and the
 * visible page in step, whichever one changes. On confirm, it reads each page's picker through
 * reflection on TimePickerView's private wheelTime field, parses the text into Dates and passes
 * both to the listener; cancel only notifies the listener. Neither button dismisses the dialog
 * here.
 */
package com.dorsaro.yybstore.module.earn_statistics;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.view.WheelTime;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.earn_statistics.ui.fragment.TimeChooseFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 选择开始时间和结束时间的对话框
 */
public class TimeChooseDialogFragment extends DialogFragment {

    private FragmentPagerAdapter fragmentPagerAdapter;
    private ArrayList<TimeChooseFragment> fragments;
    List<CheckBox> titleViews;
    ViewPager viewPager;
    TextView tv_getTime;
    TextView tv_cancleTime;
    /**
     * The listener may be null; both button handlers skip the callback in that case.
     */
    OnTimecChooseListener onTimecChooseListener;

    public OnTimecChooseListener getOnTimecChooseListener() {
        return onTimecChooseListener;
    }

    public void setOnTimecChooseListener(OnTimecChooseListener onTimecChooseListener) {
        this.onTimecChooseListener = onTimecChooseListener;
    }

    /**
     * onSure gets the start and end dates in that order, exactly as parsed; nothing here checks
     * that start comes before end.
     */
    public interface OnTimecChooseListener {
        void onSure(TimeChooseDialogFragment fragment, Date startDate, Date endDate);

        void onCancel(TimeChooseDialogFragment fragment);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.dialog_pickview, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is in onCreate; theme
        // 0 keeps the default theme for the chosen style.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    private void initView(View contentView) {
        // Checkbox index i stands for pager page i: 0 is the start time and 1 is the end time.
        titleViews = new ArrayList<>();
        titleViews.add(contentView.findViewById(R.id.cb_starttime));
        titleViews.add(contentView.findViewById(R.id.cb_endtime));
        for (int i = 0; i < titleViews.size(); i++) {
            final int finalI = i;
            // Only a change to checked moves the page. Unchecks are ignored because selectPage
            // itself unchecks the other box, and reacting to that would select the wrong page.
            titleViews.get(i).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        selectPage(finalI);
                    }
                }
            });
            // CompoundButton toggles before this listener runs, so tapping the already-checked box
            // unchecks it and this call checks it again. A header therefore never stays unchecked.
            titleViews.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    titleViews.get(finalI).setChecked(true);
                }
            });
        }
        tv_getTime = contentView.findViewById(R.id.tv_getTime);
        tv_cancleTime = contentView.findViewById(R.id.tv_cancleTime);
        fragments = new ArrayList<>();
        // The order matters: the confirm handler reads index 0 as the start picker and index 1 as
        // the end picker.
        fragments.add(TimeChooseFragment.newInstance("startDate"));
        fragments.add(TimeChooseFragment.newInstance("endDate"));
        viewPager = contentView.findViewById(R.id.view_pager);
        // The child fragment manager is used because the pages are nested inside this fragment.
        // getCount is fixed at 2, matching the two entries in fragments.
        fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return 2;
            }
        };
        viewPager.setAdapter(fragmentPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // When the user swipes, the headers are updated; selectPage skips setCurrentItem
                // because the pager is already on that position, which ends the loop.
                selectPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The dialog opens on the start-time page with its checkbox checked.
        selectPage(0);
        tv_getTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeChooseFragment sTimeChooseFragment = fragments.get(0);
                TimeChooseFragment eTimeChooseFragment = fragments.get(1);
                try {
                    // The same Field object is used to read wheelTime from both pickers, since
                    // both are TimePickerView instances.
                    Field sField = TimePickerView.class.getDeclaredField("wheelTime");
                    sField.setAccessible(true);
                    WheelTime sWheelTime = (WheelTime) sField.get(sTimeChooseFragment.getPvTime());
                    // WheelTime.dateFormat parses the text shown on the wheels. A parse error, a
                    // missing field or a null picker is caught below, so the listener is simply
                    // not called.
                    Date sDate = WheelTime.dateFormat.parse(sWheelTime.getTime());
                    WheelTime eWheelTime = (WheelTime) sField.get(eTimeChooseFragment.pvTime);
                    Date eDate = WheelTime.dateFormat.parse(eWheelTime.getTime());
                    Log.e("--->date:", sDate.toString() + "," + eDate.toString());
                    if (onTimecChooseListener != null)
                        onTimecChooseListener.onSure(TimeChooseDialogFragment.this, sDate, eDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        tv_cancleTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTimecChooseListener != null)
                    onTimecChooseListener.onCancel(TimeChooseDialogFragment.this);
            }
        });
    }


    /**
     * Checks only the box at position and unchecks the rest, then moves the pager if needed. Trace
     * of a tap on the end box while on page 0: its listener calls selectPage(1), and
     * setCurrentItem(1) fires onPageSelected(1), which calls selectPage(1) again. That second call
     * finds the boxes unchanged and the current item already at 1, so it stops.
     */
    private void selectPage(int position) {

        for (int j = 0; j < titleViews.size(); j++) {
            if (position == j)
                titleViews.get(j).setChecked(true);
            else
                titleViews.get(j).setChecked(false);
        }
        if (position != viewPager.getCurrentItem()) {
            viewPager.setCurrentItem(position);

        }
    }
}
