package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 * Sharing state of a cloud phone (/obtainCloudShareInfo): the users sharing it, the users asking
 * to share it and the share link.
 */
@Keep
data class CloudShareInfoVo(
    val shareUserList: List<ApplyUser>? = ArrayList(),
    val applyUserList: List<ApplyUser>? = ArrayList(),
    val urlShare: UrlShare? = null
)

/**
 * The share link of a cloud phone with its title and description.
 */
@Keep
data class UrlShare(
    val url: String? = "",
    val title: String? = "",
    val content: String? = ""
)

/**
 * A user who shares or asks to share a cloud phone.
 */
@Keep
data class ApplyUser(
    val userId: Long = 0,
    val nickName: String? = "",
    val avatar: String? = "",
    val shareType: Int = 0
)
