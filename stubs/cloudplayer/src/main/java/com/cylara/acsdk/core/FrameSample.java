package com.cylara.acsdk.core;

/**
 * Stand-in for the player core's raw frame sample (native buffer holder).
 */
public class FrameSample {
    public long timestamp;
    public byte[] data;
}
