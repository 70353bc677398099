/*
 * VmInstallFailureCallback hands this to invokeVmAppItem, and it sets the app's progress state to
 * 8.
 */
package com.zx.box.vm.local.vmos

import com.zx.box.vm.local.model.VmAppVo

internal class VmInstallFailureProgress(
    private val manager: VMManager,
) : (VmAppVo) -> Unit {
    override fun invoke(app: VmAppVo) {
        // progress keeps its default value
        app.updateProgressState(state = 8)
    }
}
