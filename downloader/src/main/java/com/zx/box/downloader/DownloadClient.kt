/*
 * Binds to DownloadService and forwards download commands to it over the IHanlder binder. Once
 * connected, every stored listener is registered again and interrupted games from
 * DownloadViewModel are executed again; a dropped connection rebinds. observe keeps one
 * MutableLiveData and one DownloadListener per package name. Commands use mService through safe
 * calls, so cancel and pause do nothing before the first connection.
 */
package com.zx.box.downloader

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import androidx.lifecycle.MutableLiveData
import com.zx.box.base.utils.AppCore
import com.zx.box.downloader.repository.DownloadViewModel
import com.zx.box.downloader.service.DownloadService
import com.zx.box.log.BLog
import java.util.concurrent.ConcurrentHashMap

class DownloadClient : DownloadCmd {

    val downloadViewModel: DownloadViewModel = DownloadViewModel()

    var mService: IHanlder? = null
    var mConnected = false
    /**
     * This is a plain list with no synchronization; it is kept so that resumeTask can add each
     * listener to a new service binder.
     */
    private val listeners = mutableListOf<IDownloadListener>()

    @SuppressLint("WrongConstant")
    override fun connect() {

        BLog.d("connect to download service...")
        val intent = Intent(AppCore.context(), DownloadService::class.java)
        AppCore.context().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    private val dataSourceMap: ConcurrentHashMap<String, MutableLiveData<GameBo>> = ConcurrentHashMap()
    private val listenerMap: ConcurrentHashMap<String, IDownloadListener> = ConcurrentHashMap()

    override fun observe(gameBo: GameBo): MutableLiveData<GameBo> {
        initLivaData(gameBo)
        initDownloadListener(gameBo)

        // Both !! assume a non-null packageName. The entry exists because initLivaData has just
        // run, so repeat calls for one package return the same LiveData.
        return dataSourceMap[gameBo.packageName!!]!!
    }


    private fun initDownloadListener(gameBo: GameBo) {
        // Only the first observe for a package creates and registers a listener; later GameBo
        // instances for that package reuse it.
        if (listenerMap[gameBo.packageName] == null) {
            val listener = DownloadListener(gameBo, downloadCmd = this)
            listenerMap[gameBo.packageName!!] = listener
            addDownloadListener(listener)
        }
    }

    private fun initLivaData(gameBo: GameBo) {
        if (dataSourceMap[gameBo.packageName] == null) {
            val data: MutableLiveData<GameBo> = MutableLiveData(gameBo)
            dataSourceMap[gameBo.packageName!!] = data
        }
    }

    /**
     * Passes the current value to callback, then posts that same object again so that changes
     * callback made to it reach observers from any thread. An unknown package gives callback(null)
     * and posts nothing.
     */
    fun postUpdate(packageName: String, callback: (GameBo?) -> Unit) {
        val data = dataSourceMap[packageName]
        val value = data?.value
        callback.invoke(value)
        dataSourceMap[packageName]?.postValue(value)
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            BLog.d("download service connected")
            mConnected = true
            mService = IHanlder.Stub.asInterface(service)
            resumeTask()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            BLog.e("download service disconnected")
            mConnected = false
            // Rebinds at once; onServiceConnected then resumes the interrupted tasks.
            connect()
        }
    }

    /**
     * 重新注册监听并继续被中断的下载任务
     */
    private fun resumeTask() {
        downloadViewModel.getInterruptGames({
            listeners.forEach {
                mService?.addDownloadListener(it)
            }
            it.forEach {
                execute(it)
            }
        })

    }

    override fun addDownloadListener(listener: IDownloadListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
        mService?.addDownloadListener(listener)
    }

    @Throws(RemoteException::class)
    override fun removeDownloadListener(listener: IDownloadListener) {
        listeners.remove(listener)
        mService?.removeDownloadListener(listener)
    }


    override fun execute(gameBo: GameBo) {
        BLog.d("${gameBo.name} - $gameBo")
        // When the client is not connected, the game is not queued. connect is called, and
        // resumeTask later restarts only what getInterruptGames returns.
        if (mConnected) {
            mService?.execute(gameBo)
        } else {
            connect()
        }
    }

    @Throws(RemoteException::class)
    override fun cancel(gameBo: GameBo) {
        mService?.cancel(gameBo)
    }

    override fun pause(gameBo: GameBo) {
        mService?.pause(gameBo)
    }
}
