/*
 * Drives a dialog that grants or revokes authorization for a cloud phone identified by phoneId.
 * The caller sets phoneId, phoneSupplier and remainTime, then calls loadAuthInfo. A successful
 * load marks isAuthing true, and toggleAuth uses that flag to choose between stopping and
 * starting. Starting checks remainTime against the selected day count, sends twid, then reloads
 * the info. Safety text is fetched once and cached in the companion object so later instances
 * reuse it.
 */
package com.zx.box.vm.cloud.vm

import androidx.lifecycle.MutableLiveData
import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.CpAuthInfo
import com.zx.box.vm.cloud.model.CpAuthSafeInfoVo
import com.zx.box.vm.cloud.model.CpAuthVo
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class CpAuthViewModel : BaseDialogViewModel() {

    /**
     * toggleAuth compares this value as milliseconds.
     */
    var remainTime = 0L
    val twid = MutableLiveData("")

    val isAuthing = MutableLiveData(false)

    val currAuthTime = MutableLiveData<AuthTimeSelectItem>()
    val currAuthInfo = MutableLiveData<CpAuthInfo>()

    var phoneId = ""
    var phoneSupplier = 2
    var authTimeList: MutableList<AuthTimeSelectItem> = arrayListOf()
    var safeItems = MutableLiveData<List<CpAuthSafeInfoVo>>()

    var authSideUserId: String? = ""

    init {
        // Builds one selectable item per AUTH_TIME day count, labelled with that count. The first
        // item is preselected. With an empty array nothing is selected, and starting falls back to
        // one day.
        AUTH_TIME.forEach { index ->
            authTimeList.add(AuthTimeSelectItem("${index}天", index))
        }

        if (authTimeList.isNotEmpty()) {
            currAuthTime.value = authTimeList.first().apply { isSelected = true }
        }

    }

    companion object {
        /**
         * Shared by all instances, so the fetched safety text outlives a single view model.
         */
        var cpAuthSafeItems: ArrayList<CpAuthSafeInfoVo> = arrayListOf()
        var safeTitle: String = ""
        var AUTH_TIME = arrayOf<Int>(
        )
    }

    private val cpRepository by lazy { CloudVmRepository() }

    fun clearInputText() {
        twid.value = ""
    }


    /**
     * 获取授权安全说明信息
     */
    fun getAuthSafeInfo() {
        // Cached items skip the network request.
        if (cpAuthSafeItems.size > 0) {
            safeItems.value = cpAuthSafeItems
            return
        }
        launchResult2({
            cpRepository.getCpAuthSafeInfo()
        }, {
        }) {
            it.adapterUiFromResponseSingle2({ content ->
                safeTitle = content?.title ?: "授权功能安全说明"
                // Splits the body on newlines and numbers the lines from 1 with a six-space
                // indent, so "a\nb" gives (1, "      a") and (2, "      b").
                safeItems.value = content?.content?.split("\n")?.mapIndexed { index, s ->
                    CpAuthSafeInfoVo(index + 1, "      $s")
                }
                // If the list is not an ArrayList, an empty list is cached instead, and the next
                // call fetches again.
                cpAuthSafeItems = (safeItems.value as? ArrayList<CpAuthSafeInfoVo>) ?: arrayListOf()
            }, { code, msg ->
                setError(code, msg)
            })
        }

    }

    /**
     * 加载当前设备授权信息
     */
    fun loadAuthInfo() {
        launchResult2({
            setLoadDialog(true)
            cpRepository.getCpAuthInfo(phoneId)
        }, {
            isAuthing.value = false
            setLoadDialog(false)
        }) {
            it.adapterUiFromResponseSingle2({ data ->
                setLoadDialog(false)
                currAuthInfo.value = data
                // isAuthing reflects only whether the info request succeeded. Every failure path
                // sets it false.
                isAuthing.value = true
            }, { _, _ ->
                isAuthing.value = false
                setLoadDialog(false)
            })
        }
    }

    /**
     * 授权或取消授权
     */
    fun toggleAuth() {
        // An active authorization means the toggle stops it; otherwise it starts one.
        if (isAuthing.value == true) {
            launchResult2({
                setLoadDialog(true)
                cpRepository.cpStopAuth(phoneId)
            }, {
                setLoadDialog(false)

            }) {
                it.adapterUiFromResponseSingle2({
                    setLoadDialog(false)
                    isAuthing.value = false
                    BoxBus.get().of(BoxBusVmEventISubject::class.java)
                        .COULD_VM_CP_AUTH().post(CpAuthVo(phoneId, true))
                }, { _, _ ->
                    setLoadDialog(false)
                })
            }
        } else {
            // The required time is days × 86,400,000 ms, so a 3-day choice needs remainTime of at
            // least 259,200,000. Without a selection, one day is assumed.
            if (remainTime < (currAuthTime.value?.index ?: 1) * 24 * 60 * 60 * 1000L) {
                ToastUtil.toastWithShortTime(resId = R.string.vm_cp_auth_time_not_enough)
                return
            }
            launchResult2({
                setLoadDialog(true)
                cpRepository.cpStartAuth(
                    phoneId,
                    phoneSupplier,
                    currAuthTime.value?.index ?: 1,
                    twid.value!!
                )
            }, {
                setLoadDialog(false)

            }) {
                it.adapterUiFromResponseSingle2({
                    BoxBus.get().of(BoxBusVmEventISubject::class.java)
                        .COULD_VM_CP_AUTH().post(CpAuthVo(phoneId, false))
                    setLoadDialog(false)
                    clearInputText()
                    // Reloading refreshes currAuthInfo and sets isAuthing true on success.
                    loadAuthInfo()
                }, { code, msg ->
                    setLoadDialog(false)
                    setError(code, msg)
                })
            }
        }
    }


}
