package com.zx.box.vm.local.model

/**
 * A VM rom package to download: its address, SHA-1 and size in bytes.
 */
data class VmRomVo(
    val url: String? = null,
    val sha1: String? = null,
    val size: Long? = 0,
)
