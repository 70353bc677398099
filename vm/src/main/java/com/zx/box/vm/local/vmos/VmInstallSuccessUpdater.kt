/*
 * Function object on VmAppVo that sets its progress state to 5 when invoked.
 */
package com.zx.box.vm.local.vmos

import com.zx.box.vm.local.model.VmAppVo

internal class VmInstallSuccessUpdater(
    private val manager: VMManager,
) : (VmAppVo) -> Unit {
    override fun invoke(it: VmAppVo) {
        // progress keeps its default value
        it.updateProgressState(state = 5)
    }
}
