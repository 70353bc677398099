/*
 * Int codes for a user's sex: woman 0, man 1, private 2.
 */
package com.zx.box.bbs.model

object SexType {
    const val WOMAN = 0
    const val MAN = 1
    const val PRIVATE = 2
}
