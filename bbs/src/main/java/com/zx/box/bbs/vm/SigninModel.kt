/*
 * Backs a sign-in dialog by loading sign-in details or performing the sign-in through the
 * repository, and exposes the results as LiveData. Before load is called, signState must hold a
 * value, because load uses it to choose between the two requests. Errors and the loading dialog
 * are reported through the base dialog view model.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bbs.R
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.SignRankInfoVo
import com.zx.box.bbs.model.SignStateVo
import com.zx.box.bbs.model.SigninInfoVo
import com.zx.box.bbs.model.SignState
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.util.ResourceUtils
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class SigninModel : BaseDialogViewModel() {
    private val bbsRepository by lazy {
        BBSRepository()
    }

    var info = MutableLiveData<SigninInfoVo>()
    var navList = MutableLiveData<List<String>>(ArrayList())
    var signState = MutableLiveData<SignStateVo>()

    var signRankType = MutableLiveData<Int>(1)

    var myHandSpeedRankInfo = MutableLiveData<SignRankInfoVo>(SignRankInfoVo())
    var myBillboardRankInfo = MutableLiveData<SignRankInfoVo>(SignRankInfoVo())

    /**
     * 获取签到界面的所有信息
     */
    fun getSignInDetails() {
        launchResult2({
            bbsRepository.getSignInDetails()
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }, {
            it.adapterUiFromResponseSingle2({ info.value = it }, { _, msg -> setError(msg) })
        })
    }

    /**
     * 开始 签到
     */
    fun signIn() {
        setLoadDialog(true, ResourceUtils.getString(R.string.bbs_signing))
        launchResult2({
            bbsRepository.signIn()
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
            // Both the request-failure path and the failed-response path close the loading dialog,
            // so it never stays open after an error.
            setLoadDialog(false)
        }, {
            it.adapterUiFromResponseSingle2({ setLoadDialog(false) }, { _, msg ->
                setLoadDialog(false)
                setError(msg)
            })
            // This runs after either response branch, so the sign-in event is posted and the
            // details are reloaded even when the response reports failure.
            BoxBus.get().of(BoxBusCommonEventISubject::class.java).SIGN_IN_EVENT().post(true)
            getSignInDetails()
        })
    }

    fun load() {
        // SIGNED only refreshes the details; any other state starts a sign-in.
        if (signState.value!!.state == SignState.SIGNED) {
            getSignInDetails()
        } else {
            signIn()
        }
    }

    fun getNavList() {
        // Replaces the list with a mutable copy of the string array resource.
        navList.value = ResourceUtils.getStringArray(R.array.bbs_signin_nav_list).toMutableList()
    }

}
