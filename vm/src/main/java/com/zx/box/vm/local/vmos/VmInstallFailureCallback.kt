/*
 * Install-failure step run on a VmUiCallback: first updates the ROM's app item through
 * VmInstallFailureProgress, then shows a fixed tip text.
 */
package com.zx.box.vm.local.vmos


internal class VmInstallFailureCallback(
    private val manager: VMManager,
    private val romId: Int,
) : (VmUiCallback) -> Unit {
    override fun invoke(it: VmUiCallback) {
        manager.invokeVmAppItem(romId, VmInstallFailureProgress(manager))
        it.onTip("安装失败")
    }
}
