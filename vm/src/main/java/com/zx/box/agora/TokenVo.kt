/*
 * Response holder for one token string, nullable and empty by default.
 */
package com.zx.box.agora

import androidx.annotation.Keep

@Keep
class TokenVo(val token:String? = "")
