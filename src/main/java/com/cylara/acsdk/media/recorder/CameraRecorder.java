/*
 * Runs the device camera as the video source for an encoder built on CodecBase. resetState works
 * out camera id, preview size and encoded frame size from the config and the runtime device
 * profile, opens the camera and wires its preview to a SurfaceView or an off-screen
 * SurfaceTexture. Each preview frame arrives in onPreviewFrame, is fed to the codec, and is
 * converted and rotated by YUVHelper in queueInput. Commands from the string-keyed handlers (view
 * binding, key, touch, sync-frame requests) are posted as messages and handled in handleMessage on
 * the codec's message thread. releaseSource closes the camera and preview texture, and onRecreate
 * rebuilds the codec after that.
 */
package com.cylara.acsdk.media.recorder;

import android.annotation.TargetApi;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.opengl.GLES11Ext;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.cylara.acsdk.adapter.AcsConfigEx;
import com.cylara.acsdk.adapter.RecordAdapter;
import com.cylara.acsdk.core.Clock;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.libyuv.LibYUV;
import com.cylara.acsdk.libyuv.YUVHelper;
import com.cylara.acsdk.media.Callback2;
import com.cylara.acsdk.media.CodecConfigurator;
import com.cylara.acsdk.media.CodecMediaTrack;
import com.cylara.acsdk.media.CodecOwner;
import com.cylara.acsdk.media.TouchEvent;
import com.cylara.acsdk.media.codec.CodecBase;
import com.cylara.utils.ContextHolder;
import com.cylara.utils.LogUtil;
import sdk.device.profile.DeviceProfiles;
import sdk.device.profile.perf.RuntimeProfile;
import tech.galvonor.tech.player.PlayerStateListener;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.List;

@TargetApi(21)
public final class CameraRecorder extends CodecBase implements Camera.ErrorCallback, Camera.PreviewCallback, Camera.AutoFocusCallback {
    /**
     * Converts preview frames from the camera's YUV layout and size to the encoder's color format
     * and frame size, with rotation; set up in resetState before any frame is queued.
     */
    private final YUVHelper yuvHelper = new YUVHelper();
    private boolean continuousFocus;
    private Camera camera;
    private Surface surface;
    private boolean ownsSurface;
    private float lastZoomDistance;
    /**
     * Encoder input color format for "video/avc", found once in the constructor; resetState copies
     * it into the config and createPreviewObject rejects the surface format.
     */
    private int colorFormat;
    private int previewFormat;
    private int previewWidth;
    private int previewHeight;
    private int frameWidth;
    private int frameHeight;
    private int cameraId;
    private int yuvRotation;
    /**
     * Staging buffer used only when a preview frame needs more bytes than an encoder frame; null
     * means frames are converted inside the codec's own input buffer.
     */
    private ByteBuffer yuvBuffer;
    private SurfaceTexture surfaceTexture;
    private SurfaceView previewView;
    /**
     * Both create and destroy post event 103, so the base class sees every change to the bound
     * view's surface.
     */
    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            postEvent(103);
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            postEvent(103);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }
    };

    private PlayerStateListener recordCallback;

    public CameraRecorder(CodecOwner listener) {
        super("CameraRecorder", 2, listener);
        registerCallbacks();
        // Done at construction so colorFormat is known before the first resetState.
        colorFormat = _findEncoderColorFormat("video/avc");
    }

    private void registerCallbacks() {
        handlers.put("reqIframe", new Callback2() {
            @Override
            public void call(Object args) {
                postEvent(105);
            }
        });

        handlers.put("bindCameraView", new Callback2() {
            @Override
            public void call(Object args) {
                // Passed on as message 104 so setPreviewView runs on the message thread, not the
                // caller's.
                postMessage(Message.obtain(null, 104, args));
            }
        });

        handlers.put("onKey", new Callback2() {
            @Override
            public void call(Object args) {
                // Arguments of the wrong type are dropped without posting a message.
                if (!(args instanceof KeyEvent)) {
                    return;
                }
                postMessage(Message.obtain(null, 107, args));
            }
        });

        handlers.put("onTouch", new Callback2() {
            @Override
            public void call(Object args) {
                if (!(args instanceof TouchEvent)) {
                    return;
                }
                postMessage(Message.obtain(null, 108, args));
            }
        });

        handlers.put("setRecordCallback", new Callback2() {
            @Override
            public void call(Object args) {
                // A non-listener argument is ignored and the previous listener is kept.
                if (!(args instanceof PlayerStateListener)) {
                    return;
                }
                recordCallback = (PlayerStateListener) args;
            }
        });
    }

    /**
     * Chooses where the camera draws its preview: the bound SurfaceView's holder if there is one,
     * otherwise a new SurfaceTexture kept in the field so releaseSource can free it.
     */
    private Object createPreviewObject() {
        final Object previewObject;
        if (colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface) {
            throw new RuntimeException("Unsupported operation");
        } else {
            if (previewView != null) {
                previewObject = previewView.getHolder();
                LogUtil.debug(tag, "[createPreviewObject] = previewView");
            } else {
                surfaceTexture = new SurfaceTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
                previewObject = surfaceTexture;
                LogUtil.debug(tag, "[createPreviewObject] = surfaceTexture");
            }
        }
        return previewObject;
    }

    // overridden methods

    @Override
    public void startCodec() {
        // A second call while running returns at once, so the preview is not restarted and the
        // listener is not told twice.
        if (started) {
            return;
        }
        super.startCodec();
        CodecMediaTrack.startPreview(tag, camera);
        if (null != recordCallback) recordCallback.onCameraOpened(cameraId, new WeakReference<>(camera));

        /* debug: dump stream */
        int dumpValue = DeviceProfiles.getInstance()
                .getRuntime().frameCount;
        // A positive frameCount in the runtime profile starts a stream dump with that count passed
        // to startDump.
        if (dumpValue > 0) {
            final String dumpPath = "/sdcard/Download/dump.264";
            eventDispatcher.startDump(dumpPath, 0, dumpValue);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Each case does its own work and then falls through to the base handler, which sees every
        // message too.
        switch (msg.what) {
            case 106:
                setPreviewActive(msg.arg1 != 0);
                break;
            case 104:
                setPreviewView((View) msg.obj);
                break;
            case 107:
                handleKeyEvent((KeyEvent) msg.obj);
                break;
            case 108:
                handleTouchEvent((TouchEvent) msg.obj);
                break;
            case 105:
                requestSyncFrame();
                break;
            default:
                break;
        }
        return super.handleMessage(msg);
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        final Camera.Parameters params = camera.getParameters();
        // Runs after a touch autofocus finishes and puts the focus mode back to continuous video
        // or macro, depending on the runtime profile.
        params.setFocusMode(continuousFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO : Camera.Parameters.FOCUS_MODE_MACRO);
        camera.setParameters(params);
        LogUtil.debug(tag, "onAutoFocus=" + success + ", currentFocusMode=" + params.getFocusMode());
    }

    @Override
    public void onError(int error, Camera camera) {
        LogUtil.warn(tag, "[Camera.onError] error=" + error);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames that arrive after the track has ended are dropped, but the buffer is still handed
        // back.
        try {
            if (!ended) {
                if (syncMode) {
                    feedSync(data, data.length);
                } else {
                    feedAsync(data, data.length);
                }
            }
        } catch (Exception e) {
            LogUtil.warn(tag, e.toString());
            e.printStackTrace();
        } finally {
            // With setPreviewCallbackWithBuffer the camera only delivers frames into buffers that
            // have been added, and resetState adds just one, so without this line the preview
            // callbacks would stop after the first frame.
            camera.addCallbackBuffer(data);
        }
    }

    @Override
    public boolean resetState() {
        try {
            // Must run first: it sets cameraId, frame size and preview size, which applyMediaInfo
            // and the YUVHelper setup read.
            applyCameraConfig(config);
            final MediaInfo info = new MediaInfo().readFrom(trackId, config);
            applyMediaInfo(info);
            // Writes the adjusted fps, bitrate and size back into config before the codec is
            // configured from it.
            info.writeTo(trackId, config);
            config.putInt("colorFormat", colorFormat);
            if (!configureVideo(info, config)) {
                return false;
            }

            // Created before the camera is opened; it throws when colorFormat is the surface
            // format, and the catch below turns that into a false return.
            final Object previewObject = createPreviewObject();

            //setup YUVHelper
            camera = Camera.open(cameraId);
            previewFormat = findPreviewFormat(camera);
            final int yuvType = YUVHelper.fromImageFormat(previewFormat);
            final int frameType = YUVHelper.fromColorFormat(colorFormat);
            yuvHelper.setSource(yuvType, previewWidth, previewHeight);
            yuvHelper.setTarget(frameType, frameWidth, frameHeight);
            // Back and front sensors sit at opposite angles, so 90 or 270 degrees is applied when
            // frames are converted to the encoder's orientation.
            yuvRotation = isFrontCamera(cameraId) ? 270 : 90;

            LogUtil.warnFormat(tag, "YUVHelper: %s(%dx%d) -> %s(%dx%d) yuvRotation: %d",
                    LibYUV.formatName(yuvType), previewWidth, previewHeight,
                    LibYUV.formatName(frameType), frameWidth, frameHeight, yuvRotation);

            //setup Camera
            final Camera.Parameters parameters = camera.getParameters();
            parameters.setPreviewFormat(previewFormat);
            parameters.setPreviewSize(previewWidth, previewHeight);
            // Camera fps ranges are scaled by 1000, so 15 fps becomes the fixed range
            // 15000..15000.
            parameters.setPreviewFpsRange(info.fps * 1000, info.fps * 1000);
            // A SurfaceTexture left from createPreviewObject means no view is bound; frames are
            // then taken through one callback buffer of preview size.
            if (surfaceTexture != null) {
                camera.addCallbackBuffer(new byte[LibYUV.bufferSize(previewWidth, previewHeight)]);
                camera.setPreviewCallbackWithBuffer(this);
                camera.setPreviewTexture(surfaceTexture);
            } else {
                if (previewView != null) {
                    camera.addCallbackBuffer(new byte[LibYUV.bufferSize(previewWidth, previewHeight)]);
                    camera.setPreviewCallbackWithBuffer(this);
                }
                if (previewObject instanceof SurfaceHolder) {
                    camera.setPreviewDisplay((SurfaceHolder) previewObject);
                } else if (previewObject instanceof SurfaceTexture) {
                    camera.setPreviewTexture((SurfaceTexture) previewObject);
                }
            }

            // Focus mode is only set on the back camera; an empty string from pickFocusMode leaves
            // the camera default.
            if (!isFrontCamera(cameraId)) {
                final String focusMode = CodecConfigurator.pickFocusMode(camera, continuousFocus);
                if (!focusMode.isEmpty()) {
                    parameters.setFocusMode(focusMode);
                }
            }
            camera.setParameters(parameters);
            camera.setErrorCallback(this);

            int result = CodecConfigurator.getDisplayOrientation(ContextHolder.get(), cameraId);
            camera.setDisplayOrientation(result);

            RecordAdapter.getInstance().onCameraConfigured(cameraId, info);
            // Any exception above (camera open, missing preview format, parameters) is logged and
            // reported as false instead of being thrown.
            return super.resetState();
        } catch (Exception e) {
            LogUtil.debug(tag, e.toString());
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void release() {
        super.release();
        // Detaches the surface callback after the base release so no surface event is posted
        // later.
        setPreviewView(null);
    }

    @Override
    public void releaseSource() {
        super.releaseSource();
        // stop & release camera
        if (camera != null) {
            CodecMediaTrack.stopPreview(tag, camera);
            CodecMediaTrack.releaseCamera(tag, camera);
            camera = null;
            if (recordCallback != null) {
                recordCallback.onCameraClosed(cameraId);
            }
        }

        // The Surface is released only when ownsSurface is set.
        if (ownsSurface) {
            CodecMediaTrack.releaseSurface(tag, surface);
        }

        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }

        yuvBuffer = null;
    }

    @Override
    public void onRecreate() {
        releaseSource();
        LogUtil.debug(tag, "re-create MediaCodec");
        CodecMediaTrack.releaseCodec(tag, codec);
        codec = CodecMediaTrack.createCodec(getMime());
        postEvent(100);
        postEvent(102);
    }

    private void setPreviewActive(boolean active) {
        if (camera != null) {
            if (active) {
                CodecMediaTrack.stopPreview(tag, camera);
                CodecMediaTrack.flushCodec(tag, codec);
            } else {
                // Sends event 103 after a 100 ms delay.
                postEventDelayed(103, 100);
            }
        }
    }

    @Override
    public void init(Bundle args) {
        super.init(args);
        AcsConfigEx.nativeSetRecordType(trackId, tag);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Skipping an unchanged value avoids posting a redundant message 106.
        if (this.enabled == enabled) {
            return;
        }
        super.setEnabled(enabled);
        // The flag goes in arg1 (1 or 0), which handleMessage reads back as a boolean.
        postMessage(Message.obtain(null, 106, (enabled ? 1 : 0), 0));
    }

    /**
     * Resolves camera id and both sizes. Example: config 720x1280 on the back camera with no
     * screen size in the profile gives a requested preview of 1280x720 (longer side first), which
     * preferPreviewSize may change to a size the camera offers; a portrait profile makes frames
     * 720x1280, otherwise 1280x720.
     */
    private void applyCameraConfig(Bundle config) {
        final int preferCameraId = config.getInt("cameraId");
        cameraId = CodecConfigurator.preferCameraId(preferCameraId);
        LogUtil.debug(tag, "preferCameraId(" + preferCameraId + ") = " + cameraId);
        // The resolved id is written back so later readers of config see the camera actually used.
        config.putInt("cameraId", cameraId);

        int setWidth = config.getInt("width");
        int setHeight = config.getInt("height");

        Point newSize;
        RuntimeProfile rt = DeviceProfiles.
                getInstance().getRuntime();
        // Front camera uses the profile's preview size, back camera the screen size; either
        // applies only when both sides are positive, else the config size stays.
        if (isFrontCamera(cameraId)) {
            newSize = rt.previewSize;
            if (newSize.x > 0 && newSize.y > 0) {
                setWidth = newSize.x;
                setHeight = newSize.y;
                LogUtil.debug(tag, "frontPreviewSize=" + newSize.x + "," + newSize.y);
            }
        } else {
            Point compareSize;

            compareSize = rt.screenSize;
            if (compareSize.x > 0 && compareSize.y > 0) {
                setWidth = compareSize.x;
                setHeight = compareSize.y;
                LogUtil.debug(tag, "backPreviewSize=" + compareSize.x + "," + compareSize.y);
            }
        }

        continuousFocus = rt.continuousFocus;
        previewWidth = Math.max(setWidth, setHeight);
        previewHeight = Math.min(setWidth, setHeight);
        int[] paramType = CodecConfigurator.preferPreviewSize(cameraId, previewWidth, previewHeight);
        LogUtil.warnFormat(tag, "preferPreviewSize(%dx%d) = %dx%d", previewWidth, previewHeight, paramType[0], paramType[1]);
        previewWidth = paramType[0];
        previewHeight = paramType[1];

        frameWidth = rt.portrait ?
                Math.min(setWidth, setHeight) : Math.max(setWidth, setHeight);
        frameHeight = rt.portrait ?
                Math.max(setWidth, setHeight) : Math.min(setWidth, setHeight);
        int i1 = LibYUV.bufferSize(previewWidth, previewHeight);
        int i2 = LibYUV.bufferSize(frameWidth, frameHeight);
        // When the preview buffer is not larger than the frame buffer, conversion can happen
        // inside the codec input buffer itself.
        yuvBuffer = (i1 > i2) ? ByteBuffer.allocateDirect(i1) : null;
        LogUtil.debug(tag, "i1=" + i1 + ", i2=" + i2 + ", yuvBuffer=" + yuvBuffer);
    }

    // keep the free input buffer index for the next preview frame
    @Override
    public void onInputAvailable(MediaCodec mediaCodec, int index) {
        // In async mode indices are only collected here; the preview callback fills them when
        // frames arrive.
        freeInputIndices.add(index);
    }

    // reuse buffer
    @Override
    public void queueInput(int index, ByteBuffer dest, byte[] data, int size) {
        // Raw camera bytes are copied into the staging buffer, or straight into the codec buffer,
        // then converted into dest.
        final ByteBuffer buffer = yuvBuffer != null ? yuvBuffer : dest;
        buffer.clear();
        buffer.put(data, 0, size);
        buffer.flip();
        yuvHelper.convert(buffer, dest, yuvRotation);
        HandlerComponent.tick();
        // The presentation time is in microseconds, so 1500 ms on the clock becomes 1,500,000.
        codec.queueInputBuffer(index, 0, dest.limit(), Clock.nowMillis() * 1000L, 0);
    }

    /**
     * Swapping views first detaches the old one through the null branch, so only one view ever
     * holds surfaceCallback; passing null or a non-SurfaceView just detaches.
     */
    private void setPreviewView(View view) {
        if (view instanceof SurfaceView) {
            if (view != previewView) {
                setPreviewView(null);
                previewView = (SurfaceView) view;
                previewView.getHolder().addCallback(surfaceCallback);
                postEvent(103);
            }
        } else {
            if (previewView != null) {
                previewView.getHolder().removeCallback(surfaceCallback);
                previewView = null;
            }
        }
    }

    private void handleKeyEvent(KeyEvent event) {
        final int keyCode = event.getKeyCode();
        // Key codes 1000 and 1001 call zoom with true and false; other keys are ignored.
        if (keyCode == 1000) {
            CodecConfigurator.zoom(camera, true);
        } else if (keyCode == 1001) {
            CodecConfigurator.zoom(camera, false);
        }
    }

    private void handleTouchEvent(TouchEvent touchEvent) {
        // Touch is ignored on the front camera.
        if (isFrontCamera(cameraId)) {
            return;
        }

        try {
            // One finger triggers tap focus: autofocus is cancelled, the focus area is set from
            // the tap, and a new autofocus reports back through onAutoFocus.
            if (touchEvent.event.getPointerCount() == 1) {
                camera.cancelAutoFocus();
                final Camera.Parameters params = camera.getParameters();
                final Camera.Parameters params2 = CodecConfigurator.focusAt(
                        touchEvent.view, touchEvent.event, params);
                camera.setParameters(params2);
                camera.autoFocus(this);
            } else {
                // Two or more fingers pinch: the distance at the second finger's down is the
                // baseline, and each move calls zoom with true if fingers spread, false if they
                // close.
                switch (touchEvent.event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_POINTER_DOWN:
                        lastZoomDistance = CodecConfigurator.pointerDistance(touchEvent.event);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        final float newZoomDistance = CodecConfigurator.pointerDistance(touchEvent.event);
                        if (newZoomDistance > lastZoomDistance) {
                            CodecConfigurator.zoom(camera, true);
                        } else if (newZoomDistance < lastZoomDistance) {
                            CodecConfigurator.zoom(camera, false);
                        }
                        lastZoomDistance = newZoomDistance;
                        break;
                }
            }
        } catch (Exception e) {
            LogUtil.warn(tag, e.toString());
            e.printStackTrace();
        } finally {
            // The event is recycled even when a camera call throws.
            touchEvent.recycle();
        }
    }

    private void applyMediaInfo(MediaInfo info) {
        RuntimeProfile rt = DeviceProfiles.getInstance().getRuntime();
        if (rt.orientation > 0) info.fps = rt.orientation;
        // fps defaults to 15, bitrate to 1200 and I-frame interval to 3 when nothing earlier set a
        // positive value; fps is then fitted to the camera by preferFps.
        if (info.fps <= 0) info.fps = 15; // frame per second
        info.fps = CodecConfigurator.preferFps(cameraId, info.fps);
        if (rt.rotation > 0) info.bitrate = rt.rotation;
        if (info.bitrate <= 0) info.bitrate = 1200;
        if (info.iframeInterval <= 0) info.iframeInterval = 3;
        // Encoded size comes from the frame size set by applyCameraConfig, so that must run first.
        info.width = frameWidth;
        info.height = frameHeight;
        info.codec = 31;
    }

    private static int findPreviewFormat(Camera camera) {
        final List<Integer> formats = camera.getParameters().getSupportedPreviewFormats();
        for (int f : formats) {
            // Takes the first NV21 or YV12 entry in the camera's own list order; throws if neither
            // is supported.
            if (f == ImageFormat.NV21 || f == ImageFormat.YV12) {
                return f;
            }
        }
        throw new RuntimeException("Preview format not found");
    }

    private static boolean isFrontCamera(int id) {
        return id == 1;
    }
}
