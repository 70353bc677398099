package com.zx.box.vm.cloud.ui.widget

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.vm.cloud.adapter.CloudDeviceAdapter

/**
 * Exchanges the phone on the control screen for another of the user's phones: the list (the
 * current phone first, marked) and a tap on another phone hands it to [onChange] and closes.
 */
class ChangeTelriBexDialog(
    private val devices: List<CloudDeviceVo>,
    private val currentPhoneId: String,
    private val onChange: (CloudDeviceVo) -> Unit
) : DialogFragment() {

    val isShowing: Boolean
        get() = dialog?.isShowing ?: false

    fun show(manager: FragmentManager) {
        show(manager, "change_telri_bex")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val padding = DensityUtil.dp2pxInt(context, 16f)
        devices.forEach { it.isSelected = it.phoneId == currentPhoneId }
        val adapter = CloudDeviceAdapter().apply {
            setList(devices)
            setOnItemClickListener { _, _, position ->
                val device = devices[position]
                if (device.phoneId != currentPhoneId) {
                    dismissAllowingStateLoss()
                    onChange(device)
                }
            }
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { text = "切换云手机" })
            addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            })
        }
        return Dialog(context).apply { setContentView(content) }
    }
}
