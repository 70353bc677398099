/*
 * Runs a download through DownloadManagerUtils and reports its progress. A start intent registers
 * a DownloadChangeObserver on the downloads provider, handing it the main-thread handler, and then
 * starts the download. On message 1 the handler reads the current progress bean and posts it on
 * EventBus. At 100 percent it releases the observer and stops the service.
 */
package com.eltator.gamesdk.Service;

import android.app.Service;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import com.eltator.game.sdk.TWSDK;
import com.eltator.gamesdk.versionupdates.DownloadChangeObserver;
import com.eltator.gamesdk.versionupdates.DownloadManagerUtils;
import com.eltator.mobile.eventbus.DownLoadBean;
import de.greenrobot.event.EventBus;

public class TwDownLoadService extends Service {
    private DownloadChangeObserver downloadObserver;

    /**
     * Drops any earlier observer first, so a repeated start command never leaves two observers
     * registered.
     */
    private void initDownloadChangeObserver() {
        unregisterContentObserver();
        downloadObserver = new DownloadChangeObserver(downLoadHandler);
        // With notifyForDescendants set to false, only changes reported on this exact URI reach
        // the observer.
        getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), false, downloadObserver);
    }


    /**
     * Bound to the main looper, so progress posting and the finish steps run on the UI thread
     * whatever thread sends the message.
     */
    public Handler downLoadHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 is handled. A null progress bean is skipped without posting.
            if (msg.what == 1) {
                DownLoadBean poJo = DownloadManagerUtils.getInstance().getDownloadPercentPoJo();
                if (poJo != null) {
                    EventBus.getDefault().post(poJo);
                    // A progress value of 100 is taken as completion, so the service ends without
                    // waiting for the listener.
                    if (poJo.getUpdateProgress() == 100) {
                        onDownloadFinish();
                    }
                }
            }
        }
    };

    /**
     * Can be reached both from the handler at 100 percent and from the download listener. After
     * the first call the observer field is null, so a second call only repeats stopSelf.
     */
    private void onDownloadFinish() {
        if (downloadObserver != null) {
            downloadObserver.onDownloadFinish();
        }
        unregisterContentObserver();
        stopSelf();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters both the content observer and the utility's receiver, so neither outlives
        // the service.
        unregisterContentObserver();
        DownloadManagerUtils.getInstance().unregisterReceiver();
    }

    private void unregisterContentObserver() {
        if (downloadObserver != null) {
            getContentResolver().unregisterContentObserver(downloadObserver);
            downloadObserver = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent starts no download.
        if (intent != null) {
            initDownloadChangeObserver();
            String url = intent.getStringExtra("downloadTaskId");
            String localUrl = intent.getStringExtra("downloadTaskType");
            // Uses the SDK application as the download context, or this service when that is not
            // set.
            ContextWrapper activity = TWSDK.getInstance().getApplication();
            if (activity == null) {
                activity = this;
            }
            DownloadManagerUtils.getInstance().startDown(activity, url, localUrl, new DownloadManagerUtils.DownloadListener() {
                @Override
                public void onDownloadFinish() {
                    TwDownLoadService.this.onDownloadFinish();
                }

                @Override
                public void onDownloadProgress() {
                    if (downloadObserver != null) {
                        downloadObserver.startDownloadProgress();
                    }
                }
            });
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
