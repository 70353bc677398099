package com.zx.box.vm.cloud.model

import com.zx.box.vm.cloud.vm.CpConfigManager

/**
 * Always returns exactly one entry. A null config gives empty phoneId, null resolutionSize and all
 * flags 0.
 */
fun convertConfig(config: CpConfigManager.CpSettingConfig?): ArrayList<CloudStateListVo> {
    val arrayListOf = arrayListOf<CloudStateListVo>()

    val resolutionSize = config?.resolutionSize
    // Booleans become 1/0 flags. A null flag counts as 0.
    val netState = if (config?.netState == true) 1 else 0
    val navigateState = if (config?.navigateState == true) 1 else 0
    val rootState = if (config?.rootState == true) 1 else 0
    val capacityMode = if (config?.capacityMode == true) 1 else 0
    val phoneId = config?.phoneId ?: ""

    arrayListOf.add(CloudStateListVo(
        phoneId = phoneId,
        resolutionSize = resolutionSize,
        netState = netState,
        navigateState = navigateState,
        rootState = rootState,
        capacityMode = capacityMode,
    ))

    return arrayListOf
}
