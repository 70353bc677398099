/*
 * Mutable entry of a name, an integer type and a selected flag, defaulting to empty values.
 */
package com.zx.box.common.bean

class PhoneModelVo{
    var name = ""
    var type = 0
    var isSelected = false
    constructor()
    constructor(name: String, type: Int) {
        this.name = name
        this.type = type
    }
}
