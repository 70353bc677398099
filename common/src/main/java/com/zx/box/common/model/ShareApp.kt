/*
 * Mutable entry for one share target, whose type defaults to ShareAppType.WX.
 */
package com.zx.box.common.model

import androidx.annotation.Keep

@Keep
class ShareApp constructor(
    var name: String = "",
    var icon: Int? = null,
    var bgColor: Int? = -1,
    var type: Int = ShareAppType.WX
)
