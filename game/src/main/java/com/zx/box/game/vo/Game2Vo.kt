package com.zx.box.game.vo

import androidx.annotation.Keep
import com.zx.box.common.bean.GameVo
import com.zx.box.common.model.AdvertBannerVo
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType takes one of the ITEM_TYPE values below; the default 0 is ITEM_TYPE_LIST.
 */
@Keep
 open class Game2Vo(
        var title: String = "",
        var typeFlag: String? = null,
        override var itemType: Int = 0,
        var list: ArrayList<GameVo> = ArrayList(),
        var bannerList: List<AdvertBannerVo> = ArrayList(),
) : MultiItemEntity {
    /** How a list group is laid out: 1 a horizontal row, 2 a vertical list, 3 a row of videos. */
    var templateStyle: Int = 0

    companion object {
        const val ITEM_TYPE_LIST = 0
        const val ITEM_TYPE_BANNER = 1
        const val ITEM_TYPE_RECOMMEND = 2
        const val ITEM_TYPE_AD = 3
    }

}
