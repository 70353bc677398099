package com.zx.box.common.util

import com.zx.box.common.cache.CacheManager

/** The visitor (guest) account that stands in while no user is signed in. */
object VisitorInfoUtils {

    /** Whether the cached user is a visitor (it carries a visitor token). */
    @JvmStatic
    val isVisitor: Boolean
        get() = !CacheManager.getUserInfoCache().getUserInfo()?.visitorToken.isNullOrEmpty()
}
