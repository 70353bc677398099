/*
 * handleAppInstallSuccess passes this function object to invokeVmAppItem, and it sets the app's
 * progress state to 7.
 */
package com.zx.box.vm.local.vmos

import com.zx.box.vm.local.model.VmAppVo

internal class AppInstallSuccessProgress(
    private val manager: VMManager,
) : (VmAppVo) -> Unit {
    override fun invoke(it: VmAppVo) {
        // progress keeps its default value
        it.updateProgressState(state = 7)
    }
}
