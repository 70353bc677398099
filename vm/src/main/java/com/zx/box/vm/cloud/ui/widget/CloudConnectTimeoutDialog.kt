package com.zx.box.vm.cloud.ui.widget

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zx.box.common.util.DensityUtil

/**
 * Shown when connecting to a cloud phone timed out: try again, restart the phone, switch to
 * another phone (offered as [isHighRes] tells), or leave. Retries made while it is open are
 * counted in its text.
 */
class CloudConnectTimeoutDialog : DialogFragment() {

    interface FunctionClickListener {
        fun clickBtnRestart()
        fun clickBtnSwitch(isHighRes: Int)
        fun clickBtnBack()
        fun clickBtnTryAgain()
    }

    private var listener: FunctionClickListener? = null
    private var tipsView: TextView? = null
    private var retryCount = 0

    val isShowing: Boolean
        get() = dialog?.isShowing ?: false

    fun setFunctionClickListener(listener: FunctionClickListener?) {
        this.listener = listener
    }

    fun setRetryTips(count: Int) {
        retryCount = count
        tipsView?.text = tips()
    }

    /** The network dropped while the dialog is open: says so instead of the retry count. */
    fun showNetWorkError() {
        tipsView?.text = "网络异常，请检查网络后重试"
    }

    private fun tips(): String =
        if (retryCount > 1) "连接云手机超时，正在第${retryCount}次重试" else "连接云手机超时，请重试"

    fun show(manager: FragmentManager) {
        show(manager, "cloud_connect_timeout")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val isHighRes = arguments?.getInt(KEY_HIGH_RES) ?: 0
        val context = requireContext()
        val padding = DensityUtil.dp2pxInt(context, 16f)
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
        }
        tipsView = TextView(context).apply { text = tips() }
        content.addView(tipsView)
        fun button(label: String, action: () -> Unit) = content.addView(Button(context).apply {
            text = label
            setOnClickListener {
                dismissAllowingStateLoss()
                action()
            }
        })
        button("重试") { listener?.clickBtnTryAgain() }
        button("重启云手机") { listener?.clickBtnRestart() }
        button("切换云手机") { listener?.clickBtnSwitch(isHighRes) }
        button("返回") { listener?.clickBtnBack() }
        isCancelable = false
        return Dialog(context).apply { setContentView(content) }
    }

    companion object {
        private const val KEY_HIGH_RES = "isHighRes"

        fun newInstance(isHighRes: Int): CloudConnectTimeoutDialog = CloudConnectTimeoutDialog().apply {
            arguments = Bundle().apply { putInt(KEY_HIGH_RES, isHighRes) }
        }
    }
}
