package com.zx.box.common.ext

import com.zx.box.common.util.TimeUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rules the forum manage screens (reward/penalty integral) and the sign-in state rest on. */
class ManageInputRulesTest {

    @Test
    fun integralMustBeAWholeNumberWithinTheLimits() {
        assertFalse("1".isNotInValueLimit(1, 100))
        assertFalse("100".isNotInValueLimit(1, 100))
        assertTrue("0".isNotInValueLimit(1, 100))
        assertTrue("101".isNotInValueLimit(1, 100))
        assertTrue("1.5".isNotInValueLimit(1, 100))
        assertTrue("abc".isNotInValueLimit(1, 100))
    }

    @Test
    fun todayIsTheLocalDateOfNow() {
        assertTrue(TimeUtils.isToday(System.currentTimeMillis()))
        assertFalse(TimeUtils.isToday(System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000L))
        assertFalse(TimeUtils.isToday(null))
    }
}
