/*
 * Shows a guide layout whose single button hands the host activity to
 * ActivityHelper.jumpToSetting; initView wires the listener through mBinding, which BaseFragment
 * builds from the layout id returned by setLayout.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import com.zx.box.common.base.BaseFragment
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineFragmentHangHuaweiBinding
import com.zx.box.mine.util.ActivityHelper

class HangHuaweiFragment : BaseFragment<MineFragmentHangHuaweiBinding>() {

    override fun setLayout(): Int {
        return R.layout.mine_fragment_hang_huawei
    }

    override fun initData() {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.settingButton.setOnClickListener {
            onSettingClick()
        }
    }


    companion object {

        fun newInstance(): HangHuaweiFragment = HangHuaweiFragment()

        private fun HangHuaweiFragment.onSettingClick() {
            // The activity is null once the fragment is detached, so a late click does nothing.
            activity?.run {
                ActivityHelper.jumpToSetting(this)
            }
        }
    }
}
