package com.zx.box.login.service

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.R
import com.zx.box.common.service.AddDesktopService
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.CpCommonConfirmDialog

/**
 * Puts a cloud phone's shortcut on the launcher's desktop (the cloud phone menu's "Add to desktop"):
 * it starts the app with autoJumpToCP and the phone's id, which the launch page reads to enter
 * that phone. A launcher that takes no pinned shortcuts sends the user to the app's settings to
 * allow it.
 */
@Route(path = "/login_module/service/add_desktop")
class AddDesktopServiceImpl : AddDesktopService {

    override fun init(context: Context?) {
    }

    override fun showAddDesktopDialog(
        fragment: Fragment, phoneId: String, phoneName: String,
        callback: AddDesktopService.ISetUpPermissionCallback
    ) {
        val context = fragment.requireContext()
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
            callback.onSetUpPermission()
            return
        }
        CpCommonConfirmDialog.Builder().setTitle(R.string.vm_add_to_desktop).setContent(phoneName)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
                        .putExtra("autoJumpToCP", true).putExtra("phoneId", phoneId)
                    val shortcut = ShortcutInfoCompat.Builder(context, phoneId).setShortLabel(phoneName)
                        .setIcon(IconCompat.createWithResource(context, R.drawable.app_ic_launcher))
                        .setIntent(launch).build()
                    ShortcutManagerCompat.requestPinShortcut(context, shortcut, null)
                    callback.onConfirm()
                }

                override fun onNegativeClick() = callback.onCancel()
            }).build().show(fragment.childFragmentManager)
    }
}
