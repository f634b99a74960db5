/*
 * Unlike the library, which inflates its own layouts and slides the picker in and out, this stub
 * builds the mask, button bar and wheels in code once, in the constructor, and afterwards only
 * adds that tree to the decor view or removes it.
 */
package com.bigkoo.pickerview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.WheelTime;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * Small working replacement of the picker library's date picker. show() lays a mask over the
 * decor view (the activity's content if none is given) with the picker at its bottom: the custom
 * layout if one is set (the wheels go into its view with id "timepicker" when it has one, else
 * below it), otherwise a bar with 取消 and 确定 (确定 reports the date to the listener) above the
 * wheels. The wheels and the chosen date live in the private field wheelTime.
 */
public class TimePickerView {
    private final OnTimeSelectListener timeSelectListener;
    private final ViewGroup decorView;
    private final FrameLayout rootView;
    private final WheelTime wheelTime;
    private final boolean outSideCancelable;
    private boolean keyBackCancelable = true;

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private TimePickerView(Builder builder) {
        Context context = builder.context;
        timeSelectListener = builder.timeSelectListener;
        outSideCancelable = builder.outSideCancelable;
        decorView = builder.decorView != null ? builder.decorView
                : ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);

        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setBackgroundColor(builder.backgroundId);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (outSideCancelable) {
                    dismiss();
                }
            }
        });
        rootView.setFocusableInTouchMode(true);
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && keyBackCancelable) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        dismiss();
                    }
                    return true;
                }
                return false;
            }
        });

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // Taps on the picker itself must not reach the mask.
        content.setClickable(true);
        rootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        View customLayout = null;
        ViewGroup wheels = null;
        if (builder.layoutRes != 0) {
            customLayout = LayoutInflater.from(context).inflate(builder.layoutRes, content, false);
            content.addView(customLayout);
            int id = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
            View found = id == 0 ? null : customLayout.findViewById(id);
            if (found instanceof ViewGroup) {
                wheels = (ViewGroup) found;
            }
        } else {
            content.addView(createButtonBar(context));
        }
        if (wheels == null) {
            wheels = new LinearLayout(context);
            content.addView(wheels);
        }
        wheelTime = new WheelTime(wheels, builder.type, builder.labels, builder.date, builder.startDate,
                builder.endDate);
        if (customLayout != null && builder.customListener != null) {
            builder.customListener.customLayout(customLayout);
        }
    }

    private View createButtonBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setGravity(Gravity.END);
        submit.setPadding(padding, padding, padding, padding);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData(v);
                dismiss();
            }
        });
        bar.addView(cancel);
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return bar;
    }

    private void returnData(View v) {
        if (timeSelectListener != null) {
            try {
                timeSelectListener.onTimeSelect(WheelTime.dateFormat.parse(wheelTime.getTime()), v);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * false leaves the back key to the screen.
     */
    public void setKeyBackCancelable(boolean isCancelable) {
        keyBackCancelable = isCancelable;
    }

    public void show() {
        show(true);
    }

    /**
     * Adds the picker to the decor view; there is no show animation.
     */
    public void show(boolean withAnim) {
        if (rootView.getParent() == null) {
            decorView.addView(rootView);
            if (keyBackCancelable) {
                rootView.requestFocus();
            }
        }
    }

    /**
     * Removes the picker at once and plays no exit animation; the library, when set to animate,
     * starts its out animation first and removes the view only when that animation ends.
     */
    public void dismiss() {
        if (rootView.getParent() != null) {
            decorView.removeView(rootView);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener timeSelectListener;
        private int layoutRes;
        private CustomListener customListener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private ViewGroup decorView;
        private int backgroundId = 0x80000000;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
        }

        public Builder setLayoutRes(int res, CustomListener customListener) {
            this.layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        /** Which of year, month, day, hour, minute, second get a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** Accepted for the callers; the platform wheels keep their own divider. */
        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        /** Accepted for the callers; the platform wheels keep their own text size. */
        public Builder setContentSize(int contentTextSize) {
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setDecorView(ViewGroup decorView) {
            this.decorView = decorView;
            return this;
        }

        /** Colour of the mask around the picker; 0 leaves it clear. */
        public Builder setBackgroundId(int backgroundId) {
            this.backgroundId = backgroundId;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
