/*
 * Sets a VmAppVo's loading state to 2 when called as a function.
 */
package com.zx.box.vm.local.vmos

import com.zx.box.vm.local.model.VmAppVo

internal object AppInstallFailureUpdater : (VmAppVo) -> Unit {
    override fun invoke(it: VmAppVo) {
        it.updateLoadingState(2)
    }
}
