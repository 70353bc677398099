package com.zx.box.vm.cloud.ui

import android.view.View
import com.zx.box.common.banner.MBanner
import com.zx.box.common.util.RouterHelper
import com.zx.box.vm.cloud.model.VmRecommendBannerVo

/**
 * A tap on a choose-app banner opens its link in the app's web page; banners without a link do
 * nothing.
 */
class BannerItemClickListener : MBanner.OnBannerItemClickListener {
    override fun onBannerItemClick(banner: MBanner, itemView: View, model: Any?, position: Int) {
        val url = (model as? VmRecommendBannerVo)?.jumpUrl
        if (url.isNullOrEmpty()) return
        RouterHelper.Common.jump2WebView(url = url)
    }
}
