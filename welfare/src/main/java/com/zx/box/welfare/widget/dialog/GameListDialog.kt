/*
 * A full-width dialog, 490 dp tall and pinned to the bottom, that shows games in a two-column
 * grid. It takes WelfareGameViewModel3 from the host activity's ViewModelProvider, so the current
 * gameId and the saved choice live in the activity-scoped model. initData asks that model to load
 * the list for the current game. Tapping a different game saves it through the model, sends a
 * report and passes the tapped position to the optional switch listener. Any tap then closes the
 * dialog.
 */
package com.zx.box.welfare.widget.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.welfare.R
import com.zx.box.welfare.adapter.WelfareDialogGameListAdapter
import com.zx.box.welfare.databinding.WelfareDialogGameListBinding
import com.zx.box.welfare.model.WelfareGameData
import com.zx.box.welfare.vm.WelfareViewModel3

class GameListDialog : BaseDialog<WelfareDialogGameListBinding>() {

    /**
     * Lazy, so the activity is looked up on first use; if the fragment has no activity then, the
     * value stays null and every viewModel call below is skipped.
     */
    private val viewModel by lazy { activity?.run { ViewModelProvider(this).get(WelfareViewModel3::class.java) } }
    private var mListener: OnSwitchGameListener? = null
    private var adapter: WelfareDialogGameListAdapter? = null

    override fun initData() {
        // When there is no view model, the id falls back to 0 and the load call below is skipped.
        val gameId = viewModel?.gameId ?: 0L
        viewModel?.initGameList(gameId)
    }

    override fun initView(v: View?) {
        mBinding?.viewModel = viewModel
        mBinding?.btnClose?.setOnClickListener { dismiss() }
        adapter = WelfareDialogGameListAdapter().apply {
            setOnItemClickListener { quickAdapter, _, position ->
                val data = quickAdapter.data[position] as WelfareGameData
                // Tapping the game that is already selected skips the save, the report and the
                // callback, and only dismisses.
                if (data.id != viewModel?.gameId) {
                    viewModel?.saveAndReferGameGift(data)
                    // B01-B0116
                    with(BuryPointUtils) {
                        // The report parameters carry the newly chosen game's id.
                        this@apply.reportBuryPoint(
                            "B01", "B0116",
                            params = this@apply.buildReportParams(
                                gameId = data.id
                            )
                        )
                    }
                    // The listener gets the grid position, not the game id, so the caller must
                    // read it against the same list order.
                    mListener?.switchGame(position)
                }
                // Runs for every tap, whether or not the game changed.
                dismiss()
            }
        }
        // A span count of 2 gives the two-column grid.
        mBinding?.recyclerView?.layoutManager = GridLayoutManager(requireContext(), 2)
        mBinding?.recyclerView?.adapter = adapter
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = DensityUtil.dp2pxInt(dpValue = 490f)

    override fun gravity(): Int = Gravity.BOTTOM

    override fun setLayout(): Any = R.layout.welfare_dialog_game_list

    fun setOnSwitchGameListener(listener: OnSwitchGameListener) {
        mListener = listener
    }

    interface OnSwitchGameListener {
        fun switchGame(position: Int)
    }

}
