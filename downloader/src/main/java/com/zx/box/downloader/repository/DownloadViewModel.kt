/*
 * Answers and records the local download state of games, reading download rows through the game
 * DAO and installed versions through PackageUtil. Methods that take callbacks run their work in
 * executeDb on viewModelScope: the block's result goes to onComplete, and uncaught failures go to
 * ExceptionHandler. The other public methods hit the DAO on the caller's thread, and getBeakPoint
 * blocks that thread until an IO lookup ends. insertGame, and startDownload when no row exists
 * yet, post START_DOWNLOAD_EVENT across processes after writing the row.
 */
package com.zx.box.downloader.repository

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.box.module_event.BoxBusBaseEventISubject
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.PackageUtil
import com.zx.box.db.AppDatabase
import com.zx.box.db.model.GameDbRepository
import com.zx.box.downloader.GameBo
import com.zx.box.downloader.model.LocalStatus
import com.zx.box.bus.api.BoxBus
import com.zx.box.downloader.callback.DownloadCallback
import com.zx.box.downloader.task.DownloadTask
import com.zx.box.downloader.utils.DownloadConvertor
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class DownloadViewModel : ViewModel() {
    private val gameDbRepository by lazy {
        GameDbRepository()
    }
    private val appDatabase: AppDatabase by lazy {
        AppDatabase.getInstance(AppCore.context())
    }

    /**
     * The saved breakpoint is read synchronously before the task is built, so a task for a game
     * with a stored row starts from that stored offset.
     */
    fun createTask(gameBo: GameBo, listener: DownloadCallback): DownloadTask =
        DownloadTask.Builder(gameBo).viewModel(this).listener(
            listener
        ).breakPoint(getBeakPoint(gameBo.packageName)).build()

    /**
     * Blocks the calling thread until the IO lookup returns, and gives 0 when the game has no row.
     */
    fun getBeakPoint(packageName: String?): Long =
        runBlocking {
            withContext(Dispatchers.IO) {
                appDatabase.gameDao().getGame(packageName)?.breakPoint ?: 0L
            }
        }

    fun resetPause() {
        executeDb({
            gameDbRepository.resetPause()
        })
    }

    fun hasDownloadRecord(packageName: String?): Boolean =
        appDatabase.gameDao().countDownloadRecords(packageName) > 0

    private fun hasRecord(notCheckGame: GameBo): Boolean =
        appDatabase.gameDao().getGame(notCheckGame.packageName) != null

    // Compares the installed version with the download record to tell the game's local state
    private fun resolveStatus(notCheckGame: GameBo): LocalStatus {
        // This default survives only when the app is not installed, the row is not at 100, and
        // isInterrupt is true, meaning a row exists with progress below 100.
        var localStatus: LocalStatus = LocalStatus.UN_DOWNLOAD_FINISHED
        val item = PackageUtil.getPackageItem(notCheckGame.packageName)
        if (item != null) {
            // Example: installed 5 and target 5 gives LATEST. Installed 4 and target 5 gives
            // NOT_UPDATED if the row's progress is 100, UN_DOWNLOAD_FINISHED if it is 40, and
            // NOT_LATEST if there is no row.
            localStatus = if (item.versionCode >= notCheckGame.versionCode) {
                LocalStatus.LATEST
            } else {
                if (hasRecord(notCheckGame)) {
                    if (isDownloaded(notCheckGame)) {
                        LocalStatus.NOT_UPDATED
                    } else
                            LocalStatus.UN_DOWNLOAD_FINISHED
                } else {
                    LocalStatus.NOT_LATEST
                }
            }
        } else {
            // When the app is not installed, a row at 100 gives NOT_INSTALLED. No row at all makes
            // isInterrupt false, which gives UN_DOWNLOAD.
            if (isDownloaded(notCheckGame)) {
                localStatus = LocalStatus.NOT_INSTALLED
            } else if (!isInterrupt(notCheckGame.packageName)) {
                localStatus = LocalStatus.UN_DOWNLOAD
            }
        }
        return localStatus
    }

    /**
     * A missing row counts as not interrupted.
     */
    fun isInterrupt(packageName: String?): Boolean =
        appDatabase.gameDao().getGame(packageName)?.run {
            progress != 100
        } ?: false

    fun getGameStatus(gameBo: GameBo, success: (LocalStatus) -> Any) = executeDb({
        success(
            withContext(Dispatchers.IO) {
                // resolveStatus does several DAO reads and a package lookup, so it runs on IO, and
                // success is then called back in the launching context.
                resolveStatus(gameBo)
            }
        )
    })

    fun getInterruptGames(
        success: (ArrayList<GameBo>) -> Any = { },
        error: (String?) -> Any = { }
    ) = executeDb({
        // Failures are caught inside the block, so error gets only the message and
        // ExceptionHandler never sees them.
        try {
            success(
                DownloadConvertor.convert2GameBoList(
                    gameDbRepository.getInterruptGames().orEmpty()
                )
            )
        } catch (e: Exception) {
            error(e.message)
        }
    })

    private fun isDownloaded(notCheckGame: GameBo): Boolean =
        appDatabase.gameDao().getGame(notCheckGame.packageName)?.run {
            progress == 100
        } ?: false

    fun getGame(
        packageName: String?,
        success: (GameBo?) -> Any = { },
        error: (String?) -> Any = { }
    ) = executeDb({
        try {
            // A null packageName throws at the !! and is reported through error.
            success(
                DownloadConvertor.convert2GameBo(
                    gameDbRepository.getGameByPackageName(packageName!!)
                )
            )
        } catch (e: Exception) {
            error(e.message)
        }
    })

    fun insertGame(gameBo: GameBo) {
        executeDb({
            val game = DownloadConvertor.convert2TGame(gameBo)
            gameDbRepository.insertGame(game)
            // The event is posted only after the insert returns, so listeners can already read the
            // new row.
            BoxBus.get().of(BoxBusBaseEventISubject::class.java)
                    .START_DOWNLOAD_EVENT().postAcrossProcess(0)
        })
    }

    fun startDownload(gameBo: GameBo) {
        val downloadTask = DownloadConvertor.convert2TGame(gameBo)
        // Only a game with no row gets a timestamp, an insert and the event. An existing row is
        // just updated from gameBo.
        if (appDatabase.gameDao().countGames(gameBo.packageName) < 1) {
            downloadTask.timestamp = System.currentTimeMillis()
            appDatabase.gameDao().insertGame(downloadTask)
            BoxBus.get().of(BoxBusBaseEventISubject::class.java)
                    .START_DOWNLOAD_EVENT().postAcrossProcess(0)
        }
        // This runs in both cases, so a new row is written by the insert and then again by this
        // update.
        appDatabase.gameDao().updateGame(downloadTask)
    }

    fun <T> ViewModel.executeDb(
        block: suspend CoroutineScope.() -> T,
        onError: (Throwable) -> Unit = {},
        onComplete: (Any?) -> Any = {}
    ) {
        // This catch only covers failures while launching. Exceptions thrown inside block reach
        // ExceptionHandler instead.
        try {
            viewModelScope.launch(ExceptionHandler(onError = onError)) {
                onComplete(block())
            }
        } catch (e: Exception) {
            onError(e)
        }
    }

    /**
     * It is registered under the CoroutineExceptionHandler key so that the launched coroutine uses
     * it. It prints the stack trace and then forwards the exception to onError, which does nothing
     * by default.
     */
    class ExceptionHandler(
        key: CoroutineContext.Key<*> = CoroutineExceptionHandler,
        private val onError: (Throwable) -> Unit
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            onError(exception)
        }
    }
}
