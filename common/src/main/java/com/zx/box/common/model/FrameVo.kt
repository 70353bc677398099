package com.zx.box.common.model

/**
*  Description: 头像框Vo
*/
class FrameVo {
    //头像框资源包ID
    var frameIconId: Long = 0

    //游戏ID
    var gameId: Long = 0

    //礼包ID
    var giftInfoId: Long = 0

    //活动帖子id
    var postId: Long = 0

    //规则帖子 id
    var postsId: Long = 0

    //头像资源包领取记录ID
    var receiveId: Long = 0

    //话题ID
    var topicId: Long = 0

    //穿戴类型：0：取消穿戴；1：穿戴
    var wearType: Int = 0

    //头像框名称
    var name: String = ""

    //头像框描述
    var description: String = ""

    //头像框图片
    var frameIcon: String = ""

    //领取状态
    var status: Int = FrameStatus.NOT_OBTAINED

    //类型: 1：专属品；2：稀有品；
    var type: Int = FrameType.EXCLUSIVE

    //子类型: 1：等级头像框；2：BBS 活动头像框；3：游戏头像框；4：版主福利头像框；
    var subType: Int = 1

    //跳转类型 1:游戏详情 2:h5领取页面 3:礼包领取页面
    var jumpType: Int = 1

    //功能类型 1、游戏详情 2、礼包ID(跳转到游戏再根据游戏id找到礼包） 3、帖子详情
    var functionType: Int = 1

    //	跳转链接
    var jumpLink: String = ""
}
