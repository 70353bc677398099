/*
 * Carries a single sign total, defaulting to 0, as a Serializable value.
 */
package com.zx.box.welfare.model

import java.io.Serializable

data class WelfareSignGiftResult @JvmOverloads constructor(val signTotal :Int = 0) : Serializable
