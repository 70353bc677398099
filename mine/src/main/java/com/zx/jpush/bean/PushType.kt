package com.zx.jpush.bean

/**
 * 推送开关类型
 * */
enum class PushType(val value: Int) {
    /**
     * The number, not the name or ordinal, is what gets sent as jpushType.
     */
    Like(1),//点赞消息推送
    Reply(2),//回复消息推送
    Follow(3),//粉丝通知推送
    CloudGameError(4),//自己的云游戏在线异常提醒
    CloudGameWarning(5),//自己的云游戏过期提醒
    SystemNotify(6)//系统通知推送
}
