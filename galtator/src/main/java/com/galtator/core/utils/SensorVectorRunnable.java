package com.galtator.core.utils;

/**
 * Passes one three-axis reading (acceleration, magnetic field, orientation, gyroscope or
 * gravity) to native code on the sensor handler thread.
 */
public class SensorVectorRunnable implements Runnable {
    private final SensorManagerUtil sensorManagerUtil;
    private final int sensorId;
    private final float x;
    private final float y;
    private final float z;

    public SensorVectorRunnable(SensorManagerUtil sensorManagerUtil, int sensorId, float x, float y, float z) {
        this.sensorManagerUtil = sensorManagerUtil;
        this.sensorId = sensorId;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void run() {
        sensorManagerUtil.SensorChanged(sensorId, x, y, z);
    }
}
