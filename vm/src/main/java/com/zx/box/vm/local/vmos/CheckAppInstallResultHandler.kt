/*
 * Waits 500 ms, updates the ROM's app item through CheckAppInstallResultProgress, then shuts that
 * ROM down.
 */
package com.zx.box.vm.local.vmos

import kotlinx.coroutines.delay

internal suspend fun handleCheckAppInstallResult(manager: VMManager, romId: Int) {
    delay(500L)
    manager.invokeVmAppItem(romId, CheckAppInstallResultProgress(manager))
    manager.shutDown(romId, true)
}
