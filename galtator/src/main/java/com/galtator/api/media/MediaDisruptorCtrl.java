/*
 * Routes camera, audio and surface frames to one VmMediaFrameCenter subclass, which is loaded by
 * class name and built through reflection. The subclass names the handle ids it wants through
 * getDisruptors, and cacheDisruptors copies those into mEnableDelivererMap. Each delivery method
 * forwards a frame only when a listener exists and its id is in that map. enableDeliver and
 * disableDeliver change the map at run time. Until cacheDisruptors or enableDeliver adds ids,
 * every delivery is dropped.
 */
package com.galtator.api.media;

import android.content.Context;
import android.util.ArrayMap;

import com.galtator.api.util.LogUtils;
import com.galtator.core.VMOSSettings;

import java.lang.reflect.Constructor;

public class MediaDisruptorCtrl {


    //server接收图形层图像数据
    public static final String HANDLE_CAMERA_FRAME_PUSH = "camera_frame_push";
    //server接收应用层 预览图像数据
    public static final String HANDLE_CAMERA_FRAME_PRE = "camera_frame_pre";
    //server接收应用层 预录图像数据
    public static final String HANDLE_CAMERA_FRAME_RECORD = "camera_frame_rec";
    //客户端接收图形层图像数据
    public static final String HANDLE_VM_SURFACE_FRAME_PUSH = "vm_surface_frame_push";
    //客户端接收应用层图像数据
    public static final String HANDLE_VM_SURFACE_FRAME_REC = "vm_surface_frame_rec";

    /**
     * Microphone handle ids. deliveryInAudioFrame routes these two.
     */
    public static final String HANDLE_AUDIO_IN_FRAME_REC = "audio_in_frame_rec";
    public static final String HANDLE_AUDIO_IN_FRAME_PUSH = "audio_in_frame_push";

    /**
     * Speaker handle ids, routed by deliveryOutAudioFrame. PLAY maps to onAudioOutputPreview.
     */
    public static final String HANDLE_AUDIO_OUT_FRAME_REC = "audio_out_frame_rec";
    public static final String HANDLE_AUDIO_OUT_FRAME_PUSH = "audio_out_frame_push";
    public static final String HANDLE_AUDIO_OUT_FRAME_PLAY = "audio_out_frame_play";




    /**
     * Used as a set of enabled handle ids: each key maps to itself.
     */
    public ArrayMap<String, String> mEnableDelivererMap = new ArrayMap<>();


    /**
     * Stays null if the class can't be loaded, isn't a VmMediaFrameCenter type, or fails to
     * construct. In that case every delivery method does nothing.
     */
    public VmMediaFrameCenter mOnMediaFrameListener;

    public MediaDisruptorCtrl(Context context, VMOSSettings settings, String algClassName) {
        try {
            Class<VmMediaFrameCenter> suggetClass = VmMediaFrameCenter.class;
            Class<?> inputClass = Class.forName(algClassName);
            // Accepts the base class or any subclass. The abstract base itself, or a class without
            // a public no-argument constructor, fails below and is caught.
            boolean isAssignable = suggetClass.isAssignableFrom(inputClass);

            LogUtils.d(" initStrategy IN SERS isAssignable " + isAssignable + " " + inputClass);

            if (isAssignable) {
                Constructor<?> cons = inputClass.getConstructor();

                mOnMediaFrameListener = (VmMediaFrameCenter) cons.newInstance();
                // Runs before any frame can be routed. If it throws, the exception is caught, but
                // the listener stays assigned.
                mOnMediaFrameListener.onMediaCenterConstructor(context, settings);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cacheDisruptors() {
        if (mOnMediaFrameListener != null) {
            String[] deilvererArray = mOnMediaFrameListener.getDisruptors();
            if (deilvererArray != null) {
                // Duplicate names collapse into one key. A null array leaves the map unchanged,
                // and ids already added through enableDeliver are kept.
                for (String item : deilvererArray) {

                    mEnableDelivererMap.put(item, item);
                    LogUtils.d(" queue onFram  "+ item);
                }

            }
        }

    }

    public void deliveryCameraFrame(String id, String cameraId, byte[] data, int width, int height) {

        // An id that is enabled but is not one of the three camera handles is ignored.
        if (mOnMediaFrameListener != null && mEnableDelivererMap.containsKey(id)) {
            if (HANDLE_CAMERA_FRAME_PRE.equals(id)) {
                mOnMediaFrameListener.onCameraPreview(cameraId, data, width, height);
            } else if (HANDLE_CAMERA_FRAME_PUSH.equals(id)) {
                mOnMediaFrameListener.onCameraPush(cameraId, data, width, height);
            } else if (HANDLE_CAMERA_FRAME_RECORD.equals(id)) {
                mOnMediaFrameListener.onCameraRecord(cameraId, data, width, height);
            }
        }
    }

    public void  deliveryInAudioFrame(String id, byte[] data, int sampleRate, int channelCount) {

        if (mOnMediaFrameListener != null && mEnableDelivererMap.containsKey(id)) {
            // Only the two input ids are handled. Any other enabled id does nothing here.
            if (HANDLE_AUDIO_IN_FRAME_REC.equals(id)) {
                mOnMediaFrameListener.onAudioInputRecord(data, channelCount);
            }else if (HANDLE_AUDIO_IN_FRAME_PUSH.equals(id)) {
                mOnMediaFrameListener.onAudioInputPush(data, channelCount);
            }
        }
    }

    public void  deliveryOutAudioFrame(String id, byte[] data, int sampleRate, int channelCount) {

        if (mOnMediaFrameListener != null && mEnableDelivererMap.containsKey(id)) {
            // Three ids map to preview, record and push. Sample rate and channel count are passed
            // through unchanged.
            if (HANDLE_AUDIO_OUT_FRAME_PLAY.equals(id)) {
                mOnMediaFrameListener.onAudioOutputPreview(data, sampleRate, channelCount);
            }else if (HANDLE_AUDIO_OUT_FRAME_REC.equals(id)) {
                mOnMediaFrameListener.onAudioOutputRecord(data, sampleRate, channelCount);
            }else if (HANDLE_AUDIO_OUT_FRAME_PUSH.equals(id)) {
                mOnMediaFrameListener.onAudioOutputPush(data, sampleRate, channelCount);
            }
        }
    }
    public void deliverySurfaceFrame(String id, byte[] data, int width, int height) {
        // Only the surface record and push ids reach the listener. Width and height are passed
        // through as given.
        if (mOnMediaFrameListener != null && mEnableDelivererMap.containsKey(id)) {
            if (HANDLE_VM_SURFACE_FRAME_REC.equals(id)) {
                mOnMediaFrameListener.onSurfaceRecord(data, width, height);
            } else if (HANDLE_VM_SURFACE_FRAME_PUSH.equals(id)) {
                mOnMediaFrameListener.onSurfacePush(data, width, height);
            }
        }
    }

    public void disableDeliver(String id) {
        // Removing an id that isn't present is a no-op.
        if (mEnableDelivererMap != null &&  mEnableDelivererMap.containsKey(id)) {
            mEnableDelivererMap.remove(id);
        }

    }

    public void enableDeliver( String id) {
        if (mEnableDelivererMap != null) {
            // Enabling an id twice is harmless, because the key just maps to itself again.
            mEnableDelivererMap.put(id, id);
        }

    }
}
