package com.obs.services.model;

/** Stand-in for the OBS SDK's progress of a transfer: bytes sent of the total. */
public class ProgressStatus {
    private final long transferredBytes;
    private final long totalBytes;

    public ProgressStatus(long transferredBytes, long totalBytes) {
        this.transferredBytes = transferredBytes;
        this.totalBytes = totalBytes;
    }

    public long getTransferredBytes() { return transferredBytes; }
    public long getTotalBytes() { return totalBytes; }

    /** 0..100; 100 for an empty file. */
    public int getTransferPercentage() {
        return totalBytes <= 0 ? 100 : (int) (transferredBytes * 100 / totalBytes);
    }
}
