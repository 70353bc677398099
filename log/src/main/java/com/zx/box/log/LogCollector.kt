package com.zx.box.log

import android.app.Application
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/**
 * Gathers what logcat holds for given tags into files, one per tag, under the app's cache
 * (cache/logcat/<tag>.log), each file written anew.
 */
object LogCollector {

    private var app: Application? = null

    private val running = CopyOnWriteArrayList<Process>()

    fun init(app: Application) {
        this.app = app
    }

    /**
     * Dumps each tag on a worker thread, then hands the files by tag to [callback] on that thread.
     * A tag whose dump fails is left out of the map. Throws if [init] has not run.
     */
    fun getLogFile(tags: Array<String>, callback: (Map<String, File>) -> Unit) {
        val dir = File(app!!.cacheDir, "logcat")
        thread(name = "LogCollector") {
            val files = LinkedHashMap<String, File>()
            for (tag in tags) {
                val file = File(dir, "$tag.log")
                try {
                    dir.mkdirs()
                    val process = ProcessBuilder("logcat", "-d", "-v", "time", "-s", tag)
                        .redirectErrorStream(true)
                        .redirectOutput(file)
                        .start()
                    running.add(process)
                    try {
                        process.waitFor()
                    } finally {
                        running.remove(process)
                    }
                    files[tag] = file
                } catch (e: Exception) {
                    BLog.e(e.message)
                }
            }
            callback(files)
        }
    }

    /** Ends the dumps still running. */
    fun stop() {
        running.forEach { it.destroy() }
        running.clear()
    }
}
