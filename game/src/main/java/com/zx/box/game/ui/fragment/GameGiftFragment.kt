/*
 * Shows a game's exclusive gift list. The list is backed by a GameDetailViewModel scoped to the
 * hosting activity, so any other fragment of that activity that requests it shares its state.
 * initView binds that ViewModel to the layout and sets up a GiftAdapter. A click on a gift reports
 * an analytics event chosen by the gift's state, saves the red dot for unchecked gifts, then opens
 * the gift detail page. onResume reloads the gifts each time.
 */
package com.zx.box.game.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils.buildReportParams
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.common.util.RouterHelper
import com.zx.box.game.R
import com.zx.box.game.adapter.GiftAdapter
import com.zx.box.game.databinding.GameFragmentGameGiftBinding
import com.zx.box.game.vm.GameDetailViewModel
import com.zx.box.game.vo.GiftVo

/**
 * 描述：游戏详情礼包列表
 */
class GameGiftFragment : BaseFragment<GameFragmentGameGiftBinding>() {


  /**
   * This is null if the fragment has no activity on first access, and lazy keeps that null, so
   * every use goes through ?.
   */
  val viewModel: GameDetailViewModel? by lazy {
    activity?.let { ViewModelProvider(it)[GameDetailViewModel::class.java] }
  }

  private lateinit var mGiftAdapter : GiftAdapter

  override fun initView(view: View, savedInstanceState: Bundle?) {
    mBinding.viewModel = viewModel
    mGiftAdapter = GiftAdapter().apply {
      setOnItemClickListener { adapter, _, position ->
        val giftInfo = (adapter.getItem(position) as GiftVo)
        // State 0 reports A0306 with the gift id and name; any other state reports A0307 with no
        // params.
        if (giftInfo.state == 0) {
          reportBuryPoint("A03", "A0306", params = buildReportParams(
            giftId = giftInfo.giftInfoId,
            giftName = giftInfo.giftName
          ))
        } else reportBuryPoint("A03", "A0307")
        // 保存礼包列表的小红点
        if (giftInfo.isChecked == 0 ){
          // Only gifts with isChecked 0 are saved, and the callback reloads the list so the red
          // dot disappears.
          viewModel?.saveGiftRedDot(giftInfo.giftInfoId) { viewModel?.getExclusiveGifts() }
        }
        RouterHelper.Welfare.jump2GiftDetail(giftInfo.giftInfoId)
      }
    }
    mBinding.recyclerView.apply {
      adapter = mGiftAdapter
      layoutManager = LinearLayoutManager(context)
    }
  }

  override fun onResume() {
    super.onResume()
    // There is no first-time guard, so the gifts reload on every resume, including when the user
    // returns from gift detail.
    viewModel?.getExclusiveGifts()
  }

  override fun setLayout() = R.layout.game_fragment_game_gift

  companion object {

    @JvmStatic
    fun newInstance() = GameGiftFragment()
  }
}
