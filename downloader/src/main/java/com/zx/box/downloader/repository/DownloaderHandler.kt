/*
 * Runs game downloads keyed by package name, allowing two at once and queuing the rest.
 * addDownloadTask either queues a request or reserves a startingMap slot and submits
 * executeDownload, which creates the task, moves it into taskHashMap and starts it. Task callbacks
 * send events to listeners whose tag equals the package name. Finish, pause and final errors free
 * the slot, try to release the wake lock and start the next queued game. Errors retry with growing
 * sleeps until the count runs out or pause or cancel sets the stop flag.
 */
package com.zx.box.downloader.repository

import android.os.RemoteException
import androidx.annotation.Keep
import com.box.module_event.BoxBusBaseEventISubject
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.ThreadUtils
import com.zx.box.connectivity.ConnectivityManager
import com.zx.box.db.repo.BaseDbRepository
import com.zx.box.downloader.GameBo
import com.zx.box.network.NetworkError
import com.zx.box.downloader.IDownloadListener
import com.zx.box.downloader.task.DownloadTask
import com.zx.box.downloader.call.CallFactory
import com.zx.box.downloader.callback.DownloadCallback
import com.zx.box.downloader.wakelock.WakeLockManager
import com.zx.box.bus.api.BoxBus
import com.zx.box.log.BLog
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor

@Keep
class DownloaderHandler : BaseDbRepository() {

    /**
     * Caps taskHashMap plus startingMap, so a download that is submitted but not yet created still
     * holds a slot.
     */
    private val MAX_TASK = 2
    /**
     * An error retries while the consecutive-error count, after increment, is at most this value.
     */
    private val MAX_RETRY = 10
    private val downloadModel = DownloadViewModel()
    /**
     * Keyed by listener tag, while onListenerCallback looks up by package name, so only listeners
     * tagged with a package name get events. Each list is locked on itself when changed or copied.
     */
    private val listeners = ConcurrentHashMap<String, ArrayList<IDownloadListener>>()
    private val taskHashMap = ConcurrentHashMap<String?, DownloadTask>()
    private val retryTimesMap = ConcurrentHashMap<String?, Int>()
    /**
     * True after pause or cancel, telling a pending retry to report a final error instead of
     * restarting.
     */
    private val isStopRetryMap = ConcurrentHashMap<String?, Boolean>()
    private val waitingQueue = ConcurrentLinkedQueue<GameBo>()
    // Packages submitted to the executor whose task is not yet in taskHashMap.
    private val startingMap = ConcurrentHashMap<String?, Boolean>()
    /**
     * The cached pool has no thread limit, so every submitted download gets a thread at once and
     * never waits in the executor queue. Retry back-off sleeps run on these threads.
     */
    private val executor =
        Executors.newCachedThreadPool() as ThreadPoolExecutor

    @Throws(RemoteException::class)
    fun addDownloadListener(listener: IDownloadListener) {
        // getOrPut on a ConcurrentHashMap keeps one list per tag, so racing registrations share
        // it. A listener added twice receives every event twice.
        val tagListeners = listeners.getOrPut(listener.getTag()) { ArrayList() }
        synchronized(tagListeners) {
            tagListeners.add(listener)
        }
    }

    @Throws(RemoteException::class)
    fun removeListener(listener: IDownloadListener) {
        // ArrayList.remove drops only the first match, and an emptied list stays in the map.
        val tagListeners = listeners[listener.getTag()]
        tagListeners?.let { synchronized(it) { it.remove(listener) } }
    }

    fun cancel(gameBo: GameBo) {
        retryTimesMap[gameBo.packageName] = 0
        isStopRetryMap[gameBo.packageName] = true
        // Removing it from the queue keeps tryToTakeWaitTask from starting the cancelled game
        // later.
        waitingQueue.remove(gameBo)
        val task = taskHashMap[gameBo.packageName]
        task?.let {
            taskHashMap.remove(gameBo.packageName)
            it.stop(false)
            it.delete()
        }
    }

    /**
     * Starts on the calling thread without the slot cap, waiting queue, wake lock or startingMap
     * reservation that addDownloadTask applies.
     */
    fun execute(gameBo: GameBo) {
        retryTimesMap[gameBo.packageName] = 0
        isStopRetryMap[gameBo.packageName] = false
        executeDownload(gameBo)
    }

    private fun executeDownload(sourceFile: GameBo) {
        var task = taskHashMap[sourceFile.packageName]
        if (task == null) {
            val game = sourceFile
            task = downloadModel.createTask(game, object : DownloadCallback {
                override fun onExecute(packageName: String) {
                    onListenerCallback(sourceFile) {
                        it.onExecute(packageName)
                    }
                }

                override fun onSpeedChanged(packageName: String, bytes: Long) {
                    onListenerCallback(sourceFile) {
                        it.onSpeedChanged(packageName, bytes)
                    }
                }

                override fun onFinish(packageName: String) {
                    taskHashMap.remove(packageName)
                    onListenerCallback(sourceFile) {
                        it.onFinish(packageName)
                    }
                    tryToReleaseWakeLock()
                    tryToTakeWaitTask()
                }

                override fun onPause(packageName: String) {
                    onListenerCallback(sourceFile) {
                        it.onPause(packageName)
                    }
                    tryToReleaseWakeLock()
                    tryToTakeWaitTask()
                }

                override fun onProgress(
                    packageName: String,
                    totalLength: Long,
                    downloadLength: Long,
                    percent: Int
                ) {
                    // Progress resets the failure count, so only errors with no progress between
                    // them use up retries.
                    retryTimesMap[packageName] = 0
                    onListenerCallback(sourceFile) {
                        it.onProgress(packageName, totalLength, downloadLength, percent)
                    }
                }

                override fun onError(gameBo: GameBo, throwable: NetworkError.RetrofitError?) {
                    // During retry's sleep this package is in neither taskHashMap nor startingMap,
                    // so other games may take the slot. The retry starts anyway, because isRetry
                    // skips the cap.
                    taskHashMap.remove(gameBo.packageName)
                    val isNeedRetry = isNeedRetry(gameBo)
                    val isConnect = ConnectivityManager.getInstance(AppCore.context()).isConnected()
                    BLog.info("下载 是否需要重试：isNeedRetry=$isNeedRetry isConnected=$isConnect")
                    // Errors 1 to 10 in a row retry when online. The 11th error, or any error
                    // while offline, goes to listeners as final.
                    if (isNeedRetry && isConnect) {
                        retry(gameBo, throwable)
                    } else {
                        onListenerCallback(sourceFile) {
                            ThreadUtils.runOnUiThread {
                                it.onError(gameBo.packageName, throwable?.errorCode!!, throwable.errorMsg)
                            }
                        }
                        tryToReleaseWakeLock()
                        tryToTakeWaitTask()
                    }
                }
            })
            // The task is registered before startingMap is cleared below, so the slot count does
            // not drop while the download starts.
            taskHashMap[sourceFile.packageName] = task
        }
        startingMap.remove(sourceFile.packageName)
        if (!task.isRunning()) {
            start(task)
        }
    }

    private fun isNeedRetry(gameBo: GameBo): Boolean {
        // Incremented before comparing, so the first error gives 1.
        var times = retryTimesMap[gameBo.packageName] ?: 0
        times += 1
        retryTimesMap[gameBo.packageName] = times
        return times <= MAX_RETRY
    }

    private fun postWaiting(sourceFile: GameBo) {
        onListenerCallback(sourceFile) {
            it.onWaiting(sourceFile.packageName!!)
        }
    }

    private fun retry(gameBo: GameBo, throwable: NetworkError.RetrofitError?) {
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).DOWNLOAD_RETRY()
            .postAcrossProcess(gameBo.id)
        val isStop = isStopRetryMap[gameBo.packageName]
        BLog.info("下载 > 重试：${gameBo.name} isStop=$isStop")
        // A pause or cancel before this error makes it final. This path returns before the flag is
        // cleared at the end.
        if (isStop == true) {//不重试
            onListenerCallback(gameBo) {
                ThreadUtils.runOnUiThread {
                    it.onError(gameBo.packageName, throwable?.errorCode!!, throwable.errorMsg)
                }
            }
            return
        } else {
            val retryTimes = retryTimesMap[gameBo.packageName]!!
            onListenerCallback(gameBo) {
                it.onRetry(gameBo.packageName, retryTimes)
            }
            // Back off longer as the number of retries grows
            when (retryTimes) {
                // With the count left by isNeedRetry, errors 1 and 2 sleep 2 s, errors 3 to 5
                // sleep 10 s and errors 6 to 10 sleep 20 s.
                0, 1, 2 -> {
                    Thread.sleep(2 * 1000)
                }
                3, 4, 5  -> {
                    Thread.sleep(10 * 1000)
                }
                else -> {
                    Thread.sleep(20 * 1000)
                }
            }
            // Read again because pause or cancel may have come during the sleep.
            val isStop = isStopRetryMap[gameBo.packageName]
            BLog.info("下载 > 重试：${gameBo.name} 第${retryTimes}次 isStop=$isStop")
            if (isStop == true) {//不重试
                onListenerCallback(gameBo) {
                    ThreadUtils.runOnUiThread {
                        it.onError(gameBo.packageName, throwable?.errorCode!!, throwable.errorMsg)
                    }
                }
            } else {
                // isRetry skips the slot cap and leaves the stop flag unchanged.
                addDownloadTask(gameBo, true)
            }
        }
        // Cleared so that errors in the next run can retry again.
        isStopRetryMap[gameBo.packageName] = false
    }

    fun onListenerCallback(sourceFile: GameBo, block: ((IDownloadListener) -> Any)) {
        val tagListeners = listeners[sourceFile.packageName]
        tagListeners?.let {
            // Listeners run on a copy, outside the lock, so a listener may add or remove listeners
            // during a callback.
            synchronized(tagListeners) { ArrayList(tagListeners) }.forEach {
                block(it)
            }
        }
    }

    fun addDownloadTask(gameBo: GameBo, isRetry: Boolean = false) {
        // Acquired on every call, even for queued or duplicate requests.
        WakeLockManager.acquire()
        // A new start clears the stop flag that a pause or cancel left, so its errors retry again.
        if (!isRetry) {
            isStopRetryMap[gameBo.packageName] = false
        }
        // Only fresh type 0 requests wait. For example, with two downloads running, a type 0 game
        // is queued, while a retry or a game of another type starts as a third.
        if (taskHashMap.size + startingMap.size >= MAX_TASK && !isRetry && gameBo.type == 0) {
            gameBo.state = 1
            // A game already queued is not saved or queued again, but onWaiting is still posted.
            if (!waitingQueue.contains(gameBo)) {
                downloadModel.insertGame(gameBo)
                BLog.info("下载 放入等待队列：${gameBo.name}")
                waitingQueue.offer(gameBo)
            }
            postWaiting(gameBo)
        } else if (taskHashMap[gameBo.packageName] == null && startingMap.putIfAbsent(gameBo.packageName, true) == null) {
            executor.submit {
                executeDownload(gameBo)
            }
        } else {
            BLog.warn("下载  已存在此任务：${gameBo.name}")
        }
    }

    fun pause(gameBo: GameBo) {
        retryTimesMap[gameBo.packageName] = 0
        isStopRetryMap[gameBo.packageName] = true
        val task = taskHashMap[gameBo.packageName]
        if (task != null) {
            taskHashMap.remove(gameBo.packageName)
            task.stop(true)
        } else {
            if (waitingQueue.contains(gameBo)) {
                waitingQueue.remove(gameBo)
            }
            // With no live task, no task callback will report the pause, so listeners are told
            // here.
            onListenerCallback(gameBo) {
                it.onPause(gameBo.packageName)
            }
        }
    }

    fun tryToTakeWaitTask() {
        // Takes one game per call, matching the one slot freed by the finish, pause or final error
        // that calls it.
        if (taskHashMap.size + startingMap.size < MAX_TASK && !waitingQueue.isEmpty()) {
            val bo = waitingQueue.poll()
            BLog.info("下载 从等待队列中读取：${bo.name}")
            addDownloadTask(bo, false)
        }
    }

    fun tryToReleaseWakeLock() {
        // The count is read when the posted block runs on the UI thread, not when this method is
        // called.
        ThreadUtils.runOnUiThread {
            BLog.info("下载 尝试释放唤醒锁定 executor.activeCount=${executor.activeCount}")
            // Released only when the executor reports at most one active thread.
            if (executor.activeCount <= 1) {
                WakeLockManager.release()
            }
        }
    }

    companion object {
        fun start(task: DownloadTask) {
            // Builds a call from the task's own URL and parameters and executes it, using no
            // handler state.
            task.withCall(CallFactory.getInstance().create(task.url(), task.params())).execute()
        }
    }
}
