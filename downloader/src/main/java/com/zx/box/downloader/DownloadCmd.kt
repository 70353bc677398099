/*
 * Command set a download client implements: start, pause or cancel a GameBo, manage listeners,
 * observe a game as LiveData, and connect to the service.
 */
package com.zx.box.downloader

import android.os.RemoteException
import androidx.lifecycle.MutableLiveData

interface DownloadCmd {
    fun execute(gameBo: GameBo)
    @Throws(RemoteException::class)
    fun cancel(gameBo: GameBo)
    fun pause(gameBo: GameBo)
    fun addDownloadListener(listener: IDownloadListener)
    @Throws(RemoteException::class)
    fun removeDownloadListener(listener: IDownloadListener)
    fun observe(gameBo: GameBo): MutableLiveData<GameBo>
    fun connect()
}
