/*
 * Passes a device group load error's code and message unchanged to the view model's setError.
 */
package com.zx.box.vm.cloud.vm

internal class DeviceGroupErrorHandler(private val viewModel: CloudListViewModel) :
    ((Int?, String?) -> Unit) {
    override fun invoke(code: Int?, msg: String?) {
        viewModel.setError(code, msg)
    }
}
