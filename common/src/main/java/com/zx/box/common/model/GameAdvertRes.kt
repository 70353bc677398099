package com.zx.box.common.model

/**
 * The adverts of one advert location (AdvertLocationType.value), as the game feed shows them.
 */
class GameAdvertRes(
    val type: Int,
    val adList: MutableList<AdvertBannerVo>,
)
