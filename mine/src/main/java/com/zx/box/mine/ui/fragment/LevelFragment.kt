/*
 * Displays one LevelVo passed in through the fragment arguments and tells the layout whether the
 * fragment is currently resumed. Both values live in observable fields assigned to the binding, so
 * later set calls update the view without any rebinding.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zx.box.common.base.BaseFragment
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineFragmentLevelBinding
import com.zx.box.mine.model.LevelVo

class LevelFragment : BaseFragment<MineFragmentLevelBinding>() {

    private val level = ObservableField<LevelVo>()
    /**
     * Starts false; onResume sets it to true and onPause sets it back to false.
     */
    private val isShown = ObservableBoolean(false)

    override fun setLayout(): Int {
        return R.layout.mine_fragment_level
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.level = level
        mBinding.isShow = isShown
        // The value is null if the arguments or the key are missing; newInstance stores it under
        // the same key.
        level.set(arguments?.getParcelable(KEY_LEVEL))
    }

    override fun onPause() {
        super.onPause()
        isShown.set(false)
    }

    override fun onResume() {
        super.onResume()
        isShown.set(true)
    }

    companion object {
        private const val KEY_LEVEL = "level"

        fun newInstance(level: LevelVo) = LevelFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_LEVEL, level)
            }
        }
    }
}
