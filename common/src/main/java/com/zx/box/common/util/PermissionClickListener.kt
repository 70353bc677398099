package com.zx.box.common.util

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.zx.box.common.widget.dialog.BaseDialog

/** The permission prompt's buttons: the positive one opens the app's settings page to grant it. */
class PermissionClickListener(private val activity: FragmentActivity?) : BaseDialog.OnClickListener {
    override fun onPositiveClick() {
        val activity = activity ?: return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", activity.packageName, null))
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNegativeClick() {
    }

    override fun onLoading(loading: Boolean, hint: String?) {
    }
}
