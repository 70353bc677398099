/*
 * Shows the forum tab of a game's detail screen by binding the activity's GameDetailViewModel to
 * its layout, and adds no behaviour of its own.
 */
package com.zx.box.game.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zx.box.common.base.BaseFragment
import com.zx.box.game.R
import com.zx.box.game.databinding.GameFragmentGameBbsBinding
import com.zx.box.game.vm.GameDetailViewModel

class GameBbsFragment : BaseFragment<GameFragmentGameBbsBinding>() {
      companion object {
        @JvmStatic
        fun newInstance(): GameBbsFragment {
            val fragment = GameBbsFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Resolved once from the host activity, so it is shared with the activity's other fragments.
     * It is null if no activity is attached on first use.
     */
    val viewModel: GameDetailViewModel? by lazy {
        activity?.let { ViewModelProvider(it).get(GameDetailViewModel::class.java) }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments
        mBinding.viewModel = viewModel
    }

    override fun setLayout(): Int {
        return R.layout.game_fragment_game_bbs
    }

}
