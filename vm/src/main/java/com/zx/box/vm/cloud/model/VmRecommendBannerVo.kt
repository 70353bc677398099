package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 * A banner of the choose-app screen: its image and where it leads.
 */
@Keep
data class VmRecommendBannerVo(
    val image: String? = "",
    val jumpType: Int = 0,
    val jumpUrl: String? = ""
)

/**
 * The banner list answered by /discoverBanner.
 */
@Keep
class VmDiscoverBannerVo : ArrayList<VmRecommendBannerVo>()
