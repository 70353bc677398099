/*
 * A singleton bridge that drives the legacy android.hardware.Camera API for native callers and
 * sends frames, pictures and errors back through NativeUtil and an optional VMOSEventListener. The
 * expected order is initializeCameraManager, then CameraConnect to open the camera, then
 * CameraStart, which configures the preview and blocks until the first frame arrives. While the
 * preview runs, CameraFrame, CameraFocus and CameraFlash adjust it, and CameraStop or
 * CameraDisConnect end it. The volatile state field links the caller thread and the camera
 * callbacks: onPreviewFrame sets STARTED, onError sets EVICTED, and CameraStart polls it.
 * reConnectCamera reopens the camera after eviction using the stored preview size and format.
 */
package com.galtator.core.utils;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.galtator.core.VMOSEngine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CameraManagerUtil implements Camera.PreviewCallback, Camera.ErrorCallback, Camera.PictureCallback {
    /**
     * Log tag used for every log call in this class.
     */
    public final static String CameraAutoFocusCallback = "CameraManagerUtil";
    /**
     * Set only on Lollipop and later by initializeCameraManager; only the torch path of
     * CameraFlash uses it.
     */
    public CameraManager cameraManager = null;
    /**
     * Created lazily in CameraStart and reused across restarts.
     */
    public SurfaceTexture surfaceTexture = null;
    public boolean torchOn = false;
    /**
     * cameraId is set by CameraConnect, and CameraStart and the callbacks use this stored id
     * rather than their id arguments; focusMode records the last mode applied.
     */
    public String cameraId, focusMode = null;
    public int zoom = 0;
    public Context context = null;
    public Camera camera = null;
    public int frameCounter = 0;
    /**
     * Kept from CameraStart so that reConnectCamera can restart with the same values and the
     * listener receives the frame size.
     */
    public int previewHeight, previewWidth, pixelFormat;
    /**
     * Volatile because camera callback threads write it while CameraStart's polling loop reads it.
     */
    public volatile CameraState state = null;
    public VMOSEngine.VMOSEventListener PreviewBufferCallback;

    public CameraManagerUtil() {
    }

    /**
     * The holder class is initialised on first access, so the instance is created lazily and only
     * once.
     */
    public static CameraManagerUtil getInstance() {
        return CameraManagerUtil.SingletonClassInstance.INSTANCE;
    }

    /**
     * Up to 30 attempts with a 100 ms pause give about 3 s for a busy camera to free up; if all
     * attempts fail, camera keeps its earlier value and no error is reported, although state
     * already says CONNECTED.
     */
    public void CameraConnect(String id) {
        state = CameraState.ECDS_CONNECTED;
        // retry for about 3 s until the camera can be opened
        for (int attempt = 0; attempt < 30; attempt++) {
            this.cameraId = id;
            if (cameraId == null) {
                return;
            }
            try {
                // A non-numeric id throws NumberFormatException, which is a RuntimeException, so
                // it is retried like a busy camera.
                camera = Camera.open(Integer.valueOf(cameraId).intValue());
                return;
            } catch (RuntimeException e) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e1) {
                    Log.e(CameraAutoFocusCallback, e1.toString());
                }
            }
        }
    }

    /**
     * Each teardown step has its own try block, so a failure clearing focus or stopping the
     * preview still lets release run; nulling the field marks the camera as disconnected for the
     * other methods.
     */
    public void CameraDisConnect(String id) {
        state = CameraState.ECDS_INITIALIZED;
        if (camera != null) {
            try {
                Camera.Parameters parameters = camera.getParameters();
                camera.cancelAutoFocus();
                parameters.setFocusAreas(null);
                try {
                    camera.setParameters(parameters);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                camera.setPreviewCallback(null);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            try {
                camera.stopPreview();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            try {
                camera.release();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            camera = null;
        }
        state = CameraState.ECDS_INITIALIZED;
    }

    public void CameraFlash(String id, String flashMode) {
        // On Android N and later the "torch" mode goes through camera2 setTorchMode and never
        // touches the legacy camera object; it needs initializeCameraManager to have run first.
        if ("torch".equals(flashMode) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                for (String cameraId : cameraManager.getCameraIdList()) {
                    CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
                    Boolean flashAvailable = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                    Integer lensFacing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                    // The torch is switched on only for the requested id when that camera reports
                    // a flash and faces backwards; otherwise the method returns without any
                    // change.
                    if (id.equals(cameraId) && flashAvailable != null && flashAvailable.booleanValue()) {
                        if (lensFacing != null && lensFacing.intValue() == CameraCharacteristics.LENS_FACING_BACK) {
                            torchOn = true;
                            cameraManager.setTorchMode(cameraId, true);
                        }
                    }
                }
                return;
            } catch (CameraAccessException e1) {
                e1.printStackTrace();
                return;
            }
        }
        // Any other flash mode goes through legacy Parameters, opening the camera on demand when
        // none is connected.
        if (camera == null && id != null) {
            camera = Camera.open(Integer.valueOf(id).intValue());
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> list = parameters.getSupportedFlashModes();
        parameters.setFlashMode(flashMode);
        // A rejected mode makes setParameters throw, which is swallowed, so the flash setting
        // simply stays as it was.
        try {
            camera.setParameters(parameters);
            return;
        } catch (Exception e2) {
            return;
        }
    }

    /**
     * When focus areas are supported, the old areas are cleared first, then one area built from
     * the rectangle and weight is set, and autofocus reports through ProgressMessageCallback. A
     * non-empty mode is applied afterwards, and that last setParameters is not guarded.
     */
    public void CameraFocus(String id, String mode, int left, int top, int right, int bottom, int weight) {
        if (camera.getParameters().getMaxNumFocusAreas() > 0) {
            camera.cancelAutoFocus();
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFocusAreas(null);
            try {
                camera.setParameters(parameters);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            List<Camera.Area> Lstarea = new ArrayList<>();
            Rect rect = new Rect(left, top, right, bottom);
            Camera.Area area = new Camera.Area(rect, weight);
            Lstarea.add(area);
            parameters.setFocusAreas(Lstarea);
            try {
                camera.setParameters(parameters);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            camera.autoFocus(new ProgressMessageCallback(CameraManagerUtil.this));
        }
        if (!TextUtils.isEmpty(mode)) {
            focusMode = mode;
            Camera.Parameters params = camera.getParameters();
            params.setFocusMode(focusMode);
            camera.setParameters(params);
        }
    }

    /**
     * Returns 0 only when camera access throws, which also marks the camera EVICTED. Every other
     * case returns 1: already evicted, no camera, no zoom support, or success.
     */
    public int CameraFrame(String id, float left, float top, float right, float bottom, int zoomLevel, String options) {
        if (state == CameraState.ECDS_EVICTED) {
            return 1;
        }
        zoom = zoomLevel;
        try {
            if (this.camera != null) {
                Camera.Parameters parameters = this.camera.getParameters();
                if (parameters.isZoomSupported() || camera.getParameters().isSmoothZoomSupported()) {
                    // Zoom is clamped to the device maximum, e.g. zoomLevel 50 with getMaxZoom 30
                    // sets 30.
                    parameters.setZoom(Math.min(zoom, parameters.getMaxZoom()));
                    camera.setParameters(parameters);
                    return 1;
                }
            }
        } catch (Throwable e1) {
            state = CameraState.ECDS_EVICTED;
            return 0;
        }
        return 1;
    }

    public String CameraList() {
        return CameraUtil.CameraList();
    }

    /**
     * Returns -1 when no id or camera is connected, when setting the preview texture fails with a
     * non-IO exception, when startPreview throws, or when eviction happens during the wait.
     * Otherwise it returns 1 after the first frame. The preview is always NV21, and format is only
     * stored.
     */
    public int CameraStart(String id, int width, int height, int format) {
        Log.e(CameraAutoFocusCallback, String.format("Camera Start :%s, width=%s, height=%s pixel_format=%s", id, width, height, format));
        previewWidth = width;
        previewHeight = height;
        pixelFormat = format;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        if (cameraId == null) {
            return -1;
        }
        Camera.getCameraInfo(Integer.valueOf(cameraId).intValue(), cameraInfo);
        if (camera == null) {
            return -1;
        }
        Camera.Parameters parameters = null;
        try {
            parameters = camera.getParameters();
            parameters.setPreviewSize(width, height);
            List<String> list = parameters.getSupportedFocusModes();
            // Continuous-video focus is preferred, then continuous-picture; otherwise the
            // supported list is logged and the focus mode is left unchanged.
            if (list.contains("continuous-video")) {
                focusMode = "continuous-video";
                parameters.setFocusMode(focusMode);
            } else if (list.contains("continuous-picture")) {
                focusMode = "continuous-picture";
                parameters.setFocusMode(focusMode);
            } else {
                Log.e(CameraAutoFocusCallback, "support=" + list.toString());
            }
            parameters.setPreviewFormat(ImageFormat.NV21);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        if (surfaceTexture == null) {
            // The preview needs a target before startPreview, and an offscreen SurfaceTexture lets
            // frames flow without any view.
            surfaceTexture = new SurfaceTexture(911000);
        }
        try {
            camera.setPreviewTexture(surfaceTexture);
        } catch (IOException e1) {
            e1.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
            return -1;
        }
        camera.setParameters(parameters);
        // Registering this object makes onPreviewFrame set STARTED, which the wait below depends
        // on.
        camera.setPreviewCallback(this);
        try {
            camera.startPreview();
        } catch (RuntimeException e1) {
            Log.e(CameraAutoFocusCallback, e1.getLocalizedMessage());
            return -1;
        }
        camera.setErrorCallback(this);
        camera.cancelAutoFocus();
        // wait until the first preview frame has arrived
        while (true) {
            if (state == CameraState.ECDS_STARTED) {
                break;
            } else if (state == CameraState.ECDS_EVICTED) {
                return -1;
            } else {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return 1;
    }

    /**
     * Stops the preview but keeps the camera open, so CameraStart can follow directly; resetting
     * state to INITIALIZED also clears EVICTED and makes the next start wait for a fresh frame.
     */
    public void CameraStop(String id) {
        if (camera != null) {
            try {
                camera.setPreviewCallback(null);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            try {
                camera.stopPreview();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        state = CameraState.ECDS_INITIALIZED;
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * Requests a JPEG at quality 100 in the given size, and onPictureTaken receives the bytes.
     */
    public void getPicture(String id, int width, int height, int format) {
        Camera.Parameters params = camera.getParameters();
        Camera.Size rawSize = params.getPictureSize();
        params.setPictureSize(width, height);
        params.setJpegQuality(100);
        params.setPictureFormat(ImageFormat.JPEG);
        camera.setParameters(params);
        rawSize = params.getPictureSize();
        camera.takePicture(null, null, this);
    }

    public void getPreViewImage() {
        // Replaces the current preview callback; with this API, frames arrive only in buffers
        // queued through addCallbackBuffer.
        camera.setPreviewCallbackWithBuffer(new PreviewFrameCallback(CameraManagerUtil.this));
    }

    /**
     * Must run before the torch path of CameraFlash, which needs cameraManager set.
     */
    public void initializeCameraManager(@NonNull Context context, VMOSEngine.VMOSEventListener CameraPreviewBufferCallback) {
        this.context = context;
        PreviewBufferCallback = CameraPreviewBufferCallback;
        state = CameraState.ECDS_CONSTRUCTED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        }
    }

    @Override
    public void onError(int error, Camera camera) {
        // Only eviction is handled: EVICTED makes onPreviewFrame drop frames, CameraFrame return
        // early and CameraStart abort; other error codes are ignored.
        if (error == Camera.CAMERA_ERROR_EVICTED) {
            state = CameraState.ECDS_EVICTED;
        }
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        // The JPEG bytes are forwarded to native code under the connected id.
        NativeUtil.CameraPicture(cameraId, data);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The time is taken before the listener runs, so the check below measures the listener's
        // duration.
        long ts = System.currentTimeMillis();
        if (state == CameraState.ECDS_EVICTED) {
            return;
        }
        // The first frame after start sets STARTED, which releases CameraStart's wait.
        state = CameraState.ECDS_STARTED;
        if (PreviewBufferCallback != null) {
            PreviewBufferCallback.onCameraPreview(cameraId, data, previewWidth, previewHeight);
        }
        // skip the native hand-off when the listener took too long
        if ((System.currentTimeMillis() - ts) > 200) {
            return;
        }
        // Example: a listener that takes 250 ms means this frame is not passed to native code; one
        // that takes 50 ms lets it through.
        NativeUtil.CameraPreview(cameraId, data);
    }

    /**
     * Stops the preview, reconnects, and then sets STARTED before CameraStart, so CameraStart's
     * wait ends at once instead of waiting for a new frame.
     */
    public void reConnectCamera() {
        if (state == CameraState.ECDS_EVICTED) {
            CameraStop(cameraId);
            CameraConnect(cameraId);
            state = CameraState.ECDS_STARTED;
            CameraStart(cameraId, previewWidth, previewHeight, pixelFormat);
        }
    }

    /**
     * Front cameras are mirrored, so their orientation is inverted, e.g. 270 becomes (360 - 270) %
     * 360 = 90; a back camera with orientation 90 stays 90.
     */
    public void setCameraDisplayOrientation(int cameraIndex, Camera camera) {
        int degrees = 0;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraIndex, cameraInfo);
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            degrees = (degrees + cameraInfo.orientation) % 360;
            degrees = (360 - degrees) % 360;
        } else {
            degrees = (degrees + cameraInfo.orientation + 360) % 360;
        }
        camera.setDisplayOrientation(degrees);
    }

    /**
     * Swaps the preview listener without changing the camera or its state.
     */
    public void setVMOSEventListener(VMOSEngine.VMOSEventListener CameraPreviewBufferCallback) {
        PreviewBufferCallback = CameraPreviewBufferCallback;
    }

    /**
     * Initialised lazily and thread-safely by the JVM on first use of getInstance.
     */
    public static class SingletonClassInstance {
        public static final CameraManagerUtil INSTANCE = new CameraManagerUtil();
    }

    public enum CameraState {
        ECDS_CONSTRUCTED, ECDS_INITIALIZED, ECDS_CONNECTED, ECDS_STARTED, ECDS_STOPED, ECDS_EVICTED;

        CameraState() {
        }
    }
}
