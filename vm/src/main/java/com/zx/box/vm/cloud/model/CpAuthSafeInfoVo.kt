/*
 * Pairs a display text with its index; neither field has a default.
 */
package com.zx.box.vm.cloud.model

data class CpAuthSafeInfoVo(val index: Int, val text: String)
