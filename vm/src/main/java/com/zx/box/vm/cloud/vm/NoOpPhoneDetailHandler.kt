/*
 * Phone detail callback that takes four values and does nothing with them.
 */
package com.zx.box.vm.cloud.vm

internal object NoOpPhoneDetailHandler : ((String, Int?, String?, String?) -> Unit) {
    override fun invoke(p1: String, p2: Int?, p3: String?, p4: String?) {}
}
