package com.zx.box.mine.model

import com.zx.box.common.model.FrameVo

/**
 * 获取未获得的头像框响应实体
 */
class GetNotGainFrameListVo {

    //稀有
    var rareList: List<FrameVo>? = null

    //专享
    var exclusiveList: List<FrameVo>? = null

}
