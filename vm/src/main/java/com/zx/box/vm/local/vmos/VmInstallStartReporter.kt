/*
 * Stateless singleton that shows the vm_install_rom string resource as a tip on a VmUiCallback.
 */
package com.zx.box.vm.local.vmos

import com.zx.box.vm.R
import com.zx.box.common.util.ResourceUtils

internal object VmInstallStartReporter : (VmUiCallback) -> Unit {
    override fun invoke(it: VmUiCallback) {
        it.onTip(ResourceUtils.getString(R.string.vm_install_rom))
    }
}
