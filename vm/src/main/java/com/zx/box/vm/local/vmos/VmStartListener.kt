package com.zx.box.vm.local.vmos

/**
 * The app inside a VM: its install, the check whether it is installed, its launch
 * (the engine's messages, see [VMCallbackManager.addMessageListener]).
 */
interface VmStartListener {
    fun onAppInstallStart(romId: Int)

    fun onCheckAppInstallResult(romId: Int, flag: Boolean)

    fun onAppInstallSuccess(romId: Int)

    fun onAppInstallFailure(romId: Int, s: String)

    fun onAppUninstalled(romId: Int)

    fun getAppPackageName(romId: Int): String

    fun onAppLaunched(romId: Int)
}
