/*
 * Sets an app's progress state to 4 and its progress to the value captured at construction.
 */
package com.zx.box.vm.local.vmos

import com.zx.box.vm.local.model.VmAppVo

internal class VmInstallProgressUpdater(
    private val manager: VMManager,
    private val progress: Int,
) : (VmAppVo) -> Unit {
    override fun invoke(it: VmAppVo) {
        it.updateProgressState(4, progress)
    }
}
