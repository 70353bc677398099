/*
 * Waits 500 ms, then shuts the rom down, passing true as the second argument unless progressState
 * is 7.
 */
package com.zx.box.vm.local.vmos

import com.zx.box.vm.local.model.VmAppVo
import kotlinx.coroutines.delay

internal class VMManagerInstallVmApp1(
    private val manager: VMManager,
    private val romId: Int,
    private val app: VmAppVo,
) {
    suspend fun run() {
        delay(500)
        manager.shutDown(romId, app.progressState != 7)
    }
}
