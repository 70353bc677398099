package com.zx.box.vm.cloud.model

/**
 * Item types of the cloud-phone grid: a device, or the "buy a phone" tile.
 */
enum class CPListItemType(val type: Int) {
    CLOUD_PHONE(0),
    BUY(1)
}
