/*
 * Mutable logout reason choice with an id, its text and a checked state for selection.
 */
package com.zx.box.mine.model

class LogoutReasonVo {
    var logoutReasonId = 0L
    var content: String = ""
    var isChecked = false
}
