package com.zx.box.vm.local.vmos

/**
 * The install of a VM: the rom unpacked ("seven_unzip_p") and the VM initialised ("init_vm").
 */
interface VmInstallListener {
    fun onVmInitSuccess(romId: Int)

    fun onVmInstallStart(romId: Int)

    fun onVmInstallFailure(romId: Int)

    fun onVmInstallSuccess(romId: Int)

    fun onVmInstallProgress(romId: Int, percent: Int)
}
