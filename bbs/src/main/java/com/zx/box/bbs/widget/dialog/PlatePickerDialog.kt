/*
 * Shows a 220 dp bottom sheet with a single plate picker. The plate list and an optional plate id
 * arrive through the arguments bundle and are restored in initView. initData then fills pvPlate
 * and selects the plate whose id matches. Confirm hands the selected plate to mListener, and
 * cancel calls the listener's cancel. Without a listener, either button simply dismisses the
 * dialog.
 */
package com.zx.box.bbs.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsDialogPlatePickerBinding
import com.zx.box.bbs.model.PlateInfoVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.dialog.BaseDialog

class PlatePickerDialog : BaseDialog<BbsDialogPlatePickerBinding>() {

    /**
     * Filled in initView with a copy of the bundle's list, which loadData then gives to the
     * picker.
     */
    var list: MutableList<PlateInfoVo> = mutableListOf()
    var plateId: Long = 0L
    var mListener: OnListener? = null

    companion object {
        fun newInstance(list: List<PlateInfoVo>, plateId: Long = 0L): PlatePickerDialog {
            val dialog = PlatePickerDialog()
            val bundle = Bundle()
            // Callers must pass an actual ArrayList; any other List implementation makes this cast
            // throw.
            bundle.putParcelableArrayList("list", list as ArrayList<PlateInfoVo>)
            bundle.putLong("plateId", plateId)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getHeight(): Int {
        return DensityUtil.dp2pxInt(dpValue = 220f)
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun animtionsBottom(): Boolean {
        return true

    }

    override fun initData() {
        super.initData()
        loadData()
    }

    private fun loadData() {
        mBinding!!.pvPlate.run {
            setItems(list) {
                onPlateSelected(it)
            }
            // A plateId of 0 skips preselection. Otherwise the first plate with a matching id is
            // selected; for example, id 9 in [5, 7, 9] selects index 2, and no match leaves the
            // position setItems chose.
            if (plateId != 0L) {
                for (index in list.indices) {
                    if (list[index].id == plateId) {
                        setSelectedItemPosition(index)
                        break
                    }
                }
            }
            notifyDataSetChanged()
        }
    }

    private fun onPlateSelected(item: PlateInfoVo) {

    }

    override fun initView(view: View?) {
        val arguments = arguments

        // A null bundle or missing list yields an empty list, so the picker shows no items.
        list = arguments?.getParcelableArrayList<PlateInfoVo>("list")?.toMutableList() ?: mutableListOf()


        // Bundle.getLong yields 0 for a missing key, which loadData treats as no preselection.
        plateId = arguments?.getLong("plateId") ?: plateId
        mBinding!!.tvCancel.setOnClickListener {
            onCancelClick(it)
        }
        mBinding!!.tvConfirm.setOnClickListener {
            onConfirmClick(it)
        }
    }

    /**
     * With a listener set, dismissing the dialog becomes the listener's responsibility.
     */
    private fun onCancelClick(view: View) {
        if (mListener != null) {
            mListener!!.cancel()
        } else {
            dismiss()
        }
    }

    private fun onConfirmClick(view: View) {
        if (mListener != null) {
            // The !! requires pvPlate to have a selected item, so an empty plate list makes
            // confirming fail.
            val selectedPlate = mBinding!!.pvPlate.getSelectedItem(PlateInfoVo::class.java)
            mListener!!.ok(selectedPlate!!)
        } else {
            dismiss()
        }
    }

    override fun setLayout(): Any {
        return R.layout.bbs_dialog_plate_picker
    }

    interface OnListener {
        fun ok(plate: PlateInfoVo)

        fun cancel()
    }
}
