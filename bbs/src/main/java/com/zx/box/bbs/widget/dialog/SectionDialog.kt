/*
 * Shows a bottom-anchored, full-width sheet that lets the user pick one section from a list
 * supplied by the caller. newInstance packs the list and the optional current selection into the
 * arguments. initView unpacks them into a SectionViewModel, binds it to the layout and builds a
 * two-column grid RecyclerView backed by SectionAdapter. Tapping a cell reports that adapter item
 * to mListener and then closes the sheet.
 */
package com.zx.box.bbs.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.SectionAdapter
import com.zx.box.bbs.databinding.BbsDialogSectionBinding
import com.zx.box.bbs.model.SectionVo
import com.zx.box.bbs.vm.SectionViewModel
import com.zx.box.common.other.GridSpaceItemDecoration
import com.zx.box.common.widget.dialog.BaseDialog

/**
 * @Description 选择板块
 */
class SectionDialog : BaseDialog<BbsDialogSectionBinding>() {
    var viewModel: SectionViewModel? = null
    var mListener: OnListener? = null
    /**
     * Created lazily, so the same adapter instance backs the RecyclerView and answers getItem in
     * onItemClick.
     */
    private val sectionAdapter by lazy { SectionAdapter() }

    companion object {
        /**
         * The list is stored as a Parcelable array; a null selectSection is stored as null and
         * later read back as null.
         */
        fun newInstance(list: List<SectionVo>, selectSection: SectionVo? = null): SectionDialog {
            val dialog = SectionDialog()
            val bundle = Bundle()
            bundle.putParcelableArray("list", list.toTypedArray())
            bundle.putParcelable("selectSection", selectSection)
            dialog.arguments = bundle

            return dialog
        }
    }

    private fun observeLiveData() {
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun animtionsBottom(): Boolean {
        return true
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun setLayout(): Any {
        return R.layout.bbs_dialog_section
    }

    override fun initData() {
        super.initData()
        observeLiveData()
    }

    override fun initView(v: View?) {
        viewModel = ViewModelProvider(this)[SectionViewModel::class.java]
        // Turns the stored array back into a mutable list; if the arguments or the array are
        // missing, setList receives null.
        viewModel?.setList(arguments?.getParcelableArray("list")?.toMutableList() as MutableList<SectionVo>?)
        viewModel?.setSelected(arguments?.getParcelable<SectionVo>("selectSection"))
        mBinding!!.data = viewModel
        mBinding!!.lifecycleOwner = this
        mBinding!!.rcv.adapter = sectionAdapter

        mBinding!!.rcv.layoutManager = GridLayoutManager(mBinding!!.rcv.context, 2)

        // Passes span count 2, matching the layout manager above, and the dp_16 dimension in
        // pixels for both spacing arguments.
        mBinding!!.rcv.addItemDecoration(GridSpaceItemDecoration(2,
                mBinding!!.rcv.resources.getDimensionPixelSize(R.dimen.dp_16),
                mBinding!!.rcv.resources.getDimensionPixelSize(R.dimen.dp_16)))

        sectionAdapter.setOnItemClickListener { adapter, view, i -> onItemClick(adapter, view, i) }

        //获取网络数据最好写在请求成功的监听里面调用，避免Dialog正在初始化加载xml布局时间过长，数据得到的时候其实Dialog的布局还没有成功加载导致无法显示数【没加在此处的就不用加】
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // i is the adapter position of the tapped cell; the sheet closes even without a listener,
        // in which case the choice is not reported anywhere.
        mListener?.selected(sectionAdapter.getItem(i))
        dismiss()
    }

    interface OnListener {
        fun selected(item: SectionVo)
    }
}
