package com.zx.box.vm.local.vmos

import lib.box.core.vm.install.view.InstallStatusView

/**
 * Progress is fixed at construction, so each new value needs a new reporter.
 */
internal class VmInstallProgressReporter(
    private val progress: Int,
) : (InstallStatusView) -> Unit {
    override fun invoke(it: InstallStatusView) {
        it.setProgress(progress)
    }
}
