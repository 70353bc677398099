package com.zx.box.common.util

import android.net.Uri
import com.zx.net.init.util.ServerConfig

/**
 * 活动网页地址: 活动域名 (init 下发) 上的活动页, 带活动 id 和当前登录用户的 token
 */
object UrlBuilder {

    fun build(activityId: Long?): String {
        val url = Uri.parse(ServerConfig.initVo.activityDomain + "/activity").buildUpon()
            .appendQueryParameter("activityId", (activityId ?: 0L).toString())
            .build().toString()
        return WebViewUtils.addParams(url)
    }
}
