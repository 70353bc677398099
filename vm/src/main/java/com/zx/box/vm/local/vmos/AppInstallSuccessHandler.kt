/*
 * Waits 500 ms, updates the ROM's app item through AppInstallSuccessProgress, then shuts that ROM
 * down.
 */
package com.zx.box.vm.local.vmos

import kotlinx.coroutines.delay

internal suspend fun handleAppInstallSuccess(manager: VMManager, romId: Int) {
    delay(500L)
    manager.invokeVmAppItem(romId, AppInstallSuccessProgress(manager))
    manager.shutDown(romId, true)
}
