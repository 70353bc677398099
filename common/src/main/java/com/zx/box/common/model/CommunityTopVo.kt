package com.zx.box.common.model

import androidx.annotation.Keep

/**
 * Description: 社区顶部一级菜单列表
 */
@Keep
class CommunityTopVo(
    //标题
    val title: String? = null,
    //副标题
    val description: String? = null,
    //1、官方版块2、活动页
    val functionType: Int? = null,
    //1、内部ID2、外链
    val commonId: Long? = null,
    //跳转链接或者ID
    val jumpLink: String? = null,
    //1.图文 2.链接类型 3.视频类型
    val jumpType: Int? = null,
    //数字越小排在越前面
    val sort: Int? = null,
)
