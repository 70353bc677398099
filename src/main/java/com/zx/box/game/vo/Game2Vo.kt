package com.zx.box.game.vo

import androidx.annotation.Keep
import com.zx.box.common.bean.GameVo
import com.zx.box.common.model.AdvertBannerVo
import d.f.a.a.a.p.a_2

/**
 * itemType takes one of the ITEM_TYPE values below; the default 0 is ITEM_TYPE_LIST.
 */
@Keep
 data class Game2Vo(
        var title: String = "",
        var list: ArrayList<GameVo> = ArrayList(),
        override var itemType: Int = 0,
        var bannerList: List<AdvertBannerVo> = ArrayList(),
) : a_2 {
    companion object {
        const val ITEM_TYPE_LIST = 0
        const val ITEM_TYPE_BANNER = 1
        const val ITEM_TYPE_RECOMMEND = 2
        const val ITEM_TYPE_AD = 3
    }

}
