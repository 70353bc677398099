/*
 * Default handleClick callback that ignores the app it is given.
 */
package com.zx.box.vm.local.ui.fragment

import com.zx.box.vm.local.model.VmAppVo

/**
 * handleClick 的默认空回调
 *
 */
object HandleClickCallback : (VmAppVo) -> Unit {
    override fun invoke(it: VmAppVo) {}
}
