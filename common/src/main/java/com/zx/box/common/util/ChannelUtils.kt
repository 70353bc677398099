package com.zx.box.common.util

/**
 * Where a launch goes on: the main page (/main_module/activity/main) by its route, with the link
 * the app was opened with.
 */
object ChannelUtils {

    @JvmStatic
    fun gotoMain(schemeUri: String?) {
        RouterHelper.Main.jump2Main(schemeUri = schemeUri)
    }
}
