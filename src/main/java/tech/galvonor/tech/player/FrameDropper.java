/*
 * Decides for each media sample whether it is kept or dropped, from the current latency and
 * thresholds in the performance configuration. Track 1 samples go through the audio rules and
 * track 2 samples through the video rules; samples on any other track are kept. The audio rules
 * record the last drop time so that moderate latency drops at most one sample per interval.
 */
package tech.galvonor.tech.player;

import com.cylara.acsdk.adapter.AcsConfigEx;
import com.cylara.acsdk.adapter.MediaInfoManager;
import com.cylara.acsdk.core.FrameSample;
import com.cylara.acsdk.core.MediaInfo;

public final class FrameDropper {
    private AcsConfigEx.AcsCfgPerformance perfConfig = null;
    private MediaInfo mediaInfo = null;
    private long lastDropTime = 0;
    private DropState dropState;

    public FrameDropper() {
        this.perfConfig = AcsConfigEx.getPerformance();
        mediaInfo = MediaInfoManager.getInstance().getMediaInfo(2);
        dropState = new DropState();
        if (mediaInfo != null && mediaInfo.fps > 0) {
            // Integer milliseconds per frame: 30 fps gives 1000 / 30 = 33. The fps check keeps a
            // zero rate from reaching the division.
            DropState.setLastFrameTime(dropState, 1000 / mediaInfo.fps);
        }
    }

    // Returns false when the frame is to be dropped.
    public boolean shouldKeep(FrameSample frameSample, int latencyMs) {
        switch (frameSample.trackId) {
            case 1:
                return shouldKeepAudioFrame(frameSample, latencyMs);
            case 2:
                return shouldKeepVideoFrame(frameSample, latencyMs);
            default:
                return true;
        }
    }

    private boolean shouldKeepVideoFrame(FrameSample frameSample, int latencyMs) {
        // Video samples with stream type 2 are dropped whatever the latency.
        if (frameSample.perf.streamType == 2) {
            return false;
        } else {
            if (latencyMs > perfConfig.vDirectDropThreshold) {
                return false;
            }
        }
        return true;
    }

    private boolean shouldKeepAudioFrame(FrameSample frameSample, int latencyMs) {
        if (latencyMs > perfConfig.aDirectDropThreshold) {
            lastDropTime = System.currentTimeMillis();
            return false;
        }
        // Moderate latency drops one sample and then keeps samples until more than
        // aPeriodicDropInterval ms have passed since the last drop of either kind, because both
        // branches update lastDropTime.
        if (latencyMs > perfConfig.aPeriodicDropThreshold) {
            long now = System.currentTimeMillis();
            if ((now - lastDropTime) > perfConfig.aPeriodicDropInterval) {
                lastDropTime = now;
                return false;
            }
        }

        return true;
    }

    public static class DropState {
        private long lastFrameTime;

        private DropState() {}

        public static long setLastFrameTime(DropState d, long t) {
            d.lastFrameTime = t;
            return t;
        }
    }

}
