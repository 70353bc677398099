/*
 * Shows a guide layout whose button hands the host activity to NotifyHelper.openNotifySetting; the
 * click listener is attached in initView through mBinding, which BaseFragment builds from the
 * layout id returned by setLayout.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import com.zx.box.common.base.BaseFragment
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineFragmentHangNotifyBinding
import com.zx.box.mine.util.NotifyHelper

class HangNotifyFragment : BaseFragment<MineFragmentHangNotifyBinding>() {

    override fun setLayout(): Int {
        return R.layout.mine_fragment_hang_notify
    }

    override fun initData() {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.settingButton.setOnClickListener {
            onSettingClick()
        }
    }


    companion object {

        fun newInstance(): HangNotifyFragment = HangNotifyFragment()

        /**
         * As a private extension it can be reached only from this file, and when no activity is
         * attached the click is ignored.
         */
        private fun HangNotifyFragment.onSettingClick() {
            activity?.run {
                NotifyHelper.openNotifySetting(this)
            }
        }
    }
}
