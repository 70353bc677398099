package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 * The goods tab the buy screen opens on (/defaultGoodsTab), by tab code.
 */
@Keep
data class DefaultTabVo(val tabCode: Int = 0)
