package com.zx.box.vm.local.vmos.sdk

/**
 * Hears the download of a VM rom package (RomDownloadCallback).
 */
interface RomHandler {
    fun onProgress(progress: Int)

    fun onSuccess()

    fun onFailure(code: Int, msg: String?)
}
