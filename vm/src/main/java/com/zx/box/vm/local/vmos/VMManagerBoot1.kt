package com.zx.box.vm.local.vmos

import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.log.BLog
import kotlinx.coroutines.delay

/**
 * [VMManager.boot] 内启动协程的执行体。
 */
internal class VMManagerBoot1(
    private val app: VmAppVo,
    private val manager: VMManager,
    private val vmUiCallback: VmUiCallback,
) {

    suspend fun run() {
            delay(500)
            BLog.info("开机 ${app.romId} ${manager.getVmPersistState(app.romId)}")

            // The rom is muted before it is marked running. onBootSuccess mutes it again.
            manager.setAudioMuted(app.romId, true)
            manager.markRunning(app.romId)

            manager.addUiCallback(app, vmUiCallback)
            // The app is stored under romId before the running count is reported.
            manager.addVmApp(app)

            manager.reportRunningCount(app.romId)
    }
}
