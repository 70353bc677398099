/*
 * Runs when the boot button is pressed and branches on the fragment's lastPosition.
 */
package com.zx.box.vm.local.ui.fragment

import com.zx.box.vm.local.vmos.VMManager

/**
 * 根据上次位置检查权限或打开对应应用
 *
 */
class BootButtonAction(private val fragment: LocalVMFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.lastPosition == 0) {
            fragment.checkInstalledAppPermission()
            return
        }

        // A VM that already exists at that position goes to the permission check. Otherwise the
        // app with that rom id is opened, and nothing happens if none matches.
        if (VMManager.getInstance().isVmExist(fragment.lastPosition)) {
            fragment.checkInstalledAppPermission()
        } else {
            val app = fragment.findAppByRomId(fragment.lastPosition)
            app?.let {
                fragment.handleClick(it)
            }
        }
    }
}
