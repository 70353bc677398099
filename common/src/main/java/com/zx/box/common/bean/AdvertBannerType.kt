/*
 * Integer type codes for advert banners, kept as constants so numeric fields compare directly.
 */
package com.zx.box.common.bean

object AdvertBannerType{
    /**
     *  type	1应用启动图，2活动启动图(弹窗广告)，3虚拟机分享弹窗，4应用启动图(简洁版只展示)
     */
    const val APP_LAUNCHER = 1
    const val APP_LAUNCHER_SIMPLIFY = 4
    const val BBS_ACTIVITY = 2
    const val VM_SHARE = 3
    /**
     * The comment above does not cover this value.
     */
    const val GAME_LIST = 7
}
