/*
 * Tracks a finger across a 3x3 grid of points and, when the finger lifts, checks the drawn pattern
 * according to the mode. A new pattern must be drawn twice alike, and an old one must equal the
 * string given to setOldPassword. EDIT_PASSWORD asks for the old pattern first, then a new one
 * twice. Wrong tries of the old pattern count down from setErrorNumber and are reset by a match or
 * by setMode. Results go only to the OnCompleteListener; with none set, a finished drawing is
 * ignored.
 */
package com.leo.gesturelibray.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.leo.gesturelibray.R;
import com.leo.gesturelibray.enums.LockMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Small working replacement of the gesture lock view: a 3x3 grid of points the user drags across.
 * On finger up the pattern (the point indexes joined, e.g. "0124") is checked against the mode and
 * reported to the OnCompleteListener.
 */
public class CustomLockView extends View {
    private static final int POINT_COUNT = 9;

    private final float[] centerX = new float[POINT_COUNT];
    private final float[] centerY = new float[POINT_COUNT];
    private float radius;
    private final List<Integer> selected = new ArrayList<Integer>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int upColor;
    private int onColor;
    private int errorColor;
    private boolean showError;

    private boolean show = true;
    private boolean clearPassword = true;
    private int passwordMinLength = 4;
    private int errorNumber = 5;
    private int remainingNumber = errorNumber;
    private LockMode mode = LockMode.SETTING_PASSWORD;
    private String oldPassword;
    /** The first drawing of a new pattern, waiting for its repeat. */
    private String firstPassword;
    /** In EDIT_PASSWORD: the old pattern has been drawn correctly. */
    private boolean oldVerified;
    private OnCompleteListener onCompleteListener;

    /** Told what a finished drawing means in the current mode. */
    public interface OnCompleteListener {
        void onComplete(String password, int[] indexs);

        void onError(String errorTimes);

        void onPasswordIsShort(int passwordMinLength);

        void onAginInputPassword(LockMode mode, String password, int[] indexs);

        void onInputNewPassword();

        void onEnteredPasswordsDiffer();

        void onErrorNumberMany();
    }

    public CustomLockView(Context context) {
        this(context, null);
    }

    public CustomLockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int white = context.getResources().getColor(R.color.white);
        int red = context.getResources().getColor(R.color.red_fa4);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GestureLock_styleable);
        upColor = a.getColor(R.styleable.GestureLock_styleable_color_up_ring, white);
        onColor = a.getColor(R.styleable.GestureLock_styleable_color_on_ring, white);
        errorColor = a.getColor(R.styleable.GestureLock_styleable_color_error_ring, red);
        a.recycle();
        paint.setStrokeWidth(4);
    }

    public void setShow(boolean show) {
        this.show = show;
        invalidate();
    }

    /** Whether the drawn pattern is cleared as soon as the finger lifts (else it stays until the next touch). */
    public void setClearPasssword(boolean clearPassword) {
        this.clearPassword = clearPassword;
    }

    public void setPasswordMinLength(int passwordMinLength) {
        this.passwordMinLength = passwordMinLength;
    }

    /** How many wrong drawings of the old pattern are allowed. */
    public void setErrorNumber(int errorNumber) {
        this.errorNumber = errorNumber;
        this.remainingNumber = errorNumber;
    }

    public void setMode(LockMode mode) {
        this.mode = mode;
        firstPassword = null;
        oldVerified = false;
        remainingNumber = errorNumber;
    }

    public LockMode getMode() {
        return mode;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float cell = Math.min(w, h) / 3f;
        float left = (w - cell * 3) / 2;
        float top = (h - cell * 3) / 2;
        for (int i = 0; i < POINT_COUNT; i++) {
            centerX[i] = left + cell * (i % 3) + cell / 2;
            centerY[i] = top + cell * (i / 3) + cell / 2;
        }
        radius = cell * 0.3f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int color = showError ? errorColor : onColor;
        if (show) {
            paint.setColor(color);
            for (int i = 1; i < selected.size(); i++) {
                int from = selected.get(i - 1);
                int to = selected.get(i);
                canvas.drawLine(centerX[from], centerY[from], centerX[to], centerY[to], paint);
            }
        }
        for (int i = 0; i < POINT_COUNT; i++) {
            boolean on = show && selected.contains(i);
            paint.setColor(on ? color : upColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(centerX[i], centerY[i], radius, paint);
            if (on) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(centerX[i], centerY[i], radius / 3, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                selected.clear();
                showError = false;
                selectAt(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                selectAt(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                selectAt(event.getX(), event.getY());
                if (!selected.isEmpty()) {
                    finishPattern();
                }
                if (clearPassword) {
                    selected.clear();
                    showError = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                selected.clear();
                showError = false;
                break;
        }
        invalidate();
        return true;
    }

    private void selectAt(float x, float y) {
        for (int i = 0; i < POINT_COUNT; i++) {
            float dx = x - centerX[i];
            float dy = y - centerY[i];
            if (dx * dx + dy * dy <= radius * radius && !selected.contains(i)) {
                selected.add(i);
                return;
            }
        }
    }

    private void finishPattern() {
        int[] indexs = new int[selected.size()];
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < indexs.length; i++) {
            indexs[i] = selected.get(i);
            sb.append(indexs[i]);
        }
        String password = sb.toString();
        if (onCompleteListener == null) {
            return;
        }
        if (indexs.length < passwordMinLength) {
            showError = true;
            onCompleteListener.onPasswordIsShort(passwordMinLength);
            return;
        }
        if (mode == LockMode.SETTING_PASSWORD || (mode == LockMode.EDIT_PASSWORD && oldVerified)) {
            inputNewPassword(password, indexs);
        } else {
            checkOldPassword(password, indexs);
        }
    }

    private void checkOldPassword(String password, int[] indexs) {
        if (remainingNumber <= 0) {
            showError = true;
            onCompleteListener.onErrorNumberMany();
        } else if (password.equals(oldPassword)) {
            remainingNumber = errorNumber;
            if (mode == LockMode.EDIT_PASSWORD) {
                oldVerified = true;
                onCompleteListener.onInputNewPassword();
            } else {
                onCompleteListener.onComplete(password, indexs);
            }
        } else {
            showError = true;
            remainingNumber--;
            if (remainingNumber <= 0) {
                onCompleteListener.onErrorNumberMany();
            } else {
                onCompleteListener.onError(String.valueOf(remainingNumber));
            }
        }
    }

    private void inputNewPassword(String password, int[] indexs) {
        if (firstPassword == null) {
            firstPassword = password;
            onCompleteListener.onAginInputPassword(mode, password, indexs);
        } else if (firstPassword.equals(password)) {
            firstPassword = null;
            onCompleteListener.onComplete(password, indexs);
        } else {
            firstPassword = null;
            showError = true;
            onCompleteListener.onEnteredPasswordsDiffer();
        }
    }
}
