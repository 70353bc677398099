/*
 * Lambda that calls PackageUtil.loadPackInfoList each time it is invoked.
 */
package com.zx.box.vm.local.ui.fragment

import com.zx.box.base.utils.PackageUtil

val PackInfoLoader: () -> Unit = {
    PackageUtil.loadPackInfoList()
}
