package com.zx.box.downloader

/**
 * DownloadClient's listener for one package: each callback from DownloadService updates the GameBo
 * held by the client's LiveData (state is the Status ordinal) and posts it to its observers.
 */
internal class DownloadListener(
    private val gameBo: GameBo,
    private val downloadCmd: DownloadClient
) : IDownloadListener.Stub() {

    override fun getTag(): String? = gameBo.packageName

    private fun update(packageName: String?, status: GameBo.Status?, block: GameBo.() -> Unit = {}) {
        downloadCmd.postUpdate(packageName ?: return) { game ->
            game?.apply {
                status?.let {
                    this.status = it
                    state = it.ordinal
                }
                block()
            }
        }
    }

    override fun onWaiting(packageName: String?) = update(packageName, GameBo.Status.WAITING)

    override fun onExecute(packageName: String?) = update(packageName, GameBo.Status.DOWNLOADING)

    override fun onSpeedChanged(packageName: String?, bytes: Long) = update(packageName, null) {
        speed = bytes
    }

    override fun onProgress(packageName: String?, totalLength: Long, downloadLength: Long, percent: Int) =
        update(packageName, GameBo.Status.DOWNLOADING) {
            length = totalLength
            breakPoint = downloadLength
            progress = percent
        }

    override fun onPause(packageName: String?) = update(packageName, GameBo.Status.PAUSE) { speed = 0 }

    override fun onFinish(packageName: String?) = update(packageName, GameBo.Status.FINISH) {
        progress = 100
        speed = 0
    }

    override fun onError(packageName: String?, code: Int, msg: String?) = update(packageName, GameBo.Status.ERROR) {
        this.code = code
        this.msg = msg ?: ""
        speed = 0
    }

    override fun onRetry(packageName: String?, retryTimes: Int) = update(packageName, null) {
        this.retryTimes = retryTimes
    }
}
