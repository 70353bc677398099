package com.zx.box.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zx.box.common.R
import com.zx.box.common.util.toast.ToastUtil

/** The players' QQ group: its number, and joining it in the QQ app. */
object QQUtils {
    /** The group's number (given by the release build). */
    private const val QQ_GROUP = ""

    /** The key QQ opens the group's join page with (given by the release build). */
    private const val QQ_GROUP_KEY = ""

    fun getQQGroup(): String = QQ_GROUP

    /** Opens the group's join page in QQ; without QQ a toast says so. */
    fun joinQQGroup(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(
            "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D$QQ_GROUP_KEY"
        )).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtil.toastWithShortTime(context, R.string.common_qq_not_installed)
        }
    }
}
