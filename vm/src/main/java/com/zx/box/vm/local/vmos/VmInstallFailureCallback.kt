package com.zx.box.vm.local.vmos

import lib.box.core.vm.install.view.InstallStatusView

internal class VmInstallFailureCallback(
    private val manager: VMManager,
    private val romId: Int,
) : (InstallStatusView) -> Unit {
    override fun invoke(it: InstallStatusView) {
        // The app record gets state 8 before the view shows its fixed text, which is not a
        // resource string.
        manager.invokeVmApp(romId, VmInstallFailureProgress(manager))
        it.setMessage("安装失败")
    }
}
