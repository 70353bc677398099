package com.zx.box.downloader.callback

import com.zx.box.downloader.GameBo
import com.zx.box.network.NetworkError

/**
 * What a DownloadTask reports while it runs, on the thread that executes it.
 */
interface DownloadCallback {
    fun onExecute(packageName: String)
    fun onSpeedChanged(packageName: String, bytes: Long)
    fun onFinish(packageName: String)
    fun onPause(packageName: String)
    fun onProgress(packageName: String, totalLength: Long, downloadLength: Long, percent: Int)
    fun onError(gameBo: GameBo, throwable: NetworkError.RetrofitError?)
}
