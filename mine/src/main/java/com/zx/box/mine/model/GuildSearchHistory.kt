/*
 * Mutable record of one saved guild search for a user; its times and audit fields are plain
 * strings that default to empty.
 */
package com.zx.box.mine.model

class GuildSearchHistory {
    var id = 0L
    var userId = 0L
    var searchValue: String = ""
    var createBy: String = ""
    var createTime: String = ""
    var updateBy: String = ""
    var updateTime: String = ""
    var beginTime: String = ""
    var endTime: String = ""
    var remark: String = ""
    var content : String = ""
}
