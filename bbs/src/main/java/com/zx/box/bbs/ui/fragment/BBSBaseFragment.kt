package com.zx.box.bbs.ui.fragment

import androidx.databinding.ViewDataBinding
import com.zx.box.common.base.BaseFragment

/**
 * Base of the forum's pages: a page loads its data each time it comes to the front
 * (loadData(true) the first time), and knows its place among its host's pages.
 */
abstract class BBSBaseFragment<T : ViewDataBinding> : BaseFragment<T>() {

    /** The page's index in its host's tabs. */
    var position = 0

    private var isFirstLoad = true

    open fun loadData(isFirst: Boolean) = Unit

    override fun onResume() {
        super.onResume()
        loadData(isFirstLoad)
        isFirstLoad = false
    }
}
