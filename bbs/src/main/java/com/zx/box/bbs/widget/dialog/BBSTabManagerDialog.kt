/*
 * A bottom sheet for editing the user's forum tabs, shared with the host activity through
 * BBSViewModel2. Its top grid holds the chosen tabs, which can be dragged or deleted. Its list
 * shows gameBBS forums, where a tap adds one as a tab. Every edit is written back to userForumTab,
 * and an observer keeps the "n/5" counter and the grid in step. On dismiss, the tabs are compared
 * with a snapshot taken when the dialog opened, and the listener is told whether they differ.
 */
package com.zx.box.bbs.widget.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.DragGridAdapter
import com.zx.box.bbs.adapter.TMGameListAdapter
import com.zx.box.bbs.databinding.BbsDialogTabManagerBinding
import com.zx.box.bbs.vm.BBSViewModel2
import com.zx.box.bbs.model.ForumInfoVo
import com.zx.box.common.bean.ForumTabVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.dialog.BaseDialog

class BBSTabManagerDialog : BaseDialog<BbsDialogTabManagerBinding>() {

    /**
     * viewModel
     */
    private val viewModel by lazy {
        // Scoped to the activity so the tab and forum lists outlive the dialog. It is null without
        // an activity, which turns each access here into a no-op or an empty default.
        activity?.let { ViewModelProvider(it)[BBSViewModel2::class.java] }
    }

    private fun ForumInfoVo.toForumTab(): ForumTabVo {
        return ForumTabVo(id = id, name = name.orEmpty(), icon = icon.orEmpty())
    }

    private var gridAdapter: DragGridAdapter? = null

    private fun initDragGridView() {
        val context = requireContext()
        val list = viewModel?.userForumTab?.value ?: mutableListOf()
        // Runs when the grid deletes a tab. It removes the tab by position from the live list and
        // reassigns the value so observers refresh. It then sets useStatus to 0 on the forum row
        // with the same id, using that row's gameBBS index as the adapter position.
        val onItemRemoved = { tab: ForumTabVo, position: Int ->
            viewModel?.userForumTab?.value?.let { old ->
                if (position < old.size) {
                    old.removeAt(position)
                    viewModel?.userForumTab?.value = old
                    viewModel?.gameBBS?.value?.let { forumList ->
                        val forumListSize = forumList.size
                        if (forumListSize > 0) {
                            for (i in 0 until forumListSize) {
                                val vo = forumList[i]
                                if (vo.id == tab.id) {
                                    vo.useStatus = 0
                                    itemAdapter.notifyItemChanged(i)
                                    break
                                }
                            }
                        }
                    }
                }
            }
            Unit
        }
        // Publishes the grid's reordered list, so drag order is what isTabChanged later compares.
        val onTabsUpdated = { tabs: MutableList<ForumTabVo> ->
            viewModel?.userForumTab?.value = tabs
            Unit
        }
        gridAdapter = DragGridAdapter(context, list, onItemRemoved, onTabsUpdated)
        mBinding?.dragGridView?.adapter = gridAdapter
        mBinding?.dragGridView?.canDrag = true
    }

    /**
     * A snapshot copy of the tabs filled in initView. In-place removals on the live list leave it
     * untouched.
     */
    private val selectedTabs: MutableList<ForumTabVo> = mutableListOf()

    private val itemAdapter: TMGameListAdapter by lazy {
        TMGameListAdapter()
    }

    private fun initRecyclerView() {
        mBinding?.recyclerView?.apply {
            adapter = itemAdapter
            itemAdapter.setNewInstance(viewModel?.gameBBS?.value)
            refreshUseStatus()
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // Rows flagged isAdd ignore the tap. Otherwise the current tabs are copied into a new
            // list, so the published value is a fresh list.
            itemAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val data = adapter.data[position] as ForumInfoVo
                if (data.isAdd) return@setOnItemChildClickListener
                val bufferList = mutableListOf<ForumTabVo>()
                bufferList += viewModel?.userForumTab?.value ?: mutableListOf()
                // Caps the tabs at five. When five are held, the tab at index 4 is dropped and its
                // forum row is unmarked. For example, tabs A,B,C,D,E plus a tap on F give
                // A,B,C,D,F.
                if (bufferList.size >= 5) {
                    val size = adapter.data.size
                    if (size > 0) {
                        for (i in 0 until size) {
                            val forumInfoVo = adapter.data[i] as ForumInfoVo
                            if (forumInfoVo.id == bufferList[4].id) {
                                (adapter.data[i] as ForumInfoVo).useStatus = 0
                                itemAdapter.notifyItemChanged(i)
                                break
                            }
                        }
                    }
                    bufferList.removeAt(4)
                }

                bufferList.add(data.toForumTab())
                viewModel?.userForumTab?.value = bufferList
                (adapter.data[position] as ForumInfoVo).useStatus = 1
                itemAdapter.notifyItemChanged(position)
            }
        }
    }


    private fun onCloseClick(view: View) {
        dismiss()
    }

    private var functionClickListener: FunctionClickListener? = null

    fun setFunctionClickListener(listener: FunctionClickListener) {
        functionClickListener = listener
    }

    interface FunctionClickListener {
        fun onDialogDismiss(isNeedUpdateTab: Boolean)
    }

    /**
     * A null or empty list shows 0/5 and clears the grid. Otherwise the grid gets a copy of the
     * list.
     */
    private fun onTabListChanged(list: List<ForumTabVo>?) {
        if (list == null || list.isEmpty()) {
            mBinding?.commonNum?.text = "0/5"
            gridAdapter?.updateContent(arrayListOf())
        } else {
            mBinding?.commonNum?.text = "${list.size}/5"
            gridAdapter?.updateContent(list.toMutableList())
        }
    }

    /**
     * Compares ids in order against the snapshot, so a drag that only reorders counts as a change.
     * Both lists empty counts as no change, and a size difference returns true at once.
     */
    private fun isTabChanged(): Boolean {
        if (viewModel?.userForumTab?.value.isNullOrEmpty() && selectedTabs.isEmpty()) return false
        if ((viewModel?.userForumTab?.value?.size ?: 0) != selectedTabs.size) return true
        val size = selectedTabs.size
        repeat(size) {
            if (viewModel?.userForumTab?.value?.get(it)?.id != selectedTabs[it].id) {
                return true
            }
        }
        return false
    }

    /**
     * Sets each forum row to 1 when its id is among the current tabs and to 0 otherwise, then
     * redraws the whole list. It reads itemAdapter.data, so it must run after setNewInstance.
     */
    private fun refreshUseStatus() {
        val forumList = itemAdapter.data
        forumList.forEach { f ->
            f.useStatus = 0
            viewModel?.userForumTab?.value.orEmpty().forEach { tab ->
                if (f.id == tab.id) {
                    f.useStatus = 1
                }
            }
        }
        itemAdapter.notifyDataSetChanged()
    }

    override fun setLayout(): Any = R.layout.bbs_dialog_tab_manager

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return DensityUtil.dp2pxInt(dpValue = 638F)
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    @SuppressLint("SetTextI18n")
    override fun initView(v: View?) {
        // The snapshot is taken before the grid and list are wired up, because their callbacks
        // change userForumTab.
        selectedTabs += viewModel?.userForumTab?.value.orEmpty()
        // 初始化拖拽控件
        initDragGridView()
        // 初始化recyclerView
        initRecyclerView()
        val count = viewModel?.userForumTab?.value?.size ?: 0
        mBinding?.commonNum?.text = "$count/5"
        mBinding?.close?.setOnClickListener {
            onCloseClick(it)
        }
        // Bound to the dialog's lifecycle, so each later assignment, including those from the grid
        // callbacks, updates the counter and the grid.
        viewModel?.userForumTab?.observe(this) {
            onTabListChanged(it)
        }
    }

    override fun onDialogDismiss() {
        super.onDialogDismiss()
        // The result compares the tabs now with the tabs when the dialog opened.
        val isUpdate = isTabChanged()
        functionClickListener?.onDialogDismiss(isUpdate)
    }

}
