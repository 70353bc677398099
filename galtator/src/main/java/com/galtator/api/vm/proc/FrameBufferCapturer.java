package com.galtator.api.vm.proc;

import com.galtator.api.util.LogUtils;
import com.galtator.core.utils.VMTools;

/**
 * Frame capture of the guest screen: the engine copies frames at the given rate and hands them to
 * VMTools' event listener. channelFd is kept for the consumer that reads them.
 */
public class FrameBufferCapturer {
    public float fps;
    public long channelFd;
    public boolean started;

    public void start(float fps, long channelFd) {
        this.fps = fps;
        this.channelFd = channelFd;
        LogUtils.d("FrameBufferCapturer start fps " + fps + " channel " + channelFd);
        VMTools.vmtools_enableFrameBufferCapture(fps);
        started = true;
    }
}
