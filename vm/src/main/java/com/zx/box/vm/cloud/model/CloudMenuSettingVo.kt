/*
 * Converts a possibly null CpSettingConfig into a one-element list of CloudStateListVo, mapping
 * each boolean switch to 1 when true and 0 otherwise.
 */
package com.zx.box.vm.cloud.model

import com.zx.box.vm.cloud.vm.CpConfigManager

fun CpConfigManager.CpSettingConfig?.convertConfig(): ArrayList<CloudStateListVo> {
    val config = this
    val stateList = arrayListOf<CloudStateListVo>()

    val resolutionSize = config?.resolutionSize
    // A null config or flag maps to 0, phoneId falls back to an empty string, and resolutionSize
    // stays null.
    val netState = if (config?.netState == true) 1 else 0
    val navigateState = if (config?.navigateState == true) 1 else 0
    val rootState = if (config?.rootState == true) 1 else 0
    val capacityMode = if (config?.capacityMode == true) 1 else 0
    val phoneId = config?.phoneId ?: ""

    stateList.add(CloudStateListVo(
        phoneId = phoneId,
        screenSize = resolutionSize,
        networkStatus = netState,
        navigationSwitch = navigateState,
        rootSwitch = rootState,
        saverMode = capacityMode,
    ))

    return stateList
}
