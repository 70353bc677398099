/*
 * Pairs thirty process names with router paths in a fixed table, filled once when the object is
 * first used, and answers lookups in both directions. Each name is a shared prefix plus a
 * two-digit suffix from 01 to 30. It maps to the path ending in the same suffix, so the mapping is
 * one to one.
 */
package com.zx.box.common.h5

object H5ProcessMap {
    /**
     * Keyed by process name; it is written only in init, so its contents never change after that.
     */
    private val processMap = HashMap<String, String>()

    init {


        // Each key is the prefix joined with a suffix, so this first key ends in game01 and its
        // value ends in h5_game_01.
        processMap["com.zx.box:game" + "01"] = "/game_module/activity/h5_game_01"
        processMap["com.zx.box:game" + "02"] = "/game_module/activity/h5_game_02"
        processMap["com.zx.box:game" + "03"] = "/game_module/activity/h5_game_03"
        processMap["com.zx.box:game" + "04"] = "/game_module/activity/h5_game_04"
        processMap["com.zx.box:game" + "05"] = "/game_module/activity/h5_game_05"
        processMap["com.zx.box:game" + "06"] = "/game_module/activity/h5_game_06"
        processMap["com.zx.box:game" + "07"] = "/game_module/activity/h5_game_07"
        processMap["com.zx.box:game" + "08"] = "/game_module/activity/h5_game_08"
        processMap["com.zx.box:game" + "09"] = "/game_module/activity/h5_game_09"
        processMap["com.zx.box:game" + "10"] = "/game_module/activity/h5_game_10"
        processMap["com.zx.box:game" + "11"] = "/game_module/activity/h5_game_11"
        processMap["com.zx.box:game" + "12"] = "/game_module/activity/h5_game_12"
        processMap["com.zx.box:game" + "13"] = "/game_module/activity/h5_game_13"
        processMap["com.zx.box:game" + "14"] = "/game_module/activity/h5_game_14"
        processMap["com.zx.box:game" + "15"] = "/game_module/activity/h5_game_15"
        processMap["com.zx.box:game" + "16"] = "/game_module/activity/h5_game_16"
        processMap["com.zx.box:game" + "17"] = "/game_module/activity/h5_game_17"
        processMap["com.zx.box:game" + "18"] = "/game_module/activity/h5_game_18"
        processMap["com.zx.box:game" + "19"] = "/game_module/activity/h5_game_19"
        processMap["com.zx.box:game" + "20"] = "/game_module/activity/h5_game_20"
        processMap["com.zx.box:game" + "21"] = "/game_module/activity/h5_game_21"
        processMap["com.zx.box:game" + "22"] = "/game_module/activity/h5_game_22"
        processMap["com.zx.box:game" + "23"] = "/game_module/activity/h5_game_23"
        processMap["com.zx.box:game" + "24"] = "/game_module/activity/h5_game_24"
        processMap["com.zx.box:game" + "25"] = "/game_module/activity/h5_game_25"
        processMap["com.zx.box:game" + "26"] = "/game_module/activity/h5_game_26"
        processMap["com.zx.box:game" + "27"] = "/game_module/activity/h5_game_27"
        processMap["com.zx.box:game" + "28"] = "/game_module/activity/h5_game_28"
        processMap["com.zx.box:game" + "29"] = "/game_module/activity/h5_game_29"
        processMap["com.zx.box:game" + "30"] = "/game_module/activity/h5_game_30"



    }


    /**
     * Does a reverse lookup by scanning every entry, since the map is keyed by name. All paths are
     * distinct, so at most one entry matches and iteration order does not change the answer. A
     * null or unknown path returns null.
     */
    fun getProcessName(routerPath: String?): String? {
        for (entry in processMap.entries) {
            if (entry.value == routerPath) {
                return entry.key
            }
        }
        return null

    }

    /**
     * A null name short-circuits to null; an unknown name also yields null from the map lookup.
     */
    fun getRouterPath(processName: String?): String? {
        return processName?.let { processMap[processName] }
    }

}
