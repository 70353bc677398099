package com.zx.box.vm.local.vmos

import com.zx.box.base.utils.AppCore

/**
 * Publishes whether any local VM runs (AppCore.VMStatus, read by VMUtils.isVmRunning).
 */
object VmStateReporter {
    fun setVmRunning(running: Boolean) {
        AppCore.VMStatus = if (running) 1 else 0
    }
}
