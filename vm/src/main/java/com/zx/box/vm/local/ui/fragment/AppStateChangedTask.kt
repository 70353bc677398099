/*
 * Handles a state change for one app. State 7 shows a success toast with the app's name and asks
 * the view model to install the next app.
 */
package com.zx.box.vm.local.ui.fragment

import com.zx.box.vm.R
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.ToastUtils2

/**
 * 应用状态变化时的处理
 *
 */
class AppStateChangedTask(
    private val state: Int,
    private val fragment: LocalVMFragment,
    private val appId: String,
) {
    suspend fun run() {
        if (state == 7) {
            val app = fragment.findAppById(appId)
            app?.let {
                ToastUtils2.showSuccess(
                    ResourceUtils.getString(R.string.vm_rom_add_success, it.name)
                )
            }
            fragment.localVmViewModel.installNextApp(fragment)
        }

        // Runs for every state, after any state-7 handling.
        fragment.localVmViewModel.updateState(appId, state)
    }
}
