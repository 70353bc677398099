package com.zx.box.common.util

import android.os.Build

/** Which phone maker's system the app runs on (from Build.MANUFACTURER and Build.BRAND). */
object RomType {
    private fun maker(vararg names: String): Boolean {
        val m = Build.MANUFACTURER.orEmpty().lowercase()
        val b = Build.BRAND.orEmpty().lowercase()
        return names.any { m.contains(it) || b.contains(it) }
    }

    @JvmStatic fun isHuaweiRom() = maker("huawei") && !isHonorRom()
    @JvmStatic fun isHonorRom() = maker("honor")
    @JvmStatic fun isXiaomiRom() = maker("xiaomi", "redmi")
    @JvmStatic fun isOppoRom() = maker("oppo", "realme")
    @JvmStatic fun isVivoRom() = maker("vivo") && !isIqooRom()
    @JvmStatic fun isIqooRom() = maker("iqoo")
    @JvmStatic fun isSamsungRom() = maker("samsung")
    @JvmStatic fun isOnePlusRom() = maker("oneplus")
    @JvmStatic fun isNubiyaRom() = maker("nubia")

    val isHonor: Boolean get() = isHonorRom()
    val isHuawei: Boolean get() = isHuaweiRom()
}
