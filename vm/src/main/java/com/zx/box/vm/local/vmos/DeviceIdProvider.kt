package com.zx.box.vm.local.vmos

import com.zx.box.base.utils.MMKVUtils

/**
 * The IMEI a local VM reports: 15 digits made once for this install and kept.
 */
object DeviceIdProvider {
    private const val KEY_VM_IMEI = "vm_device_imei"

    fun getImei(): String {
        val stored = MMKVUtils.getString(KEY_VM_IMEI, "")
        if (!stored.isNullOrEmpty()) return stored
        val imei = "86" + (1..13).map { (0..9).random() }.joinToString("")
        MMKVUtils.setString(KEY_VM_IMEI, imei)
        return imei
    }
}
