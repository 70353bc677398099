/*
 * Data holder of nullable integer settings for one phoneId, each defaulting to 0 or 1.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

@Keep
data class CloudStateListVo(
    var phoneId: String = "",
    var screenSize: Int? = 1,
    var networkStatus: Int? = 1,
    var navigationSwitch: Int? = 0,
    var rootSwitch: Int? = 0,
    var saverMode: Int? = 0,
)
