/*
 * Each call moves the app to progress state 6 with a value taken from the manager's shared
 * counter.
 */
package com.zx.box.vm.local.vmos

import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.log.BLog

/**
 * [VMManager.postInstallAppProgress] 中的安装进度回调。
 */
internal class VMManagerPostInstallAppProgress1(private val manager: VMManager) :
    (VmAppVo) -> Unit {

    override fun invoke(app: VmAppVo) {
        val count = manager.getPostProgressCount()
        manager.setPostProgressCount(count + 1)
        // The value read before the increment is used, so successive calls report 0, 5, 10 and so
        // on.
        val progress = count * 5
        BLog.info("install progress=$progress")
        app.updateProgressState(6, progress)
    }
}
