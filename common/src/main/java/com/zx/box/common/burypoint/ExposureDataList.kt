/*
 * Wrapper holding a nullable list of Exposure records.
 */
package com.zx.box.common.burypoint

import androidx.annotation.Keep

@Keep
class ExposureDataList {
    var userActionsDataList: List<Exposure>? = null
}
