package com.zx.box.vm.local.vmos

import com.zx.box.vm.local.model.VmAppVo
import shared.box.core.base.utils.AudioUtils
import com.zx.box.log.BLog as AppLogger
import shared.box.core.vm.engine.listener.UiCallback
import kotlinx.coroutines.delay

/**
 * [VMManager.boot] 内启动协程的执行体。
 */
internal class VMManagerBoot1(
    private val app: VmAppVo,
    private val manager: VMManager,
    private val vmUiCallback: UiCallback,
) {

    suspend fun run() {
            delay(500)
            AppLogger.info("开机 ${app.romId} ${manager.getVmPersistState(app.romId)}")

            // Sound is muted before the VM is marked booting. onBootSuccess mutes this rom again
            // through setAudioMuted.
            AudioUtils.setMuted(true)
            manager.setBootingState(app.romId)

            manager.addUiCallback(app, vmUiCallback)
            // The app is stored under romId before reportBootDone runs.
            manager.vmApps[app.romId] = app

            manager.reportBootDone(app.romId)
    }
}
