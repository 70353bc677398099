package com.zx.box.welfare.model

/**
 * The claim records of one receive time, as the claim record page groups them.
 */
data class GiftReceiveRecordGroup(
    val time: String,
    val recordList: ArrayList<GiftReceiveRecord>,
)
