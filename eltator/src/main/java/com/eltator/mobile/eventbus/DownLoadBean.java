package com.eltator.mobile.eventbus;

/**
 * 下载进度 (0-100) of the SDK's download.
 */
public class DownLoadBean {
    private final long downloadId;
    private final int updateProgress;

    public DownLoadBean(long downloadId, int updateProgress) {
        this.downloadId = downloadId;
        this.updateProgress = updateProgress;
    }

    public long getDownloadId() {
        return downloadId;
    }

    public int getUpdateProgress() {
        return updateProgress;
    }
}
