/*
 * Routed log-upload service: init stores the context, and both upload calls do nothing until that
 * context is non-null. uploadLog dumps the log, then waits 5000 ms in a coroutine before uploading
 * it; uploadObsLog uploads a given non-empty path at once.
 */
package com.zx.box.mine.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.ext.scope
import com.zx.box.mine.vm.UploadLogViewModel
import com.zx.net.init.service.AutoUploadLogService
import kotlinx.coroutines.delay

@Route(path = "/mine_module/service/upload_log")
class AutoUploadLogServiceImpl : AutoUploadLogService {

    /**
     * Built directly rather than through a ViewModelProvider, and only on the first upload call.
     */
    private val uploadLogViewModel: UploadLogViewModel by lazy { UploadLogViewModel() }

    private var context: Context? = null

    override fun init(context: Context?) {
        super.init(context)
        this.context = context
    }

    override fun uploadLog(phoneId: String) {
        if (context != null) {
            uploadLogViewModel.dumpLog()
            // Give the dump time to finish before uploading
            scope {
                delay(5000L)
                uploadLogViewModel.uploadLog()
            }
        }
    }

    override fun uploadObsLog(path: String) {
        // Same rule as uploadLog: nothing is sent before init has stored a context.
        if (context != null && path.isNotEmpty()) {
            uploadLogViewModel.realUploadLog(path)
        }
    }
}
