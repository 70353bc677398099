package com.zx.box.common.model

import androidx.annotation.Keep

/**
 *  Description: 玩后领分享广告配置
 */
@Keep
class GetAdConfigVo {
    // 活动ID
    var activityId = 0L

    // 活动分享类型 1分享好友  2分享朋友圈 3分享抖音
    var shareType = 0

    // 活动弹框 图片地址
    var pic = ""

    // 活动跳转地址
    var jumpLink = ""

    // 活动分享文案
    var shareHint = ""

}
