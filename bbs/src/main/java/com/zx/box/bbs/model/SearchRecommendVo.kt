/*
 * One recommended search entry with id, text and sort order.
 */
package com.zx.box.bbs.model

class SearchRecommendVo {
    var id : Long = 0
    var content = ""
    var sort : Int = 0
}
