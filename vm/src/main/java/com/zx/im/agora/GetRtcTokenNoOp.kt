/*
 * A token callback that ignores the value, used when no follow-up is needed.
 */
package com.zx.im.agora

@Suppress("unused")
object GetRtcTokenNoOp : (String?) -> Unit {
    override fun invoke(token: String?) {}
}
