/*
 * Update type codes: 0 not forced, 1 forced, 2 suggested.
 */
package com.zx.box.common.model

object UpGradeType {
    // 0 不强制更新  1 强制更新  2 建议更新
    const val NOT_FORCED = 0

    const val FORCED = 1

    const val SUGGEST = 2
}
