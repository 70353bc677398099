/*
 * Lists the user's feedback entries through an activity-scoped MyFeedBackViewModel, so list state
 * is shared with the host activity. Tapping an image inside an entry opens a preview at that
 * image's index, and tapping an entry passes its position to checkItem. Each resume reloads the
 * list and then marks everything read.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.common.adapter.BaseImgAdapter
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.model.ImagePreviewInfo
import com.zx.box.common.util.ImagePreviewUtil
import com.zx.box.mine.R
import com.zx.box.mine.adapter.MyFeedBackAdapter
import com.zx.box.mine.databinding.MineFragmentMyFeedBackBinding
import com.zx.box.mine.vm.MyFeedBackViewModel

/**
 * @description 我的反馈
 */
class MyFeedBackFragment : BaseFragment<MineFragmentMyFeedBackBinding>() {

    /**
     * If activity is null on first access, lazy caches null for good, and every later viewModel?.
     * call becomes a no-op.
     */
    val viewModel by lazy {
        activity?.let {
            ViewModelProvider(it)[MyFeedBackViewModel::class.java]
        }
    }
    lateinit var mAdapter: MyFeedBackAdapter

    override fun setLayout(): Int = R.layout.mine_fragment_my_feed_back

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mAdapter = MyFeedBackAdapter()
        with(mBinding.recyclerView) {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        }
        mAdapter.apply {
            setEmptyView(R.layout.mine_layout_empty_feedback)
            setOnItemImgClickListener(object : BaseImgAdapter.OnItemImgClickListener {
                override fun onClick(
                    itemPosition: Int,
                    iv: ImageView?,
                    position: Int,
                    imagePreviewList: MutableList<ImagePreviewInfo>
                ) {
                    // position is the tapped image's index within the item's preview list;
                    // itemPosition is not used.
                    ImagePreviewUtil.showImagePreview(activity, imagePreviewList, position)
                }
            })
            setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
        }
    }

    override fun initData() {
        super.initData()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        viewModel?.checkItem(position)
    }

    /**
     * Runs on every resume, so coming back to this screen refetches the list and repeats
     * markAllRead.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.loadList()
        viewModel?.markAllRead()
    }

}
