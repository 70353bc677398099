/*
 * Holds one sign-in gift's display and progress values as a Serializable data object.
 */
package com.zx.box.welfare.model

import java.io.Serializable

data class WelfareSignGiftInfo @JvmOverloads constructor(val giftInfoId: Long = 0,
                               val icon: String = "",
                               val state: Int = 0,
                               val giftContent: String = "",
                               val giftName: String = "",
                               val gameName: String = "",
                               val signNum: Int = 0,
                               var signTotal: Int = 0,
                               val todaySign: Int = 0,
                               val giftCode: String = "") : Serializable
