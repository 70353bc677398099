/*
 * Mutable holder for one search log entry: its text, the user id and a creation time.
 */
package com.zx.box.bbs.model

class UserSearchLogVo {
    var create_time = 0L
    var content = ""
    var userId = 0L
}
