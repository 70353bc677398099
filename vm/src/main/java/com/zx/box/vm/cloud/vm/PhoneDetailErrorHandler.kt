/*
 * On a phone detail failure, logs a message built from the code and message, then passes both to
 * the view model's setError.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.log.printAppLog

internal class PhoneDetailErrorHandler(private val viewModel: CloudListViewModel) :
    ((Int?, String?) -> Unit) {
    override fun invoke(code: Int?, msg: String?) {
        printAppLog(viewModel, PhoneDetailErrorLogMessage(viewModel, code, msg))
        viewModel.setError(code, msg)
    }
}
