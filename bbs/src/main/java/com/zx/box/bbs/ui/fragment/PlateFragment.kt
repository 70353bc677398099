/*
 * Shows a plate's post list by handing a fragment-scoped PlateViewModel and a PostAdapter to
 * BasePostFragment, which does the list work. The position travels through the arguments bundle
 * from newInstance and is read back in initMyView before the base setup runs. loadData forwards
 * its first-load flag to refresh as the force flag.
 */
package com.zx.box.bbs.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.PostAdapter
import com.zx.box.bbs.databinding.BbsFragmentPlateBinding
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.bbs.vm.PlateViewModel

class PlateFragment : BasePostFragment<BbsFragmentPlateBinding, PlateViewModel, PostAdapter>() {

    /**
     * Created on first access and scoped to this fragment, so each PlateFragment instance owns its
     * own PlateViewModel.
     */
    override val viewModel: PlateViewModel by lazy {
        ViewModelProvider(this)[PlateViewModel::class.java]
    }

    override val postAdapter: PostAdapter by lazy {
        PostAdapter()
    }


    companion object {
        /**
         * 生成PlateFragment实例
         * @param position 位置
         */
        fun newInstance(position: Int = 0): PlateFragment {
            val fragment = PlateFragment()
            val bundle = Bundle()
            // Stored under the same "position" key that initMyView reads back.
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initMyView() {
        // Without arguments the inherited position is kept; with a bundle that lacks the key,
        // getInt yields 0.
        position = arguments?.getInt("position") ?: position
        // The binding gets the view model before the base class's view setup runs.
        mBinding.data = viewModel
        super.initMyView()
    }

    override fun observeLiveData() {
    }

    @Synchronized
    private fun refresh(isForce: Boolean = false) {}

    override fun loadData(isFirst: Boolean) {
        refresh(isFirst)
    }

    override fun clickForumName(postInfo: PostInfoVo) {
    }

    override fun clickForumTag(postInfo: PostInfoVo) {
    }

    override fun getEmptyView(): Int = R.layout.bbs_layout_plate_empty

    override fun setLayout(): Int = R.layout.bbs_fragment_plate
}
