/*
 * On Android 9 (API 28) and later, init calls AdbBridge.setup with "L"; on older releases it does
 * nothing.
 */
package com.galtator.adbshellhelperlib

import android.os.Build
import sys.hidden.bridge.AdbBridge

object AdbShellHelper {
    fun init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            AdbBridge.setup("L")
        }
    }
}
