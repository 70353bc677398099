/*
 * Builds the phone detail failure log line: "@" and the view model's canonical class name, then
 * the code and message.
 */
package com.zx.box.vm.cloud.vm

internal class PhoneDetailErrorLogMessage(
    private val viewModel: CloudListViewModel,
    private val code: Int?,
    private val msg: String?,
) :
    (() -> String) {
    override fun invoke(): String {
        return "@${viewModel::class.java.canonicalName}[手动]云机详情失败 > $code, $msg"
    }
}
