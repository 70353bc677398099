/*
 * Boolean callback that ignores its argument, for callers needing no result.
 */
package com.zx.box.vm.cloud.vm

internal object NoOpBooleanHandler : ((Boolean) -> Unit) {
    override fun invoke(p1: Boolean) {}
}
