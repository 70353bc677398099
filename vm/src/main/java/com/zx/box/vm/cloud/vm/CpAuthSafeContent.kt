/*
 * An immutable title and content pair, with data-class equality and copy.
 */
package com.zx.box.vm.cloud.vm

data class CpAuthSafeContent(val title: String, val content: String)
