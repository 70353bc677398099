/*
 * Builds the log line for a successful phone detail refresh, showing only switchStatus, which
 * reads null when no device came back.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.model.CloudDeviceVo

internal class PhoneDetailSuccessLogMessage(
    private val viewModel: CloudListViewModel,
    private val data: CloudDeviceVo?,
) :
    (() -> String) {
    override fun invoke(): String {
        return "@${viewModel::class.java.canonicalName}[手动]刷新云机详情成功 > switchStatus：${data?.switchStatus}"
    }
}
