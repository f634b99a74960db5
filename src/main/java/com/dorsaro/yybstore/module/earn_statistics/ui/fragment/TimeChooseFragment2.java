/*
 * Offers a scrollable year, month and day picker built from three wheels, where the day wheel's
 * length follows the chosen month and leap year. initView sets a shared style, then fills the
 * wheels in the order year, month, day. That order matters because building the day list reads the
 * current year and month selections. Selecting a year or month rebuilds the day list through
 * createDay and the dayAdapter reference, and any selection logs the current date through
 * updateBirth. All values are read back by parsing the numeric prefix of labels such as "1990年" or
 * "02月".
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseFragment;
import com.dorsaro.yybstore.module.earn_statistics.MyWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class TimeChooseFragment2 extends BaseFragment {

    @BindView(R.id.wheelview_year)
    WheelView wheelviewYear;
    @BindView(R.id.wheelview_month)
    WheelView wheelviewMonth;
    @BindView(R.id.wheelview_day)
    WheelView wheelviewDay;

    /**
     * Last day of the month now shown; updateDayCount rewrites it before each rebuild of the day
     * list, and it is 31 until then.
     */
    int dayCount = 31;

    /**
     * Number of rows each wheel shows at once.
     */
    int wheelSize = 5;

    WheelView.WheelViewStyle style;

    private MyWheelAdapter dayAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_modifytime;
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        style = new WheelView.WheelViewStyle();
        style.selectedTextColor = Color.parseColor("#4d4d4d");
        style.textColor = Color.GRAY;
        // Order matters: createDay in initDay calls getMonth and, for February, getYear, so both
        // of those wheels must already hold data.
        initYear();
        initMonth();
        initDay();
        wheelviewYear.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // Changing the year can switch February between 28 and 29 days, so the day list is
                // rebuilt here as well as on a month change.
                dayAdapter.setData(createDay());
                updateBirth();
            }
        });
        wheelviewMonth.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                dayAdapter.setData(createDay());
                updateBirth();
            }
        });
        wheelviewDay.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                updateBirth();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected boolean getToolbarTransparentStatus() {
        return false;
    }

    public void updateBirth() {
        Log.e(TAG, getYear() + "年" + getMonth() + "月" + getDay() + "日");
    }

    private void initYear() {
        wheelviewYear.setWheelAdapter(new MyWheelAdapter(getActivity())); // 文本数据源

        wheelviewYear.setWheelSize(wheelSize);

        wheelviewYear.setSkin(WheelView.Skin.Holo);

        wheelviewYear.setWheelData(createYears());  // 数据集合

        // Index 30 in the list starting at 1960 is 1990, the year selected at first.
        wheelviewYear.setSelection(30);
        wheelviewYear.setStyle(style);

    }

    private void initMonth() {
        wheelviewMonth.setWheelAdapter(new MyWheelAdapter(getActivity())); // 文本数据源

        wheelviewMonth.setWheelSize(wheelSize);

        wheelviewMonth.setSkin(WheelView.Skin.Holo);

        wheelviewMonth.setWheelData(createMonth());  // 数据集合

        wheelviewMonth.setStyle(style);
    }

    private void initDay() {

        dayAdapter = new MyWheelAdapter(getActivity());
        wheelviewDay.setWheelAdapter(dayAdapter); // 文本数据源

        wheelviewDay.setWheelSize(wheelSize);

        wheelviewDay.setSkin(WheelView.Skin.Holo);

        wheelviewDay.setWheelData(createDay());  // 数据集合
        wheelviewDay.setStyle(style);
    }

    private ArrayList<String> createYears() {
        ArrayList<String> list = new ArrayList<>();
        // Labels run from 1960 to 2017, 58 entries, each a four-digit year followed by 年, which
        // getYear relies on.
        for (int i = 1960; i <= 2017; i++) {
            list.add(i + "年");
        }
        return list;
    }

    private ArrayList<String> createMonth() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            // Single-digit months get a leading zero, so every label starts with exactly two
            // digits, e.g. "03月".
            if (i < 10) {
                list.add("0" + i + "月");
            } else {
                list.add(i + "月");
            }

        }
        return list;
    }


    //判断闰年
    private boolean isDyear() {
        int year = getYear();
        // Gregorian rule: 2000 is a leap year because it is divisible by 400, 1900 is not because
        // it is divisible by 100 but not 400, and 1992 is.
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    private int getYear() {
        // Takes the first four characters of the selected label, e.g. "1990年" gives 1990.
        return Integer.valueOf(((String) wheelviewYear.getSelectionItem()).substring(0, 4));
    }

    private int getMonth() {
        // The first two characters are the digits, e.g. "02月" gives "02", and the leading zero is
        // then dropped to "2" before parsing.
        String _month = ((String) wheelviewMonth.getSelectionItem()).substring(0, 2);

        if (_month.charAt(0) == '0')
            _month = _month.substring(1);
        return Integer.valueOf(_month);
    }

    private int getDay() {
        // Same two-digit parse as getMonth, e.g. "09日" yields 9.
        String _day = ((String) wheelviewDay.getSelectionItem()).substring(0, 2);

        if (_day.charAt(0) == '0')
            _day = _day.substring(1);
        return Integer.valueOf(_day);
    }

    /**
     * Returns labels from "01日" up to the freshly computed dayCount, e.g. 29 entries for February
     * 1992.
     */
    private List createDay() {

        updateDayCount();

        ArrayList<String> list = new ArrayList<>();
        for (int i = 1; i <= dayCount; i++) {

            if (i < 10) {
                list.add("0" + i + "日");
            } else {
                list.add(i + "日");
            }
        }

        return list;
    }

    //更新月分中的总天数
    private void updateDayCount() {
        int month = getMonth();
        // Each month 1 to 12 falls in one of the three groups, so dayCount is always set; only
        // February consults the selected year.
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                dayCount = 31;
                break;

            case 2:
                if (isDyear()) {
                    dayCount = 29;
                } else {
                    dayCount = 28;
                }
                break;

            case 4:
            case 6:
            case 9:
            case 11:
                dayCount = 30;
                break;
        }
    }
}
