package com.zx.box.common.model

import com.zx.box.common.bean.AdvertBannerType

/**
 * Where an advert banner is shown; value is the advert list's type code (AdvertBannerType).
 */
enum class AdvertLocationType(val value: Int) {
    GAME_LEFT_BANNER(AdvertBannerType.GAME_LIST),
}
