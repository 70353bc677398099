package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 * Root state of a cloud phone (/getRootState): [rootState] 1 means root is on.
 */
@Keep
data class CloudRootStateVo(
    val phoneId: String? = "",
    val rootState: Int = 0
)
