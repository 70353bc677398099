/*
 * Displays a static layout only: setLayout supplies the layout id, initView binds nothing, and the
 * companion object is empty, so callers construct the fragment directly.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import com.zx.box.common.base.BaseFragment
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineFragmentIntegralMallBinding

class IntegralMallFragment : BaseFragment<MineFragmentIntegralMallBinding>() {

    override fun setLayout(): Int {
        return R.layout.mine_fragment_integral_mall
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

    }

    companion object
}
