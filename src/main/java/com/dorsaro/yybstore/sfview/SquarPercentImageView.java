/*
 * Image view that derives its height from its width, using a ratio read from the percent
 * styleable. onMeasure divides the width spec's size by percent and builds a new height spec with
 * the width spec's mode before the normal measure runs.
 */
package com.dorsaro.yybstore.sfview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dorsaro.yybstore.R;

@SuppressLint("AppCompatCustomView")
public class SquarPercentImageView extends ImageView {
    // width / height ratio; height is derived from the measured width
    private float percent;
    public SquarPercentImageView(Context context) {
        super(context);

    }

    public SquarPercentImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.percent);
        if (typedArray != null) {
            initData(typedArray);
            typedArray.recycle();
        }
    }

    public SquarPercentImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.percent);
        if (typedArray != null) {
            initData(typedArray);
            typedArray.recycle();
        }
    }

    private void initData(TypedArray typedArray) {
        // Reads index 0 of the styleable and defaults to 1, which makes the height equal the
        // width. The one-argument constructor never calls this method, so there percent stays 0.
        percent = typedArray.getFloat(0, 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A zero ratio keeps the original height spec and avoids dividing by zero. Example: a
        // width of 600 and a percent of 1.5 give a height of 400.
        if (percent != 0) {
            int height = (int) (MeasureSpec.getSize(widthMeasureSpec) / percent);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(widthMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
