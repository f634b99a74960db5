package com.dorsaro.yybstore.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to the accelerometer between start() and stop(): a jolt of more than about twice gravity
 * on any axis is a shake, handed to the OnShakeListener.
 */
public class ShakeUtils implements SensorEventListener {
    private static final float SHAKE_THRESHOLD = 19f;

    private final SensorManager mSensorManager;
    private OnShakeListener mOnShakeListener;

    public interface OnShakeListener {
        void onShake();
    }

    public ShakeUtils(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setOnShakeListener(OnShakeListener onShakeListener) {
        mOnShakeListener = onShakeListener;
    }

    /**
     * Does nothing on a device without an accelerometer.
     */
    public void start() {
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        if (mOnShakeListener != null && (Math.abs(values[0]) > SHAKE_THRESHOLD
                || Math.abs(values[1]) > SHAKE_THRESHOLD || Math.abs(values[2]) > SHAKE_THRESHOLD)) {
            mOnShakeListener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
