/*
 * Shows a guide layout with two buttons: the first passes the host activity to
 * ActivityHelper.jumpToSetting and the second passes it to RomType.jumpToRomSetting. Both
 * listeners are attached in initView through mBinding, and each handler is a private extension in
 * the companion.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import com.zx.box.common.base.BaseFragment
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineFragmentHangXiaomiBinding
import com.zx.box.mine.util.ActivityHelper
import com.zx.box.mine.util.RomType

class HangXiaomiFragment : BaseFragment<MineFragmentHangXiaomiBinding>() {

    override fun setLayout(): Int {
        return R.layout.mine_fragment_hang_xiaomi
    }

    override fun initData() {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.settingButton.setOnClickListener {
            onSettingClick()
        }
        mBinding.secondSettingButton.setOnClickListener {
            onSecondSettingClick()
        }
    }


    companion object {

        fun newInstance(): HangXiaomiFragment = HangXiaomiFragment()

        private fun HangXiaomiFragment.onSettingClick() {
            activity?.run {
                ActivityHelper.jumpToSetting(this)
            }
        }

        /**
         * Uses the same null guard as onSettingClick; only the helper it calls differs.
         */
        private fun HangXiaomiFragment.onSecondSettingClick() {
            activity?.run {
                RomType.jumpToRomSetting(this)
            }
        }
    }
}
