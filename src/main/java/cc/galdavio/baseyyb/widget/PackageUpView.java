/*
 * LinearLayout that draws a row of short dashes near its bottom edge, plus circles centred on both
 * bottom corners, all in the window background color. onSizeChanged computes the dash count from
 * the new width, and onDraw uses that count and the dash spacing to lay out the row.
 */
package cc.galdavio.baseyyb.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cc.galdavio.baseyyb.R;

import com.dorsaro.fastlibs.utils.SizeUtils;

public class PackageUpView extends LinearLayout {
    private Paint mPaint;

    /**
     * Sizes in pixels from dp. gap starts at 3dp, but onSizeChanged sets it equal to length, so
     * drawn dashes and spaces are both 5dp.
     */
    private float gap = SizeUtils.dp2px(getContext(), 3), length = SizeUtils.dp2px(getContext(), 5), radius = SizeUtils.dp2px(getContext(), 8);
    private int lengthNum;

    public PackageUpView(Context context) {
        this(context, null);
    }

    public PackageUpView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PackageUpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setDither(true);
        mPaint.setColor(getResources().getColor(R.color.window_background));//设置颜色
        // The line is drawn at height - 3, so with this 3px stroke it sits along the bottom edge.
        mPaint.setStrokeWidth(3);//设置宽度
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        gap = length;
        // For example, w=300px with length=15px (5dp at 3x density) gives 20 dashes.
        lengthNum = (int) (w / (gap));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < lengthNum; i++) {
            float startX = gap + (length + gap) * i;
            float stopX = startX + length;
            // Centred on the corners, so only a quarter of each circle falls inside the view. Both
            // circles are repainted on every loop pass.
            canvas.drawCircle(0, getHeight(), radius, mPaint);
            canvas.drawCircle(getWidth(), getHeight(), radius, mPaint);
            canvas.drawLine(startX, getHeight() - 3, stopX, getHeight() - 3, mPaint);
        }
    }

}
