/*
 * Builds the log line for a failed phone detail refresh: "@", the view model's canonical class
 * name and a tag, then the error text that ErrorCodeUtils derives from the throwable.
 */
package com.zx.box.vm.cloud.vm

import com.zx.net.ErrorCodeUtils

internal class PhoneDetailRefreshFailureMessage(
    private val viewModel: CloudListViewModel,
    private val error: Throwable,
) :
    (() -> String) {
    override fun invoke(): String {
        return "@${viewModel::class.java.canonicalName}[手动]刷新换机详情失败 > ${
            ErrorCodeUtils.getErrorString(error)
        }"
    }
}
