package com.zx.jpush.bean

/**
 * A push message's extras (its JSON text): the link that opening its notification opens, read as the
 * launcher reads the link the app was opened with.
 * */
data class LocalNotifyExtras(
    val schemeUri: String? = null
)
