/*
 * Holds a filter name and type, whose default 0 equals FUZZY.
 */
package com.zx.box.base.vo

import androidx.annotation.Keep

@Keep
class AppFilterVo {
    /**
     * [AppFilterType]
     */
    var type: Int = 0
    var name: String = ""
}
