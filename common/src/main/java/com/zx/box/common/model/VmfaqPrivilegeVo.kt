package com.zx.box.common.model

import androidx.annotation.Keep

/** The signed-in user's membership: whether the privilege (member) rights are on. */
@Keep
data class VmfaqPrivilegeVo(
    var isPrivilege: Boolean = false,
    var expireTime: Long = 0
)
