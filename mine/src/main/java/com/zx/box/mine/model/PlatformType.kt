/*
 * Holds platform code constants; only one code, ZX, is defined here.
 */
package com.zx.box.mine.model

object PlatformType {
    const val ZX = 1
}
