package com.galtator.core;

import android.content.Context;

/**
 * Stand-in for the VM engine core's VMOSEngine (the vendor's native virtual machine, not part of
 * this build): only the process-wide context and the event listener type that the host-side
 * utilities name. Nothing here boots a guest system.
 */
public class VMOSEngine {
    /**
     * Context of the VM process, set by EngineWrap.initVmEnginInstance.
     */
    public static Context context;

    /**
     * Events the engine's native side raises: fps statistics, frames, camera previews and guest
     * audio.
     */
    public interface VMOSEventListener {
        void updateFpsStats(int fps, float cost);

        void onFrameBuffer(byte[] buffer, int width, int height);

        void onCameraPreview(String cameraId, byte[] data, int width, int height);

        void onOutputVmAudioStream(byte[] data, int offsetInBytes, int sizeInBytes);
    }
}
