/*
 * Shows a screen whose only action is a button that goes back through ActivityHelper.back with the
 * hosting activity; initData loads nothing.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import com.zx.box.common.base.BaseFragment
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineFragmentHangHonorBinding
import com.zx.box.mine.util.ActivityHelper

/**
 *<pre>
 *    desc   : 我的挂件荣誉
 *
 *</pre>
 */
class HangHonorFragment : BaseFragment<MineFragmentHangHonorBinding>() {


    override fun initData() {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.button.setOnClickListener { onBackClick(it) }
    }

    private fun onBackClick(view: View) {
        // Does nothing once the fragment is detached, since activity is then null.
        activity?.let { ActivityHelper.back(it) }
    }

    override fun setLayout(): Int {
        return R.layout.mine_fragment_hang_honor
    }

    companion object {
        /**
         * 获取实例
         */
        fun newInstance(): HangHonorFragment {
            return HangHonorFragment()
        }
    }

}
