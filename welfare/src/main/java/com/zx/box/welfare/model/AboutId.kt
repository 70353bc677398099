package com.zx.box.welfare.model

import androidx.annotation.Keep

/**
 * The id the server hands back for a share or a start-game record.
 */
@Keep
data class AboutId(
    val id: Long = 0,
)
