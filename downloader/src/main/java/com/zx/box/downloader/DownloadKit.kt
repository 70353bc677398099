/*
 * Singleton facade over a DownloadClient and a lazily created DownloadViewModel. Task commands and
 * observation go to mClient through safe calls, so they do nothing or return null until mClient is
 * set. Status and record lookups go to the view model instead. DownloadTaskBuilder collects a
 * GameBo and an optional listener, and a built DownloadTask only calls execute.
 */
package com.zx.box.downloader

import android.os.RemoteException
import androidx.lifecycle.MutableLiveData
import com.zx.box.downloader.model.LocalStatus
import com.zx.box.downloader.repository.DownloadViewModel
import kotlinx.coroutines.runBlocking

object DownloadKit {

    internal var mClient: DownloadClient? = null

    /**
     * This is a separate instance from the DownloadViewModel that DownloadClient creates.
     */
    val downloadModel by lazy {
        DownloadViewModel()
    }

    fun init() {
        // runBlocking makes init wait on the calling thread until DownloadKitInit returns.
        runBlocking {
            DownloadKitInit()
        }
    }

    fun buildDownloadTask(): DownloadTaskBuilder {
        return DownloadTaskBuilder()
    }

    class DownloadTaskBuilder {

        /**
         * lateinit: execute on a built task throws if setSourceFile was never called.
         */
        lateinit var gameBo: GameBo

        var listener: IDownloadListener? = null

        fun setSourceFile(gameBo: GameBo): DownloadTaskBuilder {
            this.gameBo = gameBo
            return this
        }

        fun setDownloadListener(listener: IDownloadListener): DownloadTaskBuilder {
            this.listener = listener
            return this
        }

        fun build(): DownloadTask {
            listener?.let {
                addDownloadListener(it)
            }
            return DownloadTask(this)
        }

    }


    class DownloadTask constructor(val builder: DownloadTaskBuilder) {

        fun execute() {
            DownloadKit.execute(builder.gameBo)
        }

    }

    fun execute(gameBo: GameBo) {
        mClient?.execute(gameBo)
    }

    fun observer(gameBo: GameBo): MutableLiveData<GameBo>? {
        return mClient?.observe(gameBo)
    }

    fun addDownloadListener(listener: IDownloadListener) {
    }

    @Throws(RemoteException::class)
    fun removeDownloadListener(listener: IDownloadListener) {
        mClient?.removeDownloadListener(listener)
    }

    @Throws(RemoteException::class)
    fun cancel(gameBo: GameBo) {
        mClient?.cancel(gameBo)
    }

    fun pause(gameBo: GameBo) {
        mClient?.pause(gameBo)
    }

    fun getGame(
        packageName: String?,
        success: (GameBo?) -> Any = {}
    ) {
        downloadModel.getGame(packageName, success)
    }

    fun getStatus(gameBo: GameBo, success: (LocalStatus) -> Any) {
        downloadModel.getGameStatus(gameBo, success)
    }

    /**
     * 检查是否有记录
     * @param packageName
     * @return true 代表存在下载记录
     */
    fun hasRecord(packageName: String?): Boolean {
        // Returns its answer directly, unlike getGame and getStatus, which deliver theirs through
        // callbacks.
        return downloadModel.hasDownloadRecord(packageName)
    }
}
