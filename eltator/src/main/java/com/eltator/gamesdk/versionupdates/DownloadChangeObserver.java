package com.eltator.gamesdk.versionupdates;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * 下载进度监听: each change of the download table sends message 1 to the handler, until the
 * download finished.
 */
public class DownloadChangeObserver extends ContentObserver {

    private final Handler handler;
    private boolean finished;

    public DownloadChangeObserver(Handler handler) {
        super(handler);
        this.handler = handler;
    }

    @Override
    public void onChange(boolean selfChange) {
        startDownloadProgress();
    }

    /** 刷新一次进度 */
    public void startDownloadProgress() {
        if (!finished) {
            handler.sendEmptyMessage(1);
        }
    }

    public void onDownloadFinish() {
        finished = true;
        handler.removeMessages(1);
    }
}
