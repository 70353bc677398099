package com.haima.hmcp.beans;

/** Stand-in for the Haima player's stream report: frame rate, bit rate (bytes/s) and delay (ms). */
public class VideoDelayInfo {
    private int videoFps;
    private long bitRate;
    private long delayTime;

    public int getVideoFps() { return videoFps; }
    public long getBitRate() { return bitRate; }
    public long getDelayTime() { return delayTime; }

    @Override
    public String toString() {
        return "VideoDelayInfo{fps=" + videoFps + ", bitRate=" + bitRate + ", delay=" + delayTime + "}";
    }
}
