package com.zx.box.vm.cloud.ui.widget

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.common.util.DensityUtil
import com.zx.box.vm.cloud.adapter.TelriBexExchangeOtherAdapter
import com.zx.box.vm.cloud.model.PlayTypeUpgradeConfig

/**
 * Offers a phone's other play types (versions) to switch to: the options of
 * getPlayTypeUpgradeConfig with the upgrade preselected, then try it or cancel. [newInstance]'s
 * type is the phone's current play type.
 */
class TelriBexExchangeOtherDialog : DialogFragment() {

    interface FunctionClickListener {
        fun clickTry()
        fun clickCancel()
    }

    private var listener: FunctionClickListener? = null
    private var options: ArrayList<PlayTypeUpgradeConfig> = ArrayList()

    val isShowing: Boolean
        get() = dialog?.isShowing ?: false

    fun setOnFunctionListener(listener: FunctionClickListener?) {
        this.listener = listener
    }

    fun show(manager: FragmentManager) {
        show(manager, "telri_bex_exchange_other")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val type = arguments?.getInt(KEY_TYPE) ?: 0
        val padding = DensityUtil.dp2pxInt(context, 16f)
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        content.addView(TextView(context).apply { text = "切换云手机版本" })
        content.addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = TelriBexExchangeOtherAdapter(type, type).apply { setList(options) }
        })
        content.addView(Button(context).apply {
            text = "立即切换"
            setOnClickListener {
                dismissAllowingStateLoss()
                listener?.clickTry()
            }
        })
        content.addView(Button(context).apply {
            text = "取消"
            setOnClickListener {
                dismissAllowingStateLoss()
                listener?.clickCancel()
            }
        })
        return Dialog(context).apply { setContentView(content) }
    }

    companion object {
        private const val KEY_TYPE = "type"

        fun newInstance(type: Int, data: ArrayList<PlayTypeUpgradeConfig>): TelriBexExchangeOtherDialog =
            TelriBexExchangeOtherDialog().apply {
                arguments = Bundle().apply { putInt(KEY_TYPE, type) }
                options = data
            }
    }
}
