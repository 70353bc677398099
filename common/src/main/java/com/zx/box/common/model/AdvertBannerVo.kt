/*
 * Holds advert banner data that can be built empty, from explicit values, or from a SectionAdVo,
 * with every property left mutable for callers to set later.
 */
package com.zx.box.common.model

import androidx.annotation.Keep

@Keep
class AdvertBannerVo {

    constructor()

    constructor(
        frameIcon: String? = null,
        functionType: Int? = null,
        commonId: Long? = null,
        jumpLink: String? = null,
        jumpType: Int? = null,
        sort: Int? = null,
        type: Int? = null,
        advertId: Long? = null
    ) {
        this.frameIcon = frameIcon
        this.functionType = functionType
        this.commonId = commonId
        this.jumpLink = jumpLink
        this.jumpType = jumpType
        this.sort = sort
        this.type = type
        this.advertId = advertId
    }

    constructor(obj: SectionAdVo?) {
        // A null SectionAdVo returns early and leaves every field at its initial value, null or 0
        // for endTime; a non-null one never fills sort, type or advertId.
        obj ?: let {
            return
        }

        frameIcon = obj.icon
        functionType = obj.functionType
        commonId = obj.commonId
        jumpLink = obj.link
        jumpType = obj.jumpType

    }

    var frameIcon: String? = null
    var functionType: Int? = null
    var commonId: Long? = null
    var jumpLink: String? = null
    var jumpType: Int? = null
    var sort: Int? = null
    var type: Int? = null
    var advertId: Long? = null

    /** Until when the banner shows, in epoch milliseconds. */
    var endTime: Long = 0
}
