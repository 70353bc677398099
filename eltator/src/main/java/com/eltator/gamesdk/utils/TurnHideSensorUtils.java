package com.eltator.gamesdk.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 翻转检测: runs the action when the phone lies face down (gravity on z below -8).
 */
public class TurnHideSensorUtils {

    private static TurnHideSensorUtils instance;
    private SensorManager sensorManager;
    private SensorEventListener listener;

    public static TurnHideSensorUtils getInstance() {
        if (instance == null) {
            instance = new TurnHideSensorUtils();
        }
        return instance;
    }

    public boolean isSupportSensor(Context context) {
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return manager != null && manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null;
    }

    public void registerSensor(Context context, final Runnable onTurnOver) {
        unRegisterSensor();
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            return;
        }
        listener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                if (event.values[2] < -8) {
                    onTurnOver.run();
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        sensorManager.registerListener(listener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void unRegisterSensor() {
        if (sensorManager != null && listener != null) {
            sensorManager.unregisterListener(listener);
        }
        listener = null;
    }
}
