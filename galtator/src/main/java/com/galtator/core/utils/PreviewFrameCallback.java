package com.galtator.core.utils;

import android.hardware.Camera;

/**
 * Buffered preview callback: passes each frame to CameraManagerUtil and hands the buffer back to
 * the camera for the next frame.
 */
public class PreviewFrameCallback implements Camera.PreviewCallback {
    private final CameraManagerUtil cameraManagerUtil;

    public PreviewFrameCallback(CameraManagerUtil cameraManagerUtil) {
        this.cameraManagerUtil = cameraManagerUtil;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        cameraManagerUtil.onPreviewFrame(data, camera);
        if (camera != null && data != null) {
            camera.addCallbackBuffer(data);
        }
    }
}
