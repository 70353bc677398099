/*
 * Loads a QQ number once, when the view model is created, and exposes it through qqNumber for the
 * dialog to show. Request failures and error codes from the server are reported through setError.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class DestroyAccountServiceViewModel : BaseDialogViewModel() {

    private val mineRepository by lazy {
        MineRepository()
    }

    val qqNumber: MutableLiveData<String> = MutableLiveData("")

    init {
        loadQqKf()
    }

    @Synchronized
    private fun loadQqKf() {
        launchResult2(block = {
            mineRepository.getQQKf()
        }, onError = {
            setError(
                ErrorCodeUtils.getErrorString(
                    it
                )
            )
        }, onComplete = {
            it.adapterUiFromResponseSingle2({
                // The QQ field of a null response body is written as null.
                qqNumber.value = it?.QQ
            }, { code, msg -> setError(code, msg) })
        })


    }
}
