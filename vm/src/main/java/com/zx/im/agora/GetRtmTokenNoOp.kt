/*
 * A no-op callback for an RTM token result, for callers that need none.
 */
package com.zx.im.agora

@Suppress("unused")
object GetRtmTokenNoOp : (String?) -> Unit {
    override fun invoke(token: String?) {}
}
