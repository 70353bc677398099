/*
 * handleCheckAppInstallResult passes this to invokeVmAppItem; it sets progress state 7, the same
 * as AppInstallSuccessProgress.
 */
package com.zx.box.vm.local.vmos

import com.zx.box.vm.local.model.VmAppVo

internal class CheckAppInstallResultProgress(
    private val manager: VMManager,
) : (VmAppVo) -> Unit {
    override fun invoke(it: VmAppVo) {
        // progress keeps its default value
        it.updateProgressState(state = 7)
    }
}
