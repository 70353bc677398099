/*
 * Shows a non-cancelable dialog where the user picks one OS from a two-column grid and one
 * data-sync mode from a second grid, then confirms. The caller builds it with newInstance, may
 * hand over the OS list through initData before or after the view exists, and receives results
 * through OnClickListener. Each grid keeps single selection by flipping the isSelect flag of every
 * item on click. On confirm, the flagged items are read back from the two adapters and passed to
 * onOK.
 */
package com.zx.box.vm.cloud.ui.widget

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.GridLayoutManager
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.SystemDataType
import com.zx.box.common.model.SystemDataVo
import com.zx.box.common.model.SystemOsVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.SystemChangeDataAdapter
import com.zx.box.vm.cloud.adapter.SystemSelectAdapter
import com.zx.box.vm.databinding.DialogSystemSelectBinding

class SystemSelectDialog : BaseDialog<DialogSystemSelectBinding>() {

    private var mAdapter: SystemSelectAdapter? = null
    private var mDataAdapter: SystemChangeDataAdapter? = null
    private val osList = mutableListOf<SystemOsVo>()
    /**
     * Observable so the binding re-renders as soon as an OS tile is tapped; it starts with the
     * appointOs argument.
     */
    private val appointOs = ObservableInt()

    companion object {
        // The arguments are read back in initView; os defaults to -2 and appointOs to -1 when the
        // caller omits them.
        fun newInstance(
            type: Int,
            os: Int = -2,
            appointOs: Int = -1
        ): SystemSelectDialog {
            val dialog = SystemSelectDialog()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putInt("os", os)
            bundle.putInt("appointOs", appointOs)
            dialog.arguments = bundle
            return dialog
        }
    }

    var listener: OnClickListener? = null

    /**
     * Landscape gets a fixed 360dp width and portrait spans the screen; gravity() centres the
     * dialog in both cases.
     */
    override fun getWidth(): Int {
        return if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            DensityUtil.dp2pxInt(dpValue = 360f)
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun getCancelOutside(): Boolean {
        return false
    }

    /**
     * Together with getCancelOutside, back presses and outside taps are ignored, so only the three
     * buttons close the dialog.
     */
    override fun getCancelable(): Boolean {
        return false
    }

    override fun getDimAmount(): Float {
        return 0.8f
    }

    override fun setLayout(): Any {
        return R.layout.dialog_system_select
    }

    override fun initView(v: View?) {
        // The fallback of 1 applies only when arguments is null; a bundle missing the key yields
        // 0. newInstance always writes all three keys.
        val type = arguments?.getInt("type") ?: 1
        mBinding?.type = type
        mBinding?.os = arguments?.getInt("os") ?: 1
        appointOs.set(arguments?.getInt("appointOs") ?: 1)
        mBinding?.appointOs = appointOs
        initRcv(type)

        mBinding?.btnCancel?.setOnClickListener {
            listener?.cancel()
            dismiss()
        }
        // Each of the three buttons notifies the listener before dismissing, and a null listener
        // is skipped.
        mBinding?.clUpgradeTelriBex?.setOnClickListener {
            listener?.onSwitchVersion()
            dismiss()
        }
        mBinding?.btnConfirm?.setOnClickListener {
            // Either value can be null, for example when no OS item was marked selected in the
            // list passed to initData.
            listener?.onOK(getSelectData(), getDataType())
            dismiss()
        }
    }

    private fun initRcv(type: Int) {
        val systemSelectAdapter = SystemSelectAdapter(type).also {
            // Clicking a tile records its os as appointOs, marks it as the only selected item, and
            // reports a tracking event.
            it.setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as SystemOsVo
                appointOs.set(item.os.toInt())
                repeat(adapter.data.size) { curPos ->
                    val curItem = adapter.data[curPos] as SystemOsVo
                    curItem.isSelect.set(curPos == position)
                }
                val buryPoint = if (type == 2) {
                    "C09"
                } else {
                    "C05"
                }
                // The event code depends on both the os value (7, 8 or any other) and the type
                // argument (2 or not). For example, type 2 with os 8 reports "C09" with "C0953".
                val btnBurayPoint = when(appointOs.get()) {
                    7 -> {
                        if (type == 2) {
                            "C0952"
                        } else {
                            "C0506"
                        }
                    }
                    8 -> {
                        if (type == 2) {
                            "C0953"
                        } else {
                            "C0507"
                        }
                    }
                    else -> {
                        if (type == 2) {
                            "C0954"
                        } else {
                            "C0508"
                        }
                    }
                }
                BuryPointUtils.reportBuryPoint(it, buryPoint, btnBurayPoint)
            }
        }
        // osList holds data only if initData ran before the view was built; otherwise the grid
        // starts empty until initData is called.
        systemSelectAdapter.setList(osList)
        this.mAdapter = systemSelectAdapter

        mBinding?.rcv?.let {
            it.layoutManager = GridLayoutManager(it.context, 2)
            it.adapter = mAdapter
        }
        mBinding?.syncRcv?.let {
            it.layoutManager = GridLayoutManager(it.context, 2)
            mDataAdapter = SystemChangeDataAdapter().also {
                // The first option starts selected, so getDataType returns a value even if the
                // user never taps this grid.
                val listData = arrayListOf(
                    SystemDataVo("不同步 (秒换)", SystemDataType.NEW, ObservableBoolean(true)),
                    SystemDataVo("同步 (5~10分钟)", SystemDataType.SYNC, ObservableBoolean(false))
                )
                it.setList(listData)
                // Keeps exactly one sync mode selected by clearing every other item's flag.
                it.setOnItemClickListener { adapter, view, position ->
                    repeat(adapter.data.size) { curPos ->
                        val curData = adapter.data[curPos] as SystemDataVo
                        curData.isSelect.set(curPos == position)
                    }
                }
            }
            it.adapter = mDataAdapter
        }
    }

    /**
     * Returns the first item whose flag is set, or null if the adapter is not built yet or nothing
     * is selected.
     */
    private fun getSelectData(): SystemOsVo? {
        if (mAdapter != null) {
            mAdapter!!.data.forEach {
                if (it.isSelect.get()) {
                    return it
                }
            }
        }
        return null
    }

    private fun getDataType(): SystemDataVo? {
        if (mDataAdapter != null) {
            mDataAdapter!!.data.forEach {
                if (it.isSelect.get()) {
                    return it
                }
            }
        }
        return null
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    fun setOnClickListener(listener: OnClickListener?) {
        this.listener = listener
    }

    /**
     * Before initView the list is buffered in osList. After initView it goes straight to the
     * adapter, which replaces the displayed items.
     */
    fun initData(osList: List<SystemOsVo>) {
        if (mAdapter == null) {
            this.osList.clear()
            this.osList.addAll(osList)
        } else {
            mAdapter?.setList(osList)
        }
    }

    /**
     * cancel and onSwitchVersion default to doing nothing, so implementers only have to provide
     * onOK.
     */
    interface OnClickListener {

        fun cancel(){}

        fun onSwitchVersion(){}

        fun onOK(os: SystemOsVo?, data: SystemDataVo?)
    }

}
