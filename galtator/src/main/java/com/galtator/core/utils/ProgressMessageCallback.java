package com.galtator.core.utils;

import android.hardware.Camera;
import android.util.Log;

/**
 * Auto-focus result of CameraManagerUtil.CameraFocus: logs it and resumes continuous preview
 * focus.
 */
public class ProgressMessageCallback implements Camera.AutoFocusCallback {
    private final CameraManagerUtil cameraManagerUtil;

    public ProgressMessageCallback(CameraManagerUtil cameraManagerUtil) {
        this.cameraManagerUtil = cameraManagerUtil;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        Log.d(CameraManagerUtil.CameraAutoFocusCallback, "onAutoFocus " + success + " camera " + cameraManagerUtil.cameraId);
        if (camera != null) {
            camera.cancelAutoFocus();
        }
    }
}
