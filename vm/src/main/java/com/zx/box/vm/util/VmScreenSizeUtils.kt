package com.zx.box.vm.util

import android.util.Size
import com.galtator.core.utils.ScreenUtil
import com.zx.box.base.utils.AppCore

/**
 * The host screen's real size in portrait: the short side as width, the long side as height.
 */
object VmScreenSizeUtils {
    val portraitSize: Size
        get() {
            val size = ScreenUtil.getScreenRealSize(AppCore.context())
            return Size(minOf(size.width, size.height), maxOf(size.width, size.height))
        }
}
