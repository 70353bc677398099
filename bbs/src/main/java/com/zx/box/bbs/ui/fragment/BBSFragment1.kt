/*
 * Fragment that inflates bbs_fragment_bbs and leaves initView empty; its only logic is a lazily
 * created BBSViewModel1.
 */
package com.zx.box.bbs.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsFragmentBbsBinding
import com.zx.box.bbs.vm.BBSViewModel1
import com.zx.box.common.base.BaseFragment

class BBSFragment1 : BaseFragment<BbsFragmentBbsBinding>() {
    // 依附的 Activity 不存在时为 null
    val viewModel by lazy {
        activity?.let {
            // Keyed to the activity, so every fragment of that activity gets the same instance.
            ViewModelProvider(it).get(BBSViewModel1::class.java)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
    }

    override fun setLayout(): Int {
        return R.layout.bbs_fragment_bbs
    }

}
