/*
 * Passes the progress value captured at construction to a VmUiCallback's onProgress.
 */
package com.zx.box.vm.local.vmos


internal class VmInstallProgressReporter(
    private val progress: Int,
) : (VmUiCallback) -> Unit {
    override fun invoke(it: VmUiCallback) {
        it.onProgress(progress)
    }
}
