/*
 * Resolution choices; value is what gets stored under current_resolution.
 */
package com.zx.cloudgame.ui

enum class Resolution(val value: Int) {
    STANDARD(0),
    HIGH(1)
}
