/*
 * Distinct integer codes from 1 to 19, one per service action of the mine module; as compile-time
 * constants they can be compared in when branches or stored as plain ints.
 */
package com.zx.box.mine.model

/**
 * Each value must stay unique, since a duplicate would make two actions indistinguishable to any
 * code that compares these ints.
 */
object MineServiceAction {
    /**
     * Separate from REAL_NAME_CERTIFICATION, which is 17; both codes exist side by side.
     */
    const val CERTIFICATION = 1

    /**
     * 兑换绑定手机
     */
    const val EXCHANGE_BIND_PHONE = 2
    const val GET_RECORD = 3

    /**
     * 下载列表
     */
    const val DOWNLOAD_LIST = 4

    /**
     * 用户等级
     */
    const val USER_GRADE = 5

    /**
     * 成长任务
     */
    const val GROW_TASK = 6

    /**
     * 积分商城
     */
    const val INTEGRAL_MALL = 7

    /**
     * 我的公会
     */
    const val MY_GUILD = 8

    /**
     * 意见反馈
     */
    const val FEEDBACK = 9

    /**
     * 联系客服
     */
    const val CONTACT_SERVICE = 10

    /**
     * 我的边框
     */
    const val MY_FRAME = 11

    /**
     * 我的消息
     */
    const val MY_MESSAGE = 12

    /**
     * 我的分享
     */
    const val MY_SHARE = 13

    /**
     * 账号交换
     */
    const val ACCOUNT_SWAP = 14

    /**
     * 云手机兑换
     */
    const val CLOUD_PHONE_EXCHANGE = 15

    /**
     * 更改绑定手机号
     */
    const val PHONE_CHANGE_BINDING = 16

    /**
     * 实名认证
     */
    const val REAL_NAME_CERTIFICATION = 17

    /**
     * VIP
     */
    const val BOX_VIP = 18

    /**
     * 设置
     */
    const val SETTING = 19

}
