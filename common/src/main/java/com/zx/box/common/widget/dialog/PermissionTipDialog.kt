package com.zx.box.common.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.zx.box.common.R

/**
 * The card at the top of the screen that tells why a permission is asked while the system's
 * permission prompt is up: a title and an explanation. It stays until dismissed.
 */
class PermissionTipDialog(activity: Activity) : Dialog(activity, R.style.CommonDialog) {

    private val tvTitle: TextView
    private val tvContent: TextView

    init {
        setContentView(R.layout.dialog_permission_tip)
        tvTitle = findViewById<TextView>(R.id.tv_permission_tip_title)!!
        tvContent = findViewById<TextView>(R.id.tv_permission_tip_content)!!
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.apply {
            setGravity(Gravity.TOP)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The screen behind stays as it is: the system prompt is the thing to look at.
            setDimAmount(0f)
        }
    }

    fun setTitle(title: String): PermissionTipDialog {
        tvTitle.text = title
        return this
    }

    fun setContent(content: String): PermissionTipDialog {
        tvContent.text = content
        return this
    }
}
