/*
 * Shows a bottom sheet 220 dp tall with two linked pickers, games in pvGame and their plates in
 * pvPlate. initView restores the game list, forum id and plate id from the arguments. initData
 * then drops games with no plates, fills the game picker and preselects the matching game. Each
 * game selection refills the plate picker through onGameSelected. The isInit flag limits plate
 * preselection to the first fill. Confirm passes the selected game and plate to mListener, while
 * cancel calls the listener or dismisses when no listener is set.
 */
package com.zx.box.bbs.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsDialogPlateGamePickerBinding
import com.zx.box.bbs.model.ForumPostTypeVo
import com.zx.box.bbs.model.PlateInfoVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.dialog.BaseDialog

class PlateGamePickerDialog : BaseDialog<BbsDialogPlateGamePickerBinding>() {

    /**
     * This is false until the first onGameSelected call finishes. After that, switching games no
     * longer tries to preselect plateId.
     */
    var isInit = false
    var list: MutableList<ForumPostTypeVo> = mutableListOf()
    var forumId: Long = 0L
    var plateId: Long = 0L
    var mListener: OnListener? = null

    companion object {
        fun newInstance(
            list: List<ForumPostTypeVo>,
            forumId: Long = 0L,
            plateId: Long = 0L
        ): PlateGamePickerDialog {
            val dialog = PlateGamePickerDialog()
            val bundle = Bundle()
            // The cast requires callers to pass an ArrayList; any other List implementation makes
            // it throw ClassCastException.
            bundle.putParcelableArrayList("list", list as ArrayList<ForumPostTypeVo>)
            bundle.putLong("forumId", forumId)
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
        // Games without any plate are dropped
        list.run {
            // An explicit iterator allows removal while walking the list. For example, games [A
            // with 2 plates, B with null, C with empty] become [A].
            val iterator = iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.postTypeVOList.isNullOrEmpty()) {
                    iterator.remove()
                }
            }
        }
        mBinding!!.pvGame.run {
            // Every game selection goes to onGameSelected, which swaps in that game's plates.
            setItems(list) {
                onGameSelected(it)
            }
            // A forumId of 0 means no preselection. Otherwise the first game with a matching
            // forumId is selected, and if none matches the picker keeps whatever position setItems
            // left.
            if (forumId != 0L) {
                for (index in list.indices) {
                    if (list[index].forumId == forumId) {
                        setSelectedItemPosition(index)
                        break
                    }
                }
            }
            notifyDataSetChanged()
        }
    }

    private fun onGameSelected(item: ForumPostTypeVo) {
        mBinding!!.pvPlate.run {
            setItems(item.postTypeVOList) {
                onPlateSelected(it)
            }
            // Preselection happens only on the first fill. For example, with plateId 7 and plates
            // [5, 7, 9], index 1 is selected.
            if (!isInit && plateId != 0L && item.postTypeVOList != null) {
                val plates = item.postTypeVOList!!
                for (index in plates.indices) {
                    if (plates[index].id == plateId) {
                        setSelectedItemPosition(index)
                        break
                    }
                }
            }
            notifyDataSetChanged()
            // This is set even when no plate matched, so later fills never retry the preselection.
            isInit = true
        }
    }

    private fun onPlateSelected(item: PlateInfoVo) {

    }

    override fun initView(view: View?) {
        val arguments = arguments
        // toMutableList makes a copy, so the removals in loadData do not touch the list held in
        // the arguments bundle.
        list = arguments?.getParcelableArrayList<ForumPostTypeVo>("list")?.toMutableList()?: mutableListOf()
        forumId = arguments?.getLong("forumId") ?: forumId
        plateId = arguments?.getLong("plateId") ?: plateId
        mBinding!!.tvCancel.setOnClickListener {
            onCancelClick(it)
        }
        mBinding!!.tvConfirm.setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun onCancelClick(view: View) {
        // When a listener is set, the dialog stays open and closing it is left to the listener.
        if (mListener != null) {
            mListener!!.cancel()
        } else {
            dismiss()
        }
    }

    private fun onConfirmClick(view: View) {
        if (mListener != null) {
            // Both !! calls require each picker to have a selected item. With no games left after
            // filtering, this fails.
            val selectedGame = mBinding!!.pvGame.getSelectedItem(ForumPostTypeVo::class.java)
            val selectedPlate = mBinding!!.pvPlate.getSelectedItem(PlateInfoVo::class.java)
            mListener!!.ok(selectedGame!!, selectedPlate!!)
        } else {
            dismiss()
        }
    }

    override fun setLayout(): Any {
        return R.layout.bbs_dialog_plate_game_picker
    }

    interface OnListener {
        fun ok(game: ForumPostTypeVo, plate: PlateInfoVo)

        fun cancel()
    }
}
