package com.haima.hmcp.beans;

/** Stand-in for one stream resolution the Haima player offers. */
public class ResolutionInfo {
    public String id;
    public String name;
    public String peakBitRate;
}
