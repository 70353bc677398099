package com.zx.box.base.event

/**
 * Payload of BaseEvent.THIRD_PARTY_LOGIN_EVENT: the account a third-party authorisation gave back.
 */
data class ThirdPartyLogin(
    val openid: String? = "",
    val unionid: String? = "",
    val loginType: Int = 0
)
