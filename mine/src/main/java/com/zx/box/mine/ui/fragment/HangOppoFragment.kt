/*
 * Shows a guide layout with one button; initView attaches a listener through mBinding that passes
 * the host activity to ActivityHelper.jumpToSetting, the same call the other single-button guide
 * fragments here make.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import com.zx.box.common.base.BaseFragment
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineFragmentHangOppoBinding
import com.zx.box.mine.util.ActivityHelper

class HangOppoFragment : BaseFragment<MineFragmentHangOppoBinding>() {

    override fun setLayout(): Int {
        return R.layout.mine_fragment_hang_oppo
    }

    override fun initData() {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.settingButton.setOnClickListener {
            onSettingClick()
        }
    }


    companion object {

        fun newInstance(): HangOppoFragment = HangOppoFragment()

        private fun HangOppoFragment.onSettingClick() {
            // Skipped when the fragment is detached and the activity is null.
            activity?.run {
                ActivityHelper.jumpToSetting(this)
            }
        }
    }
}
