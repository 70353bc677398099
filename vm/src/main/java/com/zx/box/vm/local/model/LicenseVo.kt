/*
 * Holds a license with its validity window, days left and expiry flag.
 */
package com.zx.box.vm.local.model

data class LicenseVo(
    val appId: String,
    val publicKey: String,
    val license: String,
    val notBefore: Long,
    val notAfter: Long,
    val daysLeft: Int,
    val expired: Boolean
)
