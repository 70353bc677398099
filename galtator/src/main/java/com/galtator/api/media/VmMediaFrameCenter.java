/*
 * Defines the callbacks a media-frame handler implements to receive camera, microphone, speaker
 * and surface frames from MediaDisruptorCtrl. Subclasses need a public no-argument constructor,
 * because MediaDisruptorCtrl creates them by reflection and then calls onMediaCenterConstructor
 * with the context and settings.
 */
package com.galtator.api.media;

import android.content.Context;

import com.galtator.core.VMOSSettings;

/**
 * Sdk数据帧回调集合，传入SDK的扩展算法、对业务算法兼容层等需要继承此类实现具体的设备驱动层有关回调。
 * 设备驱动层对实时性有一定要求，尽量不做耗时操作。
 */
public abstract class VmMediaFrameCenter {

    /**
     * 返回关注的扰动器列表
     */
    public String[] getDisruptors() {
        // This default returns an empty array. A subclass that doesn't override it receives no
        // frames unless ids are enabled through MediaDisruptorCtrl.enableDeliver.
        return new String[0];
    }

    /**
     * Called by MediaDisruptorCtrl right after reflective construction. Setup that needs the
     * context or settings belongs here, since the constructor receives neither.
     */
    public abstract void onMediaCenterConstructor(Context context, VMOSSettings vmosSettings);

    /**
     * 摄像头预览接口
     */
    public abstract void onCameraPreview(String cameraId, byte[] yuv, int width, int height);

    /**
     * 摄像头预录接口
     */
    public abstract void onCameraRecord(String cameraId, byte[] yuv, int width, int height);

    /**
     * 摄像头数据推流
     */
    public abstract void onCameraPush(String cameraId, byte[] yuv, int width, int height);

    /**
     * 麦克风预览接口
     */
    public abstract void onAudioInputPreview(byte[] data, int sampleRate);

    /**
     * 麦克风收流
     */
    public abstract void onAudioInputRecord(byte[] data, int sampleRate);

    /**
     * 麦克风推流
     */
    public abstract void onAudioInputPush(byte[] data, int sampleRate);

    /**
     * 扬声器预览接口
     */
    public abstract void onAudioOutputPreview(byte[] data, int sampleRate, int channelCount);

    /**
     * 扬声器收流
     */
    public abstract void onAudioOutputRecord(byte[] data, int sampleRate, int channelCount);

    /**
     * 扬声器推流
     */
    public abstract void onAudioOutputPush(byte[] data, int sampleRate, int channelCount);

    /**
     * surfaceView收流
     */
    public abstract void onSurfaceRecord(byte[] yuv, int width, int height);

    /**
     * surfaceView推流
     */
    public abstract void onSurfacePush(byte[] yuv, int width, int height);
}
