/*
 * Holds one batch of BuryPoint rows as the upload request body.
 */
package com.zx.box.common.burypoint

import androidx.annotation.Keep

@Keep
class BuryPointDataList {
    var userActionsDataList: List<BuryPoint>? = null
}
