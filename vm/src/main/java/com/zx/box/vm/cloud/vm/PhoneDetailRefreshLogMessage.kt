/*
 * Builds the log line for starting a phone detail refresh, which ends with the phone id and the
 * supplier number.
 */
package com.zx.box.vm.cloud.vm

internal class PhoneDetailRefreshLogMessage(
    private val viewModel: CloudListViewModel,
    private val phoneId: String,
    private val supplier: Int,
) :
    (() -> String) {
    override fun invoke(): String {
        return "@${viewModel::class.java.canonicalName}[手动]刷新云机详情 $phoneId $supplier"
    }
}
