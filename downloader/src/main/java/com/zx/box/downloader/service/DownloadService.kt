/*
 * Hosts a bound Android service whose binder passes every download request and every listener
 * registration straight to one DownloaderHandler, which lives as long as the service does. A
 * client binds to get the binder. onBind initializes MMKV before returning the binder, so storage
 * is ready before any call from that client arrives. onCreate links the bus debug-mode event to
 * BLog, so logging follows that flag while the service is alive.
 */
package com.zx.box.downloader.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.box.module_event.BoxBusBaseEventISubject
import com.tencent.mmkv.MMKV
import com.zx.box.downloader.GameBo
import com.zx.box.downloader.repository.DownloaderHandler
import com.zx.box.bus.api.BoxBus
import com.zx.box.downloader.IDownloadListener
import com.zx.box.downloader.IHanlder
import com.zx.box.log.BLog

class DownloadService : Service() {
    private var downloaderHandler: DownloaderHandler = DownloaderHandler()
    private val binder: IHanlder.Stub = object : IHanlder.Stub() {
        override fun execute(gameBo: GameBo) {
            BLog.log("name=${gameBo.name}")
            downloaderHandler.addDownloadTask(gameBo)
        }

        override fun pause(gameBo: GameBo) {
            downloaderHandler.pause(gameBo)

        }

        override fun removeDownloadListener(listener: IDownloadListener) {
            downloaderHandler.removeListener(listener)
        }

        override fun cancel(gameBo: GameBo) {
            downloaderHandler.cancel(gameBo)
        }

        override fun addDownloadListener(listener: IDownloadListener) {
            downloaderHandler.addDownloadListener(listener)
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        MMKV.initialize(this)
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        // Mirrors debug-mode events from the bus into BLog for as long as the observer lives.
        BoxBus.get().of(
            BoxBusBaseEventISubject::class.java
        ).COMMON_DEBUG_MODE_EVENT().observeForever { BLog.setDebugMode(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        BLog.log("download service destroy")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        BLog.log("download service started")
        // START_STICKY asks the system to recreate the service after it is killed, without
        // redelivering the last intent.
        return START_STICKY
    }
}
