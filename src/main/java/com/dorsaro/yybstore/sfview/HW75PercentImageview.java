/*
 * Image view whose height follows its width. onMeasure takes the size from the width spec and sets
 * the height to that size times percenet, ignoring the height spec.
 */
package com.dorsaro.yybstore.sfview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class HW75PercentImageview extends ImageView {
    double percenet = 0.5625;

    public HW75PercentImageview(Context context) {
        super(context);
    }

    public HW75PercentImageview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HW75PercentImageview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The cast truncates: a width of 1080 gives 607.5, which is measured as 607.
        int measureHeight =(int)(measureWidth *percenet);
        setMeasuredDimension(measureWidth, measureHeight);
    }


}
