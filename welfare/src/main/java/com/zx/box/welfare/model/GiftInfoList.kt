package com.zx.box.welfare.model

import androidx.databinding.ObservableField

/**
 * Of the constructor fields, only state and rareGiftType can be changed after construction.
 */
data class GiftInfoList(
    val giftInfoId: Long,
    val giftContent: String,
    val giftName: String,
    val icon: String,
    var state: Int,
    var rareGiftType: Int = 2,
    val surplusNum: Int,
    val integral: Int = 0
) {
    var giftType = 0
    var limitTime = 0
    var endTime = 0L
    var timeRemaining = 0L
    var completedDays = 0
    var totalDays = 0
    var todayCompleted = 0
    var shareFlag = 0
    var giftReceiveCount = 0

    /** Row state the gift list fills in before binding (WelfareGiftItemAdapter). */
    var canReceive: ObservableField<Boolean>? = null
    var operateBtnText: ObservableField<String>? = null
    var operateBtnCanClick: ObservableField<Boolean>? = null
    var tipText: ObservableField<String>? = null
    var showTipText: ObservableField<Boolean>? = null
}
