package com.galtator.core.utils;

/**
 * Passes one temperature reading to native code on the sensor handler thread.
 */
public class SensorTemperatureRunnable implements Runnable {
    private final SensorManagerUtil sensorManagerUtil;
    private final int sensorId;
    private final float value;

    public SensorTemperatureRunnable(SensorManagerUtil sensorManagerUtil, int sensorId, float value) {
        this.sensorManagerUtil = sensorManagerUtil;
        this.sensorId = sensorId;
        this.value = value;
    }

    @Override
    public void run() {
        sensorManagerUtil.SensorChanged(sensorId, value, 0, 0);
    }
}
