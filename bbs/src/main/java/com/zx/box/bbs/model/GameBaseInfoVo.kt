/*
 * Plain holder for a game's id, name and icon, which default to 0 and empty strings.
 */
package com.zx.box.bbs.model

class GameBaseInfoVo {
    var id: Long = 0

    var name: String = ""

    var icon: String = ""

}
