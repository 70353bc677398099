/*
 * Handles a tap on a list row. It reads the VmAppVo at the stored position and opens it through
 * handleClick, with a callback that reports an analytics event.
 */
package com.zx.box.vm.local.ui.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.vm.local.model.VmAppVo

/**
 * 列表项的点击处理
 *
 */
class RowClickAction(
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val fragment: LocalVMFragment,
) : () -> Unit {
    override fun invoke() {
        val vo = adapter.getItem(position) as VmAppVo
        // Taps during buildingState 0 are ignored. Any state other than 2 also needs overlay
        // permission, and without it a prompt is shown instead.
        if (vo.buildingState == 0) {
            return
        }
        if (vo.buildingState != 2 && !fragment.canDrawOverlays()) {
            fragment.showPromptDialog()
            return
        }

        fragment.handleClick(vo, {
            // The name is used unless it is empty and originName is not. If both are empty, name
            // is passed as it is.
            val appName = if (it.originName.isNullOrEmpty()) {
                it.name
            } else {
                if (it.name.isNullOrEmpty()) it.originName else it.name
            }
            with(BuryPointUtils) {
                fragment.reportBuryPoint("C01",
                    "C0107",
                    params = fragment.buildReportParams(gameName = appName)
                )
            }
        })
    }
}
