package com.yd.yunapp.gameboxlib.impl.model;

/** Stand-in for the yunapp SDK's stream quality: bit rate, resolution and frame rate. */
public class GameQualityInfo {
    public int bitRate;
    public int width;
    public int height;
    public int maxFrameRate;

    public GameQualityInfo(int bitRate, int width, int height) {
        this.bitRate = bitRate;
        this.width = width;
        this.height = height;
    }

    public int getMaxFrameRate() { return maxFrameRate; }
    public void setMaxFrameRate(int fps) { maxFrameRate = fps; }
}
