/*
 * Static entry points that forward to NativeAudioManagerUtil: playback calls go to its static
 * methods and recording calls to its singleton, so callers need no instance.
 */
package com.galtator.core.utils;

public class NativeAudioUtil {
    public static int AudioWriteData(byte[] writeData, int offsetInBytes, int sizeInBytes) {
        return NativeAudioManagerUtil.AudioWriteData(writeData, offsetInBytes, sizeInBytes);
    }

    public static int GetAudioConnect() {
        return NativeAudioManagerUtil.GetAudioConnect();
    }

    public static int recorder_Audio() {
        return NativeAudioManagerUtil.getInstance().recorder_Audio();
    }

    public static int recorder_stop() {
        return NativeAudioManagerUtil.getInstance().recorder_stop();
    }
}
