/*
 * Coordinates log collection and upload through one shared LoggerTask, handing file work to
 * LoggerFileHandler and the transfer itself to a LoggerStrategy. For a single upload,
 * startUploadLogTask stops the log dump, waits, and then uploads each file in the log directory
 * one at a time with pauses between them. startMultipleLoggerTask instead gets a task id and a
 * per-module file map from the handler and reports each existing file. The strategy is created on
 * the first upload unless setUploadStrategy supplied one beforehand.
 */
package com.zx.box.logger.vm

import com.zx.box.base.ext.scopeIo
import com.zx.box.log.BLog
import com.zx.box.log.LogcatTag
import com.zx.box.logger.strategy.CommonLoggerStrategy
import com.zx.box.logger.strategy.LoggerStrategy
import kotlinx.coroutines.delay
import java.io.File

/**
 * 上传日志的协调工作类，避免上报过于频繁导致堵塞
 */
class LoggerTask {

    private var uploadStrategy: LoggerStrategy? = null
    private var loggerFileHandler = LoggerFileHandler()


    companion object {
        // The getter creates the instance on first read and checks again inside the lock so that
        // concurrent first calls share one object; it never returns null, so the !! in getInstance
        // does not throw.
        private var instance: LoggerTask? = null
            get() {
                if (field == null) {
                    synchronized(this) {
                        if (field == null) {
                            field = LoggerTask()
                        }
                    }
                }
                return field
            }

        fun getInstance() = instance!!
    }

    private fun realUploadLog(path: String, clientLogId: Long, onComplete: () -> Unit = {}) {
        // Falls back to CommonLoggerStrategy only when no strategy has been set.
        uploadStrategy ?: run { uploadStrategy = CommonLoggerStrategy() }
        uploadStrategy?.realUploadLog(path, clientLogId, onComplete)
    }

    //延迟后逐个上传日志目录下的文件
    private fun uploadLog(clientLogId: Long, onComplete: () -> Unit = {}) {
        loggerFileHandler.stopDumpLog()
        scopeIo {
            // Listing starts two seconds after stopDumpLog returns, not right away.
            delay(2000)
            val file = File(loggerFileHandler.logDir)
            // If the path is not a directory or holds no files, nothing is uploaded and onComplete
            // is called at once.
            if (file.isDirectory) {
                val listFiles = file.listFiles()
                if (!listFiles.isNullOrEmpty()) {
                    for ((index, tempFile) in listFiles.withIndex()) {
                        // onComplete goes only with the last file's upload.
                        realUploadLog(tempFile.absolutePath, clientLogId, if (index == listFiles.lastIndex) onComplete else ({}))
                        // Uploads start 3000 ms apart, so with three files they begin about 2 s, 5
                        // s and 8 s after the call.
                        delay(3000)
                    }
                } else {
                    onComplete()
                }
            } else {
                onComplete()
            }
        }
    }

    //将当前log输出到文件
    fun dumpLogFile() {
        loggerFileHandler.dumpLog()
    }

    fun obtainUploadInstruction(callBack: ((Boolean, Long) -> Unit) = { _: Boolean, _: Long -> }) {
        loggerFileHandler.obtainUploadInstruction { result: Boolean, clientLogId: Long ->
            callBack.invoke(result, clientLogId)
        }
    }

    //日志上报的策略，可定制
    fun setUploadStrategy(uploadStrategy: LoggerStrategy) {
        this.uploadStrategy = uploadStrategy
    }


    //针对多模块日志上报使用
    fun startMultipleLoggerTask() {
        BLog.d("startMultipleLoggerTask")
        //收集log任务信息，并且获取到需要上报的日志
        loggerFileHandler.findLoggerTaskFile { taskId, fileMap ->
            BLog.d("fileMap:$fileMap")
            // Work goes ahead only for a non-empty task id and a non-null map; null file entries
            // and paths that are not existing regular files are skipped.
            if (taskId.isNotEmpty() && taskId != "" && fileMap != null) {
                fileMap.forEach { entity ->
                    entity.key.let { tag ->
                        entity.value?.let { file ->
                            if (file.isFile && file.exists()) {
                                loggerFileHandler.logReport(taskId, tag.module, file)
                            }
                        }

                    }

                }
            }
        }
    }

    //上传相关的log
    fun startUploadLogTask(clientLogId: Long, onComplete: () -> Unit = {}) {
        uploadLog(clientLogId, onComplete)
    }

    //回调上报状态
    fun uploadStateCallBack(clientLogId: Long) {
        loggerFileHandler.callBackState(clientLogId)
    }

}
