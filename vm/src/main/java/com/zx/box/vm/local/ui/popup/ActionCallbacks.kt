package com.zx.box.vm.local.ui.popup

/**
 * Listeners of the local VM's popup menus.
 */
interface ActionCallbacks {
    /** The action picked: its position in the menu and its item. */
    fun interface ActionListener<T> {
        fun onAction(position: Int, obj: T)
    }
}
