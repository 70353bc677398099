package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 * The device-upgrade advert (/getUpAdvert): image and link.
 */
@Keep
data class UpgradeAdvertVo(
    val image: String? = "",
    val url: String? = ""
)
