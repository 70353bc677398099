package com.zx.box.vm.cloud.model

/**
 * Entries of the cloud-phone control menu, keyed by [value].
 */
enum class MenuTab(val value: Int) {
    SETTING(0),
    COMMON_QUESTION(1),
    ADD_DESKTOP(2),
    WINDOW(3)
}
