package com.zx.box.vm.local.vmos

/**
 * What the screen that boots a VM hears from [VMManager] (registered per romId through
 * [VMManager.addUiCallback]): a status text, the progress, the failure and the success.
 */
interface VmUiCallback {
    fun onTip(t: String)

    fun onProgress(p: Int)

    fun onFailure(notExitRomId: Int?)

    fun onSuccess()
}
