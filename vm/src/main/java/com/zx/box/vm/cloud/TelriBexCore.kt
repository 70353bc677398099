/*
 * Holds one shared list of play-type upgrade configs; assigning the property empties the backing
 * list and refills it, while reading returns that same backing list.
 */
package com.zx.box.vm.cloud

import com.zx.box.vm.cloud.model.PlayTypeUpgradeConfig

/**
 * 简介: 提供云游戏基本数据
 */
object TelriBexCore {

    /**
     * 配置列表
     * */
    private val playTypeUpgradeConfigList: MutableList<PlayTypeUpgradeConfig> = mutableListOf()
        var playTypeUpgradeConfigs: List<PlayTypeUpgradeConfig>
        get() = playTypeUpgradeConfigList
        set(value) {
            playTypeUpgradeConfigList.clear()
            playTypeUpgradeConfigList.addAll(value)
        }
    }
