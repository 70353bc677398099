package com.zx.box.mine.model

import com.zx.box.common.model.FrameVo

/**
 * 获取已获得的头像框
 */
class GetAcquiredFrameListVo {
    //稀有
    var rareList: List<FrameVo>? = null

    //专享
    var exclusiveList: List<FrameVo>? = null

}
