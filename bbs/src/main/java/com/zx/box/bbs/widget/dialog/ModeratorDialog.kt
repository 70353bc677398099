/*
 * Shows a full-width dialog anchored to the bottom with two two-column grids, one fed by
 * officialAdapter and one by moderatorAdapter. The forum id travels in the arguments bundle, is
 * read back in initView and pushed into a ModeratorViewModel scoped to this dialog, which is also
 * bound to the layout. initData then asks that view model to load the list. initView must run
 * before initData, because loadData dereferences viewModel with !!.
 */
package com.zx.box.bbs.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.ModeratorAdapter
import com.zx.box.bbs.databinding.BbsDialogModeratorBinding
import com.zx.box.bbs.vm.ModeratorViewModel
import com.zx.box.common.other.GridSpaceItemDecoration
import com.zx.box.common.widget.dialog.BaseDialog

class ModeratorDialog : BaseDialog<BbsDialogModeratorBinding>() {

    companion object {
        /**
         * The id is stored under the key "forumId", the same key initView reads it back from.
         */
        fun newInstance(forumId: Long): ModeratorDialog {
            val dialog = ModeratorDialog()
            val bundle = Bundle()
            bundle.putLong("forumId", forumId)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Null until initView creates it, so every !! use of it requires initView to have run first.
     */
    var viewModel: ModeratorViewModel? = null

    var forumId: Long = 0

    /**
     * Each grid gets its own adapter instance, created lazily on first access in initView.
     */
    private val officialAdapter by lazy {
        ModeratorAdapter()
    }

    private val moderatorAdapter by lazy {
        ModeratorAdapter()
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

    override fun animtionsBottom(): Boolean {
        return true
    }

    override fun initData() {
        super.initData()
        observeLiveData()
        loadData()
    }

    private fun observeLiveData() {
    }

    /**
     * This throws a NullPointerException if it is called before initView has assigned viewModel.
     */
    private fun loadData() {
        viewModel!!.loadList()
    }

    override fun initView(view: View?) {
        // Bundle.getLong returns 0 for a missing key, so the fallback to the field only applies
        // when arguments itself is null.
        forumId = arguments?.getLong("forumId") ?: forumId
        // Passing this as the owner scopes the view model to this dialog rather than to its host.
        viewModel = ViewModelProvider(this)[ModeratorViewModel::class.java]
        mBinding!!.data = viewModel
        // A lifecycle owner is required for LiveData expressions in the layout binding to update.
        mBinding!!.lifecycleOwner = this
        // This is set here, before initData calls loadList, so the view model already holds the
        // forum id when loading starts.
        viewModel!!.forumId.value = forumId
        mBinding!!.ivClose.setOnClickListener { v ->
            onCloseClick(v)
        }
        mBinding!!.rcvOfficial.run {
            adapter = officialAdapter
            layoutManager = GridLayoutManager(context, 2)
            // The dp_5 dimension is converted to pixels and passed twice along with a column count
            // of 2, which matches the GridLayoutManager span.
            val space = R.dimen.dp_5
            addItemDecoration(
                GridSpaceItemDecoration(
                    2,
                    resources.getDimensionPixelSize(space),
                    resources.getDimensionPixelSize(space)
                )
            )

        }
        mBinding!!.rcvModerator.run {
            adapter = moderatorAdapter
            layoutManager = GridLayoutManager(context, 2)
            val space = R.dimen.dp_5
            addItemDecoration(
                GridSpaceItemDecoration(
                    2,
                    resources.getDimensionPixelSize(space),
                    resources.getDimensionPixelSize(space)
                )
            )

        }
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    override fun setLayout(): Any {
        return R.layout.bbs_dialog_moderator
    }
}
