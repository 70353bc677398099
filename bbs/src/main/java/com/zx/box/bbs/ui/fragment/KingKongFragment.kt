/*
 * Shows a five-column grid of KingKongVo items. newInstance packs a page position and a copy of
 * the items into the arguments. initData restores them and publishes the list through
 * KingKongViewModel.kingKongList, and initView binds that view model to the layout and sets up the
 * grid with an even-spacing decoration. Clicking an item wraps it in a JumpLinkVo and hands it to
 * JumpLinkUtils to navigate.
 */
package com.zx.box.bbs.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.KingKongAdapter
import com.zx.box.bbs.databinding.BbsFragmentKingKongBinding
import com.zx.box.bbs.vm.KingKongViewModel
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.model.JumpLinkVo
import com.zx.box.common.model.KingKongVo
import com.zx.box.common.other.GridAverageItemDecoration
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.JumpLinkUtils

class KingKongFragment: BaseFragment<BbsFragmentKingKongBinding>() {
    val viewModel: KingKongViewModel by lazy {
        ViewModelProvider(this).get(KingKongViewModel::class.java)
    }
    override fun setLayout() = R.layout.bbs_fragment_king_kong

    private val kingKongAdapter: KingKongAdapter by lazy {
        KingKongAdapter()
    }

    /**
     * Stays -1 only when the fragment has no arguments. If arguments exist but lack the key,
     * getInt yields 0.
     */
    var position = -1

    var kingKongs: MutableList<KingKongVo> = mutableListOf()

    companion object {
        fun newInstance(position: Int, kingKongs: MutableList<KingKongVo>): KingKongFragment {
            val fragment = KingKongFragment()
            fragment.arguments = Bundle().apply {
                this.putInt("position", position)
                // The items are copied into a new ArrayList, which putParcelableArrayList
                // requires, so KingKongVo must be Parcelable. Later changes to the caller's list
                // do not reach the fragment.
                this.putParcelableArrayList("kingKongs", ArrayList(kingKongs.toList()))
            }
            return fragment
        }
    }

    override fun initData() {
        super.initData()
        position = arguments?.getInt("position") ?: position
        kingKongs = arguments?.getParcelableArrayList<KingKongVo>("kingKongs") ?: ArrayList()
        // Assigning value sets the LiveData synchronously, so this must run on the main thread.
        // With no arguments an empty list is published rather than null.
        viewModel.kingKongList.value = kingKongs
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.rcv.apply {
            adapter = kingKongAdapter
            // The column count here must match the 5 passed to the decoration below, or the
            // spacing is computed for a different grid.
            layoutManager = GridLayoutManager(this.context, 5)
            // item间距
            addItemDecoration(GridAverageItemDecoration(
                DensityUtil.getScreenWidth() - resources.getDimensionPixelSize(R.dimen.dp_32),
                5,
                resources.getDimensionPixelSize(R.dimen.dp_18),
                resources.getDimensionPixelSize(R.dimen.dp_48)
            ))
        }
    }

    override fun setEvent() {
        super.setEvent()
        // This position is the clicked adapter position and shadows the field of the same name.
        // activity is null if the fragment is detached when the click arrives.
        kingKongAdapter.setOnItemClickListener { _, _, position ->
            JumpLinkUtils.jump(this@KingKongFragment.activity, JumpLinkVo(kingKongAdapter.getItem(position)))
        }
    }
}
