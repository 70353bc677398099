/*
 * A route callback taking a UriRequest and its Postcard; invoking it does nothing.
 */
package com.zx.box.common.ext

import com.alibaba.android.arouter.facade.Postcard

import com.zx.box.router.core.UriRequest

object BoxRouterJumpCallback : (UriRequest, Postcard) -> Unit {

    override fun invoke(route: UriRequest, postcard: Postcard) {
    }

}
