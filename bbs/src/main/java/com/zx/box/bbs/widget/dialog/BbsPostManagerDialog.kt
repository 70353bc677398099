/*
 * Shows a full-width list of report reasons anchored to the bottom and reports the tapped one.
 * newInstance stores the title and a copy of the list in the arguments Bundle, and initView reads
 * both back into the title view and a RecyclerView adapter. A tap passes the item to the listener
 * set through setOnSelectItemListener, if one is set, and then dismisses the dialog.
 */
package com.zx.box.bbs.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.BbsPostManagerAdapter
import com.zx.box.bbs.databinding.BbsDialogPostManagerBinding
import com.zx.box.bbs.model.ReportReasonVo
import com.zx.box.common.widget.dialog.BaseDialog

class BbsPostManagerDialog<T : ReportReasonVo> : BaseDialog<BbsDialogPostManagerBinding>() {

    interface OnSelectItemListener<T> {
        fun select(data: T)
    }

    private var listener: OnSelectItemListener<T>? = null
    override fun initView(view: View?) {
        val adapter = BbsPostManagerAdapter<T>().apply {
            setOnItemClickListener { itemAdapter, _, position ->
                if (listener != null) {
                    // The cast is unchecked: the adapter's items come from the "data" argument,
                    // which newInstance fills with ReportReasonVo values.
                    val data = itemAdapter.data[position] as T
                    listener?.select(data)
                }
                dismiss()
            }
        }

        mBinding?.tvBbsManagerTitle?.text = arguments?.getString("title")
        mBinding?.btnCancel?.setOnClickListener {
            dismiss()
        }
        mBinding?.rcv?.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // A missing "data" argument yields null here, and that null goes straight to the adapter.
        adapter.setNewInstance(arguments?.getParcelableArrayList<T>("data"))
    }

    override fun setLayout(): Any {
        return R.layout.bbs_dialog_post_manager
    }

    fun setOnSelectItemListener(listener: OnSelectItemListener<T>) {
        this.listener = listener
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    companion object {
        fun newInstance(
            title: String = "",
            data: List<ReportReasonVo> = ArrayList()
        ): BbsPostManagerDialog<ReportReasonVo> {
            // Both branches give a fresh ArrayList, as putParcelableArrayList requires, so the
            // caller's list is not stored.
            val list = if (data.isEmpty()) {
                arrayListOf()
            } else {
                ArrayList(data)
            }
            return BbsPostManagerDialog<ReportReasonVo>().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putParcelableArrayList("data", list)
                }
            }
        }
    }
}
