/*
 * Holds init settings as serializable mutable fields: service domains, a sign key, a download URL,
 * status flags and server time. @JvmOverloads lets Java callers rely on the default values.
 */
package com.zx.net.init.model

import java.io.Serializable

class InitVo @JvmOverloads constructor(
    var signKey: String = "",
    var userCenterDomain: String = "",
    var gameCenterDomain: String = "",
    var activityDomain: String = "",
    var statsDomain: String = "",
    var VMDownloadUrl: String = "",
    var payDomain: String = "",
    var simAppStatus: Int = -1,
    var vmStatus: Int = 0,
    var serverTime: Long = 0,

    /**
     * 客服开关
     */
    var customerServicesFlag: Int = 0,
    var twAccountEnable: Int = 0,
    /** The cloud phones' API domain. */
    var phoneDomain: String = ""
) : Serializable
