/*
 * Lists games by category through two RecyclerViews: sortRcv holds GameSortVo tags and
 * recyclerView holds GameVo games. A click on a tag asks the fragment-scoped GameSortViewModel for
 * that tag's games and moves the selection flags. A click on a game reports an analytics event and
 * opens the game's detail page. Tabs are fetched only on the first onResume, guarded by the
 * isFirstInit flag. The class is registered as an ARouter route under the given path.
 */
package com.zx.box.game.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.bean.GameVo
import com.zx.box.common.burypoint.BuryPointUtils.buildReportParams
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.common.util.RouterHelper
import com.zx.box.game.R
import com.zx.box.game.adapter.GameSortAdapter
import com.zx.box.game.adapter.GameSortListAdapter
import com.zx.box.game.databinding.GameFragmentGameSortBinding
import com.zx.box.game.vm.GameSortViewModel
import com.zx.box.game.vo.GameSortVo

@Route(path = "/game_module/fragment/game_sort")
class GameSortFragment : BaseFragment<GameFragmentGameSortBinding>() {

  val viewModel: GameSortViewModel by lazy { ViewModelProvider(this)[GameSortViewModel::class.java] }

  private val mListAdapter by lazy {
    GameSortListAdapter().apply {
      setOnItemClickListener { adapter, _, position ->
        reportBuryPoint("A01", "A0119", params = buildReportParams(
          gameId = (adapter.data[position] as GameVo).id,
          gameName = (adapter.data[position] as GameVo).name
        ))
        // A null game id falls back to 0.
        RouterHelper.Game.jump2GameDetail((adapter.data[position] as GameVo).id ?: 0)
      }
    }
  }


  private fun setupListRecycler() {
    mBinding.recyclerView.apply {
      adapter = mListAdapter
      layoutManager = LinearLayoutManager(context)
    }

  }

  private fun setupSortRecycler() {
    mBinding.sortRcv.apply {
      adapter = GameSortAdapter().apply {
        setOnItemClickListener { mAdapter, _, position ->
          if ((mAdapter.data[position] as GameSortVo).isSelect.get() == true) return@setOnItemClickListener
          reportBuryPoint("A01", "A0117", params = buildReportParams(
            tagId = (mAdapter.data[position] as GameSortVo).id
          ))
          viewModel.findGames((mAdapter.data[position] as GameSortVo).id)
          // 更新选中项及其上下相邻项的状态
          val size = mAdapter.data.size
          // Example for position 2 of 5: item 2 gets isSelect, item 1 gets isSelectUp, item 3 gets
          // isSelectDown, and the rest are false. At position 0, no item gets isSelectUp because i
          // never equals -1.
          for (i in 0 until size) {
            (mAdapter.data[i] as GameSortVo).isSelect.set(position == i)
            (mAdapter.data[i] as GameSortVo).isSelectUp.set(i == position - 1)
            (mAdapter.data[i] as GameSortVo).isSelectDown.set(i == position + 1)
          }
        }
      }
      layoutManager = LinearLayoutManager(context)
    }
  }

  override fun initView(view: View, savedInstanceState: Bundle?) {
    mBinding.viewModel = viewModel
    setupSortRecycler()
    setupListRecycler()
  }

  override fun onResume() {
    super.onResume()
    // The guard fetches tabs only once, so later resumes keep the current tag selection and game
    // list.
    if (isFirstInit) {
      isFirstInit = false
      viewModel.getGameTabs()
    }
  }

  override fun setLayout() = R.layout.game_fragment_game_sort
}
