/*
 * Service contract for uploading logs: init does nothing by default, and both upload arguments
 * default to empty strings.
 */
package com.zx.net.init.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface AutoUploadLogService : IProvider {
    override fun init(context: Context?){}
    fun uploadLog(phoneId:String = "")
    fun uploadObsLog(path:String = "")
}
