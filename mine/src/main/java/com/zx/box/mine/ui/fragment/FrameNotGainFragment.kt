/*
 * Shows frames not yet obtained, in two lists that are wired the same way: a tap on a row's cl_btn
 * goes to receiveFrame, and a tap on the row goes to openFrameLink. The list view model belongs to
 * this fragment and reloads on every onResume. Receiving goes through the activity-scoped
 * MyFrameViewModel, whose completion callback reloads the list again. Both handlers branch on the
 * item's status and ignore any value they do not match.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.util.JumpLinkUtils
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.FrameVo
import com.zx.box.common.model.JumpLinkVo
import com.zx.box.common.other.GridSpaceItemDecoration
import com.zx.box.mine.R
import com.zx.box.mine.adapter.FrameNotGainAdapter
import com.zx.box.mine.databinding.MineFragmentFrameListBinding
import com.zx.box.mine.vm.FrameListViewModel
import com.zx.box.mine.vm.MyFrameViewModel

class FrameNotGainFragment : BaseFragment<MineFragmentFrameListBinding>() {
    /**
     * Scoped to this fragment, so each instance keeps its own list state.
     */
    private val viewModel by lazy { ViewModelProvider(this)[FrameListViewModel::class.java] }
    /**
     * Scoped to the host activity, so other fragments of the same activity that request it share
     * this instance. If no activity is attached at first access, the cached value is null and
     * every later call through it does nothing.
     */
    private val myFrameViewModel by lazy { activity?.run { ViewModelProvider(this)[MyFrameViewModel::class.java] } }
    private lateinit var frameExlAdapter: FrameNotGainAdapter
    private lateinit var frameRareAdapter: FrameNotGainAdapter
    override fun setLayout(): Int = R.layout.mine_fragment_frame_list
    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel

        // exl
        frameExlAdapter = FrameNotGainAdapter()
        mBinding.recyclerView.run {
            adapter = frameExlAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(GridSpaceItemDecoration(1, 0, resources.getDimensionPixelSize(R.dimen.dp_6)))
        }
        // Only taps on the cl_btn child view reach the child listener. The cast assumes every
        // adapter item is a FrameVo.
        frameExlAdapter.apply {
            addChildClickViewIds(R.id.cl_btn)
        }.setOnItemChildClickListener { adapter, view, position ->
            receiveFrame(adapter.getItem(position) as FrameVo)
        }
        frameExlAdapter.setOnItemClickListener { adapter, _, position ->
            openFrameLink(adapter.getItem(position) as FrameVo)
        }

        // ra
        frameRareAdapter = FrameNotGainAdapter()
        mBinding.secondRecyclerView.run {
            adapter = frameRareAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(GridSpaceItemDecoration(1, 0, resources.getDimensionPixelSize(R.dimen.dp_6)))

        }
        // Same wiring as the first list, so both lists behave identically on button and row taps.
        frameRareAdapter.apply {
            addChildClickViewIds(R.id.cl_btn)
        }.setOnItemChildClickListener { adapter, view, position ->
            receiveFrame(adapter.getItem(position) as FrameVo)
        }
        frameRareAdapter.setOnItemClickListener { adapter, _, position ->
            openFrameLink(adapter.getItem(position) as FrameVo)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up changes made while the fragment was not visible, for
        // example after returning from a jump link.
        viewModel.loadNotGainFrameList()
    }

    private fun openFrameLink(frameVo: FrameVo) {
        // Only status 3 opens a link; for any other status a row tap does nothing.
        when (frameVo.status) {
            3 -> JumpLinkUtils.jump(activity, JumpLinkVo(frameVo))
        }
    }

    private fun receiveFrame(frameVo: FrameVo) {
        // Only status 0 can be received. The bury-point report is sent before the receive request,
        // whatever that request's outcome.
        when (frameVo.status) {
            0 -> {
                BuryPointUtils.reportBuryPoint(this, "E12", "E1203", params = BuryPointUtils.buildReportParams(
                    this,
                    headFrameId = frameVo.frameIconId,
                    headFrameType = frameVo.type,
                    headFrameName = frameVo.name
                ))
                // The callback reloads this list, then reads the shared banner data. The red dot
                // is cancelled only when headFrame.isChecked equals 0; a null anywhere in that
                // chain compares unequal and skips the cancel.
                myFrameViewModel?.receiveFrameIcon(frameVo.frameIconId) {
                    viewModel.loadNotGainFrameList()
                    val isShowRedDot =
                        myFrameViewModel?.bannerData?.value?.headFrame?.isChecked == 0
                    if (isShowRedDot) myFrameViewModel?.cancelHeadFrameRedDot()
                }
            }

        }
    }

    companion object {
        fun newInstance(
        ): FrameNotGainFragment {
            // The arguments bundle is empty, so the fragment takes no parameters.
            val fragment = FrameNotGainFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
