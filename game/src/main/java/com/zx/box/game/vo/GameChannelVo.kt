/*
 * A game channel with an id, a name, and whether it is checked.
 */
package com.zx.box.game.vo

data class GameChannelVo(
    var id: Long = 0,
    var name: String = "",
    var isChecked: Boolean = false
)
