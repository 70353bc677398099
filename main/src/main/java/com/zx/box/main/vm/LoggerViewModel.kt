package com.zx.box.main.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.base.utils.AppCore
import com.zx.box.log.LogCollector
import com.zx.box.log.provider.ProviderUtils
import com.zx.net.base.BaseViewModel
import java.io.File

/** The log task of the app's parts: gathers the lines of every registered log provider into files. */
class LoggerViewModel : BaseViewModel() {

    /** The gathered files by tag, once the task has run. */
    val logFiles = MutableLiveData<Map<String, File>>()

    fun startMultipleLoggerTask() {
        val tags = ProviderUtils.tags()
        if (tags.isEmpty()) return
        LogCollector.init(AppCore.application())
        LogCollector.getLogFile(tags) { logFiles.postValue(it) }
    }
}
