/*
 * Backs the account-deletion reason dialog. Construction starts loading the reason list into
 * reasonList. selectReason checks one entry, decides through needReasonText whether free text is
 * required, and enables submission. submit then checks the text length when text is required and
 * saves the chosen reason id, plus the text when required, to MMKV. Entries are changed in place,
 * so each change reassigns the same list to notify observers.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.mine.R
import com.zx.box.mine.model.LogoutReasonVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.box.common.util.ResourceUtils

class DestroyAccountReasonViewModel : BaseDialogViewModel() {

    private val mineRepository by lazy {
        MineRepository()
    }
    // 最大字数
    val maxReasonLength = 100
    // 最小字数
    private val minReasonLength = 10

    /**
     * 原因输入内容
     */
    val reasonText: MutableLiveData<String?> = MutableLiveData("")

    /**
     * 注销原因列表
     */
    val reasonList: MutableLiveData<List<LogoutReasonVo>?> = MutableLiveData<List<LogoutReasonVo>?>()

    /**
     * 该原因是否需要填写特定信息
     */
    val needReasonText: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 是否允许提交
     */
    val isAgreed: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        loadLogoutReasons()
    }



    fun selectReason(position: Int) {
        // With no list loaded yet, a selection is ignored and submission stays disabled.
        if (reasonList.value.isNullOrEmpty()) {
            return
        }
        reasonList.value!!.forEachIndexed { index, logoutReasonVo ->
            logoutReasonVo.isChecked = index == position
            // needReasonText is only written for the matched entry, so an out-of-range position
            // unchecks everything and leaves the previous text requirement in place.
            if (logoutReasonVo.isChecked) {
                needReasonText.value = logoutReasonVo.logoutReasonId == 6L
            }
        }
        // The entries were changed in place, so the same list is set again to make observers
        // redraw.
        reasonList.value = reasonList.value
        // Any selection enables submission, even when the position matched no entry.
        setAgreed(true)
    }

    fun setAgreed(bo: Boolean) {
        isAgreed.value = bo
    }


    /**
     * 检验是否可以提交
     */
    fun submit(): Boolean {
        if (isAgreed.value == false) {
            return false
        }
        if (needReasonText.value == true) {
            // A null text counts as length 0. For example, 9 characters fail the minimum of 10,
            // and 101 characters fail the maximum of 100.
            if ((reasonText.value?.length
                    ?: 0) < minReasonLength
            ) {
                setError(
                    ResourceUtils.getString(
                        R.string.mine_destroy_account_reason_limit_min,
                        minReasonLength
                    )
                )
                return false
            }
            if ((reasonText.value?.length ?: 0) > maxReasonLength) {
                setError(
                    ResourceUtils.getString(
                        R.string.mine_destroy_account_reason_limit_max,
                        maxReasonLength
                    )
                )
                return false
            }
        }
        val checkedReason = this.getCheckedReason()
        // If no entry is checked, 0 is stored as the reason id.
        MMKVUtils.setLong(
            "destroy_account_reasonid",
            checkedReason?.logoutReasonId ?: 0L
        )
        if (needReasonText.value == true) {
            MMKVUtils.setString(
                "destroy_account_reason",
                reasonText.value
            )
        }
        return true
    }

    /**
     * 获取注销原因列表
     */
    private fun loadLogoutReasons() {
        // The list arrives in onComplete. Network failures and error codes from the server both go
        // to setError, and in those cases reasonList keeps its previous value.
        launchResult2({
            mineRepository.getLogoutReasonList()

        }, onError = {
            setError(ErrorCodeUtils.getErrorString(it))

        }, onComplete = {
            it.adapterUiFromResponseSingle2({ list ->
                reasonList.value = list
            }, { code, msg -> setError(code, msg) })

        })
    }


    /**
     * Returns the first checked entry, or null when the list is missing, empty or has no entry
     * checked.
     */
    private fun getCheckedReason(): LogoutReasonVo? {
        if (reasonList.value.isNullOrEmpty()) {
            return null
        }
        reasonList.value!!.forEach { data ->
            if (data.isChecked) {
                return data
            }
        }
        return null

    }

}
