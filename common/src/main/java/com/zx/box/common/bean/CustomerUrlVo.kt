package com.zx.box.common.bean

import androidx.annotation.Keep

/**
 * Where customer service is: [url], opened by [type] as 1 WeChat customer service, 2 the
 * browser, 3 the in-app web page.
 */
@Keep
data class CustomerUrlVo(
    var url: String = "",
    var type: Int = 0
)
