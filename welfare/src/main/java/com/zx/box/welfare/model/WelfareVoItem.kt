package com.zx.box.welfare.model

/**
 * 福利页数据
 */
data class WelfareVoItem(
    val integralGifList: List<IntegralMallVo>,
    val limitTimeGiftList: List<LimitTimeGift>,
    val title: String,
    val welfareGiftList: List<WelfareGift>
)
