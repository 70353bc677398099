package com.zx.box.mine.util

/**
 * Input checks of the phone screens.
 */
object RegexUtil {

    private val MOBILE = Regex("^1[3-9]\\d{9}$")

    /**
     * A mainland mobile number: 11 digits starting with 1 and a second digit from 3 to 9.
     */
    fun isMobileNum(phone: String?): Boolean = phone != null && MOBILE.matches(phone)
}
