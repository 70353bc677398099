/*
 * Shows frames already owned, in two lists whose cl_btn taps both go to wearFrame. wearFrame
 * toggles wearing through the activity-scoped MyFrameViewModel. Every path ends in refresh, which
 * reloads the acquired list from the fragment-scoped FrameListViewModel. refresh runs on onResume,
 * after each editFrameIcon callback, and whenever MINE_FRAME_NOT_USED_EVENT is posted on BoxBus.
 * Unlike the not-gained screen, no listener is set for row taps outside the button.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.bus.api.BoxBus
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.FrameVo
import com.zx.box.common.other.GridSpaceItemDecoration
import com.zx.box.mine.R
import com.zx.box.mine.adapter.FrameOwnAdapter
import com.zx.box.mine.databinding.MineFragmentFrameListBinding
import com.zx.box.mine.vm.FrameListViewModel
import com.zx.box.mine.vm.MyFrameViewModel

class FrameOwnFragment : BaseFragment<MineFragmentFrameListBinding>() {
    private val viewModel by lazy { ViewModelProvider(this)[FrameListViewModel::class.java] }
    /**
     * Shared with other fragments of the same activity. It stays null for good if first read while
     * detached, which turns every wear action into a no-op.
     */
    private val myFrameViewModel by lazy { activity?.run { ViewModelProvider(this)[MyFrameViewModel::class.java] } }
    private lateinit var frameExlAdapter: FrameOwnAdapter
    private lateinit var frameRareAdapter: FrameOwnAdapter
    override fun setLayout(): Int = R.layout.mine_fragment_frame_list
    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        // The event's payload is not used; any emission simply reloads the acquired list. This
        // fragment is passed as the observer's owner.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).MINE_FRAME_NOT_USED_EVENT()
            .observe(this) {
                refresh()
            }

        // exl
        frameExlAdapter = FrameOwnAdapter()
        mBinding.recyclerView.run {
            adapter = frameExlAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(GridSpaceItemDecoration(1, 0, resources.getDimensionPixelSize(R.dimen.dp_6)))
        }
        // Only cl_btn taps are handled, and each item is cast to FrameVo.
        frameExlAdapter.apply {
            addChildClickViewIds(R.id.cl_btn)
        }.setOnItemChildClickListener { adapter, view, position ->
            wearFrame(adapter.getItem(position) as FrameVo)
        }


        // ra
        frameRareAdapter = FrameOwnAdapter()
        mBinding.secondRecyclerView.run {
            adapter = frameRareAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(GridSpaceItemDecoration(1, 0, resources.getDimensionPixelSize(R.dimen.dp_6)))

        }
        // Same handler as the first list, so wearing works the same from either list.
        frameRareAdapter.apply {
            addChildClickViewIds(R.id.cl_btn)
        }.setOnItemChildClickListener { adapter, view, position ->
            wearFrame(adapter.getItem(position) as FrameVo)
        }
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun refresh() {
        viewModel.loadAcquiredFrameList()
    }

    private fun wearFrame(frameVo: FrameVo) {
        // wearType 0 reports E1204 and calls editFrameIcon(receiveId, 1). wearType 1 calls
        // editFrameIcon(receiveId, 0) without a report. Any other wearType does nothing.
        when (frameVo.wearType) {
            0 -> {
                BuryPointUtils.reportBuryPoint(this, "E12", "E1204", params = BuryPointUtils.buildReportParams(
                    this,
                    headFrameId = frameVo.frameIconId,
                    headFrameType = frameVo.type,
                    headFrameName = frameVo.name
                ))
                // Edits are keyed by receiveId, whereas receiving on the not-gained screen uses
                // frameIconId.
                myFrameViewModel?.editFrameIcon(frameVo.receiveId, 1) {
                    refresh()
                }
            }

            1 -> {
                // Both branches refresh only from the callback, so the list reloads after the view
                // model finishes the edit.
                myFrameViewModel?.editFrameIcon(frameVo.receiveId, 0) {
                    refresh()
                }
            }
        }
    }

    companion object {
        fun newInstance(
        ): FrameOwnFragment {
            // The arguments bundle is empty; there is nothing to restore from it.
            val fragment = FrameOwnFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }


}
