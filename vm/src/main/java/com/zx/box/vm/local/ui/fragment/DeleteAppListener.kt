/*
 * Confirms deletion of one app. On the positive button it deletes the record, removes the VM app,
 * drops its install task, moves on to the next install, posts a delete event with the rom id and
 * shows a toast. The other callbacks do nothing.
 */
package com.zx.box.vm.local.ui.fragment

import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.base.ext.scope
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.vmos.VMManager
import com.zx.box.common.util.ToastUtils2
import com.zx.box.bus.api.BoxBus

/**
 * 删除应用确认对话框的回调
 *
 */
class DeleteAppListener(
    private val fragment: LocalVMFragment,
    private val appVo: VmAppVo
) : BaseDialog.OnClickListener {

    override fun onPositiveClick() {
        // appId must be non-null here. The list removal and boot refresh wait for deleteApp's
        // callback, but the steps below do not.
        fragment.localVmViewModel.deleteApp(appVo.appId!!, {
            scope {
                fragment.appAdapter?.remove(appVo)
                fragment.refreshBootState()
            }
        })

        VMManager.getInstance().removeVmApp(appVo.romId)
        fragment.localVmViewModel.removeInstallTask(appVo)
        fragment.localVmViewModel.installNextApp(fragment)
        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_DELETE_APP_EVENT().post(appVo.romId)

        ToastUtils2.showToast(R.string.vm_choose_app_delete_success)
    }

    override fun onNegativeClick() {
    }

    override fun onLoading(isLoading: Boolean, message: String?) {
    }

}
