package com.zx.box.vm.cloud.model

import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.util.TimeUtils

/**
 * The "expiring soon" hint of a phone: shown while less than [EXPIRING_SOON_MILLIS] of its time is
 * left, unless the user closed it or went to renew today (stored under
 * "cloud_expiring_soon_tip_<phoneId>").
 */
object ExpiringSoonTips {
    const val EXPIRING_SOON_MILLIS = 3 * 24 * 60 * 60 * 1000L

    fun isShown(phoneId: String?, timeRemaining: Long): Boolean {
        if (phoneId.isNullOrEmpty()) return false
        if (timeRemaining <= 0 || timeRemaining > EXPIRING_SOON_MILLIS) return false
        val closedAt = MMKVUtils.getLong("cloud_expiring_soon_tip_$phoneId", 0L)
        return closedAt == 0L || !TimeUtils.isToday(closedAt)
    }
}
