/*
 * Holds one selectable choice: its label text, its position and a mutable selected flag.
 */
package com.zx.box.vm.cloud.vm

data class AuthTimeSelectItem(
    val desc: String = "", val index: Int = 0, var isSelected: Boolean = false
)
