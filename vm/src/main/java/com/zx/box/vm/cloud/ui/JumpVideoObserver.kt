package com.zx.box.vm.cloud.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zx.box.common.util.RouterHelper
import com.zx.box.vm.cloud.vm.CloudBuyGoodsViewModel
import com.zx.box.vm.cloud.vm.CloudBuyViewModel2

/**
 * The buy screen's "watch the introduction" entry: the tab code that [viewModel] posts picks the
 * goods tab, whose first video opens in the app's web page. A tab without videos opens nothing.
 */
fun jumpVideoObserver(viewModel: CloudBuyViewModel2, activity: FragmentActivity): Observer<Int> = Observer { tabCode ->
    val goodsViewModel = ViewModelProvider(activity)[CloudBuyGoodsViewModel::class.java]
    val tab = goodsViewModel.tabArray.value?.firstOrNull { it.code == (tabCode ?: viewModel.tabCode) }
    val url = tab?.vides?.firstOrNull()
    if (tab != null && !url.isNullOrEmpty()) {
        RouterHelper.Common.jump2WebView(title = tab.name, url = url)
    }
}
