package com.zx.box.vm.local.vmos

/**
 * The engine's boot procedure of one VM ("boot_p" and "boot_tmt", see [VMCallbackManager]).
 */
interface VmBootListener {
    fun onBootStart(romId: Int)

    fun onBootProgress(romId: Int, progress: Int)

    fun onBootSuccess(romId: Int)

    fun onBootFailure(romId: Int, errorCode: Int?, message: String?)

    fun onBootTimeout(romId: Int, s: String?, integer: Int?)

    fun onShutdownStart(romId: Int)

    fun onShutdownSuccess(romId: Int)

    fun onShutdownFailure(romId: Int)
}
