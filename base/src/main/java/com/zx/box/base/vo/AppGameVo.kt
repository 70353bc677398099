/*
 * Package name with a Long version code; the empty constructor leaves them blank and zero.
 */
package com.zx.box.base.vo

import androidx.annotation.Keep

@Keep
class AppGameVo {
    var packageName: String = ""
    var versionCode = 0L

    constructor()

    constructor(packageName: String, versionCode: Long) {
        this.packageName = packageName
        this.versionCode = versionCode
    }
}
