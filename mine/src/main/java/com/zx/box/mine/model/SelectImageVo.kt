/*
 * An image-selection list item; its itemType lets a multi-type adapter choose the view.
 */
package com.zx.box.mine.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class SelectImageVo() : MultiItemEntity{
    override var itemType: Int = SelectImageType.ITEM_IMAGE
    var path:String? = null


    /**
     * Path defaults to null.
     */
    constructor(itemType:Int, path: String? = null) : this() { this.path = path;this.itemType = itemType }
}
