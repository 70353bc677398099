/*
 * Holds a purchase notice's title and content, both empty by default.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

@Keep
data class CpBuyNotice(
    val title: String = "",
    val content: String = ""
)
