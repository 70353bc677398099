/*
 * Holds an emoji's name, tag and resId, which default to empty strings and zero.
 */
package com.zx.box.emoji

import androidx.annotation.Keep

@Keep
class Emoji {
    var name: String = ""
    var tag: String = ""
    var resId = 0

    constructor()

    constructor(name: String, tag: String, resId: Int) : this() {
        this.name = name
        this.tag = tag
        this.resId = resId
    }
}
