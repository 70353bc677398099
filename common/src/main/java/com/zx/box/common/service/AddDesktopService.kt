package com.zx.box.common.service

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Adds a cloud phone's shortcut to the launcher's desktop (routed at
 * RouterPath SERVICE_ADD_DESKTOP). The dialog asks first; the callback hears whether the user
 * went to grant the shortcut permission, confirmed, or cancelled.
 */
interface AddDesktopService : IProvider {

    fun showAddDesktopDialog(
        fragment: Fragment,
        phoneId: String,
        phoneName: String,
        callback: ISetUpPermissionCallback
    )

    interface ISetUpPermissionCallback {
        fun onSetUpPermission()
        fun onConfirm()
        fun onCancel()
    }
}
