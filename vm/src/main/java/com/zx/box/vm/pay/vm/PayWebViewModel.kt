/*
 * Queries a payment order through PayRepository and reports the outcome through the caller's
 * callback. Failures go to the dialog's error state.
 */
package com.zx.box.vm.pay.vm

import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.vm.pay.PayRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class PayWebViewModel : BaseDialogViewModel() {

    private val payRepositoryLazy = lazy {
        PayRepository()
    }

    private val mRepository: PayRepository by payRepositoryLazy


    fun queryOrder(orderId: String?, actionType: Int?, block: (Boolean) -> Any) {
        // A null or empty id returns at once, and block is never called.
        if (orderId == null || orderId.isEmpty()) {
            return
        }
        launchResult2 ({
            mRepository.orderQuery(orderId, actionType, 0)
         }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }, {
            it.adapterUiFromResponseSingle2(
                 {
                    block(true)
                 },
                { code, msg ->
                    setError(code,msg)
                    // Only error code 60003 calls block(false). Other error codes only set the
                    // error, so block is not called for them.
                    if (code == 60003) {
                        block(false)
                    }
                }
            )
        })
    }

}
