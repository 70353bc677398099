package com.zx.box.game.vo

import com.zx.box.common.model.AdvertBannerVo
import com.zx.box.common.model.GameAdvertRes

/**
 * The feed's advert banner item (ITEM_TYPE_AD), holding the adverts of one location.
 */
class GameAdVo(val advert: GameAdvertRes) : Game2Vo(itemType = MainGameListType.ITEM_TYPE_AD.value) {
    val adList: MutableList<AdvertBannerVo>
        get() = advert.adList
}
