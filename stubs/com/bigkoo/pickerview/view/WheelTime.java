package com.bigkoo.pickerview.view;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Small working replacement of the picker library's date wheels: one platform NumberPicker per
 * shown field (year, month, day, hour, minute, second), kept inside the range dates. It holds the
 * chosen date; getTime() gives it in dateFormat.
 */
public class WheelTime {
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /** Years offered when no range is given. */
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final Calendar date;
    private final Calendar startDate;
    private final Calendar endDate;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    /**
     * Adds a wheel to wheels for each field whose type flag is true, labelled with labels[i].
     * date (null for now) is the first choice; startDate and endDate (each may be null) bound it.
     */
    public WheelTime(ViewGroup wheels, boolean[] type, String[] labels, Calendar date, Calendar startDate,
                     Calendar endDate) {
        this.date = (Calendar) (date == null ? Calendar.getInstance() : date).clone();
        this.startDate = startDate;
        this.endDate = endDate;
        for (int i = 0; i < FIELDS.length; i++) {
            if (!type[i]) {
                continue;
            }
            final int field = FIELDS[i];
            final String label = labels[i];
            NumberPicker picker = new NumberPicker(wheels.getContext());
            picker.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return value + label;
                }
            });
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                    setField(field, newVal - offset(field));
                    refresh();
                }
            });
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            pickers[i] = picker;
        }
        refresh();
    }

    public String getTime() {
        return dateFormat.format(date.getTime());
    }

    /** Months are shown from 1. */
    private static int offset(int field) {
        return field == Calendar.MONTH ? 1 : 0;
    }

    /** Sets one field without letting a too-large day roll the month over. */
    private void setField(int field, int value) {
        int day = date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }

    /** Whether c agrees with the date on every field before FIELDS[index]. */
    private boolean sameUpTo(Calendar c, int index) {
        for (int j = 0; j < index; j++) {
            if (c.get(FIELDS[j]) != date.get(FIELDS[j])) {
                return false;
            }
        }
        return true;
    }

    /** Clamps the date into the range, field by field, and sets each wheel's range and value. */
    private void refresh() {
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = field == Calendar.YEAR ? DEFAULT_START_YEAR : date.getActualMinimum(field);
            int max = field == Calendar.YEAR ? DEFAULT_END_YEAR : date.getActualMaximum(field);
            if (startDate != null && sameUpTo(startDate, i)) {
                min = field == Calendar.YEAR ? startDate.get(field) : Math.max(min, startDate.get(field));
            }
            if (endDate != null && sameUpTo(endDate, i)) {
                max = field == Calendar.YEAR ? endDate.get(field) : Math.min(max, endDate.get(field));
            }
            int value = Math.min(Math.max(date.get(field), min), max);
            if (value != date.get(field)) {
                setField(field, value);
            }
            NumberPicker picker = pickers[i];
            if (picker != null) {
                int off = offset(field);
                if (min + off > picker.getMaxValue()) {
                    picker.setMaxValue(max + off);
                    picker.setMinValue(min + off);
                } else {
                    picker.setMinValue(min + off);
                    picker.setMaxValue(max + off);
                }
                picker.setValue(value + off);
            }
        }
    }
}
