package com.zx.box.common.util

import android.net.Uri
import com.zx.box.common.cache.CacheManager
import com.zx.net.init.util.ServerConfig

/**
 * 活动网页地址: 活动域名 (init 下发) 上的活动页, 带活动 id 和当前登录用户的 token
 */
object UrlBuilder {

    fun build(activityId: Long?): String {
        val builder = Uri.parse(ServerConfig.initVo.activityDomain + "/activity").buildUpon()
            .appendQueryParameter("activityId", (activityId ?: 0L).toString())
        // 未登录时不带 token
        CacheManager.getUserInfoCache().getUserInfo()?.token?.let {
            builder.appendQueryParameter("token", it)
        }
        return builder.build().toString()
    }
}
