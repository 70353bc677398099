package com.cylara.acsdk.core;

/**
 * Stand-in for the player core's encoded stream sample (native buffer holder).
 */
public class StreamSample {
    public long timestamp;
    public byte[] data;
}
