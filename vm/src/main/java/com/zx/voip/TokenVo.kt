/*
 * Holds a token string; the no-argument constructor makes it empty.
 */
package com.zx.voip

import androidx.annotation.Keep

@Keep
class TokenVo(val token: String?) {
  constructor() : this("")
}
