/*
 * Item type codes: a shown image, or a slot for adding one.
 */
package com.zx.box.mine.model

object SelectImageType {
    const val ITEM_IMAGE = 0 //item是图片
    const val ITEM_ADD = 1 //item用于添加
}
