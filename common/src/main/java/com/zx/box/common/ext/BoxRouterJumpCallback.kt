package com.zx.box.common.ext

import com.alibaba.android.arouter.facade.Postcard

import box.router.core.page.route.RouteContext

/**
 * A jump callback that takes no action.
 */
object BoxRouterJumpCallback : (RouteContext, Postcard) -> Unit {

    override fun invoke(route: RouteContext, postcard: Postcard) {
    }

}
