package com.zx.box.common.model

import androidx.annotation.Keep

@Keep
data class NewsTopVo(
    val fans: Fans? = null,
    val interaction: Interaction? = null,
    val like: Like? = null,
    val newsPush: NewsPush? = null
) {
    /**
     * Adds fans, replies and likes, counting each null part as 0; newsPush is left out, so 3 fans,
     * 2 replies and a null like give 5.
     */
    fun getBbsNums() = (fans?.fansNum ?: 0) + (interaction?.replyNum ?: 0) + (like?.likeNum ?: 0)

}
