/*
 * Confirm-dialog listener whose positive click posts a KickOffVo to the COULD_VM_CP_AUTH_KICK_OFF
 * bus event; the loading and cancel callbacks do nothing.
 */
package com.zx.box.vm.cloud.ui

import com.box.module_event.BoxBusVmEventISubject
import com.jeremyliao.liveeventbus.core.Observable
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.cloud.model.KickOffVo

/** 被授权方踢下线确认 */
class CpOperateConflictClickListener(
    private val phoneId: String?,
    private val authSideUserId: String?
) : BaseDialog.OnClickListener {
    override fun onLoading(isLoading: Boolean, message: String?) = Unit

    override fun onPositiveClick() {
        val observable: Observable<KickOffVo> =
            BoxBus.get().of(BoxBusVmEventISubject::class.java).COULD_VM_CP_AUTH_KICK_OFF()
        // Posts null if phoneId is null; a null authSideUserId is sent as an empty string.
        observable.post(
            phoneId?.let { KickOffVo(it, authSideUserId ?: "") }
        )
    }

    override fun onNegativeClick() = Unit
}
