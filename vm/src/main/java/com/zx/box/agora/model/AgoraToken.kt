/*
 * Holds a token, which may be null, with its update time.
 */
package com.zx.box.agora.model

import androidx.annotation.Keep

@Keep
data class AgoraToken(
    var token: String?,
    var updateTime: Long
)
