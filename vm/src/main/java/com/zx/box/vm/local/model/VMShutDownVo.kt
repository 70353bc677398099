/*
 * Holds a rom id, defaulting to 0, and an isAll flag.
 */
package com.zx.box.vm.local.model

data class VMShutDownVo(val romId: Int = 0, val isAll: Boolean)
