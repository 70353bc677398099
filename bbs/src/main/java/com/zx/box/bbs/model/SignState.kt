/*
 * Int codes for sign state: 1 signed, 0 not yet signed.
 */
package com.zx.box.bbs.model

object SignState {
    const val SIGNED = 1
    const val SIGN_NOT = 0
}
