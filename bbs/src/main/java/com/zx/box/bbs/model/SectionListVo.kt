/*
 * Holds an optional list of sections plus a default Long value.
 */
package com.zx.box.bbs.model

class SectionListVo {
    var list: List<SectionVo>? = null
    var default: Long = 0
}
