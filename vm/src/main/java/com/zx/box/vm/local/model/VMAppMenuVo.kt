/*
 * Pairs a menu label and icon with a Rename or Delete action.
 */
package com.zx.box.vm.local.model

class VMAppMenuVo(val menuName: Int, val icon: Int, val action: VMAppAction) {
    enum class VMAppAction {
        Rename, Delete
    }
}
