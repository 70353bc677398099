// Stands in for BaseRecyclerViewAdapterHelper's MultiItemEntity (com.chad.library), which no
// registry serves. Written from what the app's item classes implement.
package com.chad.library.adapter.base.entity

/** An item that names its row type for BaseMultiItemQuickAdapter. */
interface MultiItemEntity {
    val itemType: Int
}
