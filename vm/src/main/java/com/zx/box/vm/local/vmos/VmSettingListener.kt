package com.zx.box.vm.local.vmos

/**
 * A VM's configuration changes reported by the engine: its screen was rotated.
 */
interface VmSettingListener {
    fun onRotate(romId: Int, degree: Int)
}
