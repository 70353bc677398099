/*
 * Captures the device's logcat output into timestamped files under an external-storage directory
 * and later uploads them. dumpLog runs on an IO coroutine and stores its job. It appends each
 * logcat line to a new boxlog file until the stream ends or cancelUpload clears the dumping flag.
 * uploadLog stops the dump, waits two seconds, then passes every boxlog file in that directory to
 * realUploadLog, which uploads a copy through the repository.
 */
package com.zx.box.mine.vm

import android.os.Environment
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ext.launchResult2
import com.zx.box.common.ext.formatTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader

class UploadLogViewModel : BaseDialogViewModel() {
    /**
     * Job of the running dump, set inside scopeIo so cancelUpload can cancel it.
     */
    private var uploadJob: Job? = null
    /**
     * Only cancelUpload clears this; the dump loop also ends when the log stream ends.
     */
    @Volatile
    private var dumping = false
    /**
     * Path of the file the current dump writes to; each dumpLog call replaces it.
     */
    private var logFilePath = ""

    private val mineRepositoryLazy = lazy {
        MineRepository()
    }

    private val mineRepository: MineRepository
        get() = mineRepositoryLazy.value

    fun getLogDirectory(): String {
        return Environment.getExternalStorageDirectory().toString() + "/zx/box/log/"
    }

    fun dumpLog() {
        scopeIo { job ->
            uploadJob = job
            var process: Process? = null;
            var logcatStream: BufferedReader? = null;
            var fos: FileOutputStream? = null
            try {
                dumping = true

                val commandLine = ArrayList<String>()
                commandLine.add("logcat")

                // Without arguments logcat keeps streaming new entries, so readLine waits for more
                // output instead of ending after the current buffer.
                process = Runtime.getRuntime().exec(commandLine.toTypedArray());
                logcatStream = BufferedReader(InputStreamReader(process.inputStream), 1024);

                // The name is boxlog followed by the 14-digit yyyyMMddHHmmss start time, which
                // matches the prefix uploadLog filters on.
                logFilePath = getLogDirectory() + "boxlog" + System.currentTimeMillis().formatTime("yyyyMMddHHmmss") + ".log"
                val logFile = File(logFilePath)
                if (!logFile.exists()) {
                    val parent = logFile.parentFile
                    if (!parent.exists()) {
                        parent.mkdirs()
                    }
                    logFile.createNewFile()
                }

                var line:String?
                val separator = System.getProperty("line.separator")

                // Opened in append mode, so an existing file with the same name keeps its
                // contents.
                fos = FileOutputStream(logFile, true)
                while (dumping) {
                    // A null line means the stream has ended and stops the loop.
                    line = logcatStream.readLine() ?: break
                    val bytes = line?.toByteArray(Charsets.UTF_8)
                    if (bytes != null) { //判断bytes是否为null
                        fos.write(bytes) //写入内容到缓冲区
                    }
                    fos.write(separator?.toByteArray(Charsets.UTF_8)) //换行写入，影响观看
                }

                fos.flush() /*关闭流*/
                fos.close()
                logcatStream.close()
                process.inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                fos?.close()
                logcatStream?.close()
                // Destroying the process stops logcat, which would otherwise keep running after
                // the loop ends.
                process?.destroy()
            }
        }
    }

    fun realUploadLog(path: String) {
        // The copy is uploaded, not the source; an existing copy is overwritten. The
        // third callback deletes both files.
        val copyFile = File(path + "_copy.log")
        val srcFile = File(path)
        launchResult2 ({
            srcFile.copyTo(copyFile, true)
            mineRepository.uploadLog(copyFile)
        }, {
            setLoadDialog(false)
        }, {
            setLoadDialog(false)
            copyFile.delete()
            srcFile.delete()
        })
    }

    fun cancelUpload() {
        // Clearing the flag ends the loop once its current readLine returns.
        dumping = false
        uploadJob?.cancel()
    }

    fun uploadLog() {
        cancelUpload()

        scope {
            // Gives the dump coroutine time to leave its loop and close the file before the files
            // are read.
            delay(2000)
            val logDir = File(getLogDirectory())
            if (!logDir.isDirectory) {
                return@scope
            }
            val logFileList = logDir.listFiles() ?: return@scope
            if (logFileList.isEmpty()) {
                return@scope
            }
            for (file in logFileList) {
                if (file.name.startsWith("boxlog")) {
                    val path = file.absolutePath
                    realUploadLog(path)
                    // Spaces the start of each file's upload by three seconds.
                    delay(3000)
                }
            }
        }
    }
}
