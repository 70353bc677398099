package com.zx.box.vm.local.vmos

import com.zx.box.vm.R
import com.zx.box.common.util.ResourceUtils
import lib.box.core.vm.install.view.InstallStatusView

internal object VmInstallStartReporter : (InstallStatusView) -> Unit {
    override fun invoke(it: InstallStatusView) {
        // Text comes from resources, so it follows the device locale.
        it.setMessage(ResourceUtils.getString(R.string.vm_install_rom))
    }
}
