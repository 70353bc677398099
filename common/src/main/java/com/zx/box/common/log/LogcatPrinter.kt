package com.zx.box.common.log

import com.zx.box.base.utils.AppCore
import com.zx.box.log.BLog
import java.io.File

/**
 * The app's own log as a file for upload: getLogFile dumps what logcat holds for this process to
 * cache/logcat/app.log (written anew each time). setAutoUploadLog records whether the server wants
 * logs uploaded on their own (the isv_auto_upload_log switch).
 */
object LogcatPrinter {

    @Volatile
    var isAutoUploadLog = false
        private set

    fun setAutoUploadLog(autoUpload: Boolean) {
        isAutoUploadLog = autoUpload
    }

    /** Blocks while logcat is dumped, so call it off the main thread; null when the dump fails. */
    fun getLogFile(): File? {
        val dir = File(AppCore.context().cacheDir, "logcat")
        val file = File(dir, "app.log")
        return try {
            dir.mkdirs()
            ProcessBuilder("logcat", "-d", "-v", "time", "--pid", android.os.Process.myPid().toString())
                .redirectErrorStream(true)
                .redirectOutput(file)
                .start()
                .waitFor()
            file
        } catch (e: Exception) {
            BLog.e(e.message)
            null
        }
    }
}
