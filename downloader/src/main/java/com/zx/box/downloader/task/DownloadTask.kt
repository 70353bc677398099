package com.zx.box.downloader.task

import com.zx.box.downloader.GameBo
import com.zx.box.downloader.callback.DownloadCallback
import com.zx.box.downloader.repository.DownloadViewModel
import com.zx.box.network.NetworkError
import java.io.File
import java.io.RandomAccessFile
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * One download of a game's package to its localPath, resumed from breakPoint with a Range
 * request. Each step is written to t_game through the view model and reported to the listener.
 */
class DownloadTask private constructor(builder: Builder) {

    private val gameBo: GameBo = builder.gameBo
    private val viewModel: DownloadViewModel? = builder.viewModel
    private val listener: DownloadCallback? = builder.listener
    private val breakPoint: Long = builder.breakPoint
    private var call: Call<ResponseBody>? = null

    @Volatile
    private var running = false

    /**
     * Null while not stopped; true once paused, false once cancelled.
     */
    @Volatile
    private var stopped: Boolean? = null

    fun url(): String = gameBo.downloadUrl ?: ""

    /**
     * Request headers: the bytes from the recorded break point on.
     */
    fun params(): Map<String, String> = mapOf("Range" to "bytes=$breakPoint-")

    fun withCall(call: Call<ResponseBody>): DownloadTask {
        this.call = call
        return this
    }

    fun isRunning(): Boolean = running

    /**
     * Ends the transfer. A pause keeps the file and its break point and reports onPause; a cancel
     * ends without a report or a record.
     */
    fun stop(pause: Boolean) {
        stopped = pause
        call?.cancel()
    }

    fun delete() {
        gameBo.localPath?.let { File(it).delete() }
    }

    /**
     * Runs the download on the calling thread until it finishes, fails or is stopped.
     */
    fun execute() {
        val packageName = gameBo.packageName ?: ""
        running = true
        try {
            record(GameBo.Status.DOWNLOADING)
            listener?.onExecute(packageName)
            val error = try {
                transfer(packageName)
            } catch (e: Exception) {
                if (stopped == null) NetworkError.networkError(e) else null
            }
            when {
                stopped != null -> onStopped(packageName)
                error != null -> fail(error)
                !gameBo.sha1.isNullOrEmpty() && !gameBo.isSha1Valid() ->
                    fail(NetworkError.RetrofitError.ERROR_SHA1_UN_VALID)
                else -> {
                    gameBo.progress = 100
                    record(GameBo.Status.FINISH)
                    listener?.onFinish(packageName)
                }
            }
        } finally {
            running = false
        }
    }

    /**
     * Streams the response into the file from the point it resumes at; returns the error of an
     * unsuccessful response.
     */
    private fun transfer(packageName: String): NetworkError.RetrofitError? {
        val response = call!!.execute()
        if (!response.isSuccessful) {
            // 416: the break point lies past the end of the file.
            return if (response.code() == 416) NetworkError.RetrofitError.ERROR_OUT_OF_RANGE
            else NetworkError.responseError(response)
        }
        val body = response.body()!!
        // A server that ignores Range sends the whole file (200), which is written from 0.
        var downloaded = if (response.code() == 206) breakPoint else 0L
        val length = body.contentLength()
        val total = if (length >= 0) downloaded + length else -1L
        if (total >= 0) gameBo.size = total
        File(gameBo.localPath).parentFile?.mkdirs()
        RandomAccessFile(gameBo.localPath, "rw").use { out ->
            out.setLength(downloaded)
            out.seek(downloaded)
            body.byteStream().use { input ->
                val buffer = ByteArray(8 * 1024)
                var percent = -1
                var speedTime = System.currentTimeMillis()
                var speedBytes = downloaded
                while (stopped == null) {
                    val read = input.read(buffer)
                    if (read == -1) break
                    out.write(buffer, 0, read)
                    downloaded += read
                    gameBo.breakPoint = downloaded
                    val now = System.currentTimeMillis()
                    if (now - speedTime >= 1000) {
                        listener?.onSpeedChanged(packageName, (downloaded - speedBytes) * 1000 / (now - speedTime))
                        speedTime = now
                        speedBytes = downloaded
                    }
                    val current = if (total > 0) (downloaded * 100 / total).toInt() else 0
                    if (current != percent) {
                        percent = current
                        gameBo.progress = current
                        record(GameBo.Status.DOWNLOADING)
                        listener?.onProgress(packageName, total, downloaded, current)
                    }
                }
            }
        }
        return null
    }

    private fun onStopped(packageName: String) {
        if (stopped == true) {
            record(GameBo.Status.PAUSE)
            listener?.onPause(packageName)
        }
    }

    private fun fail(error: NetworkError.RetrofitError) {
        // A file that is out of range or fails its sha1 check is of no use: the next try starts
        // from the first byte.
        if (error == NetworkError.RetrofitError.ERROR_OUT_OF_RANGE
            || error == NetworkError.RetrofitError.ERROR_SHA1_UN_VALID
        ) {
            delete()
            gameBo.breakPoint = 0
            gameBo.progress = 0
        }
        record(GameBo.Status.ERROR)
        listener?.onError(gameBo, error)
    }

    private fun record(status: GameBo.Status) {
        gameBo.status = status
        gameBo.state = status.ordinal
        viewModel?.startDownload(gameBo)
    }

    class Builder(internal val gameBo: GameBo) {
        internal var viewModel: DownloadViewModel? = null
        internal var listener: DownloadCallback? = null
        internal var breakPoint: Long = 0

        fun viewModel(viewModel: DownloadViewModel): Builder {
            this.viewModel = viewModel
            return this
        }

        fun listener(listener: DownloadCallback): Builder {
            this.listener = listener
            return this
        }

        fun breakPoint(breakPoint: Long): Builder {
            this.breakPoint = breakPoint
            return this
        }

        fun build(): DownloadTask = DownloadTask(this)
    }
}
