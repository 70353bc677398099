/*
 * Turns the virtual machine's lifecycle events for each romId into actions on the VMManager: logs,
 * calls to the UI callback stored for that rom, updates to the stored VmAppVo, and bury-point
 * reports. On boot failure it may remap the error code and upload logs, then waits 500 ms on an IO
 * coroutine before shutting the rom down and notifying listeners. Boot success posts install
 * progress, mutes audio and queries the rom's app list.
 */
package com.zx.box.vm.local.vmos

import com.zx.box.base.ext.scope
import com.zx.box.base.utils.AppCore
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.vm.R
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

/**
 * [VmBootListener] 的具体实现。
 */
internal class VMManagerBootListener1 constructor(private val manager: VMManager) :
    VmBootListener {
    /**
     * Only errorCode 1004 with a non-null message is remapped. A message starting with the shell
     * path becomes 1005 and uploads logs. Otherwise, a data dir under /data/user/0 becomes 1006
     * with no upload, and any other data dir uploads logs but keeps 1004. Every other code reaches
     * the bury point unchanged.
     */
    override fun onBootFailure(romId: Int, errorCode: Int?, message: String?) {
        BLog.error("虚拟机开机失败： $romId")
        var replacedErrorCode = errorCode

        if (errorCode == 1004 && message != null) {
            if (message.startsWith("/system/bin/sh")) {
                manager.mUploadLogService.uploadLog()
                replacedErrorCode = 1005
            } else {
                val dataDir = AppCore.application().applicationInfo.dataDir
                if (dataDir.startsWith("/data/user/0")) {
                    replacedErrorCode = 1006
                } else {
                    manager.mUploadLogService.uploadLog()
                }
            }
        }

        BuryPointUtils.reportBuryPoint(
            this,
            "LOG01",
            "LOG0104",
            params = with(BuryPointUtils) { buildReportParams(errorCode = replacedErrorCode, errorMsg = message) }
        )

        // The remapped code only reaches the bury point. onFailure and licenseListener still receive
        // the original errorCode.
        manager.invokeVmAppItem(romId) { vmApp: VmAppVo ->
            scope(Dispatchers.IO) {
                delay(500)
                // With progressState 7 the rom is shut down with the default second argument. Any
                // other state sets loading state 2, clears boot loading and calls shutDown with
                // true. The !! throws inside the coroutine when progressState is null.
                when (vmApp.progressState!!) {
                    7 -> {
                        manager.shutDown(romId)
                    }
                    else -> {
                        vmApp.updateLoadingState(2)
                        manager.setBootLoading(false)
                        manager.shutDown(romId, true)
                    }
                }
                if (manager.uiCallbacks[romId] != null) {
                    manager.uiCallbacks[romId]?.onFailure(errorCode)
                }

                BLog.info("errorCode=$errorCode")
                manager.licenseListener?.onBootFailed(romId, errorCode)
            }
        }
    }

    override fun onShutdownSuccess(romId: Int) {
        BLog.debug("虚拟机关机成功： $romId")
    }

    override fun onBootStart(romId: Int) {
        BLog.info("虚拟机开机： $romId")
        manager.invokeUiCallbackById(romId) { it.onTip(ResourceUtils.getString(R.string.vm_rom_booting)) }
        manager.invokeVmAppItem(romId) { app: VmAppVo -> app.refreshState() }
    }

    override fun onBootProgress(romId: Int, progress: Int) {
        BLog.info("虚拟机开机进度： $romId $progress")
        manager.invokeUiCallbackById(romId) { it.onProgress(progress) }
    }

    /**
     * The boot flag is set only for an app whose buildingState is 1. Install progress is posted
     * before the app list is queried.
     */
    override fun onBootSuccess(romId: Int) {
        BLog.debug("虚拟机开机成功： $romId")
        manager.postInstallAppProgress(romId)
        manager.invokeVmAppItem(romId) { app: VmAppVo ->
            if (app.buildingState == 1) {
                app.boot = true
            }
        }
        manager.setAudioMuted(romId, true)

        manager.queryAppList(romId)
    }

    override fun onShutdownStart(romId: Int) {
        BLog.info("虚拟机关机中： $romId")
    }

    /**
     * The string argument becomes the bury point's event code, and the integer becomes its
     * errorCode.
     */
    override fun onBootTimeout(romId: Int, s: String?, integer: Int?) {
        BLog.info("开机超时： $romId")
        BuryPointUtils.reportBuryPoint(
            this,
            "LOG01",
            s,
            params = with(BuryPointUtils) { buildReportParams(errorCode = integer) }
        )
    }

    override fun onShutdownFailure(romId: Int) {
        BLog.error("虚拟机关机失败： $romId")
    }
}
