/*
 * Wrapper holding a nullable list of UserPoint records.
 */
package com.zx.box.common.burypoint

import androidx.annotation.Keep

@Keep
class UserPointDataList {
    var userActionList: List<UserPoint>? = null
}
