/*
 * Backs the dialog for switching a cloud phone's OS and server room. availableOsOfPlayType fetches
 * and caches the OS list. getPlaceList fetches the rooms, and allocOsPlace groups them per OS into
 * mOsPlaceMap while recording the current room code. setSelectPlaceCode compares a chosen room
 * against that code, and switchPhone sends the request. Each request goes through launchResult2
 * with a request block, an exception handler and a state handler. The state handler then splits
 * success from a server error code through adapterUiFromResponseSingle2.
 */
package com.zx.box.vm.cloud.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.zx.box.base.ext.scopeIo
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.SystemOsListVo
import com.zx.box.common.model.SystemOsVo
import com.zx.box.log.BLog
import com.zx.box.vm.cloud.model.PlaceInfoVo
import com.zx.box.vm.cloud.model.PlacesVo
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class TelriBexSwitchViewModel : BaseDialogViewModel() {

    private val cloudVmRepository: CloudVmRepository by lazy {
        CloudVmRepository()
    }

    /**
     * Once this holds entries, availableOsOfPlayType answers from it without a request, whatever
     * playType is passed. Callers receive this same mutable list.
     */
    private val osList = mutableListOf<SystemOsVo>()

    val isCurrentOs = ObservableBoolean(true)
    val isCurrentServerRoute = ObservableBoolean(true)

    /**
     * Keyed by the trimmed OS string. allocOsPlace overwrites the key of each OS it is given, and
     * keys it is not given keep their old lists.
     */
    val mOsPlaceMap = hashMapOf<String, List<PlaceInfoVo>>()

    //是否显示机房视图
    val showPlaceView = ObservableBoolean(false)

    //当前机房的手机码
    var mCurrentPhonePlaceCode: String = ""

    //当前选择的手机码
    var mSelectedPhonePlaceCode: String = ""

    /**
     * A null reply fills the cache with nothing, so the next call requests again.
     */
    private fun onAvailableOsOfPlayTypeLoaded(
        callback: (List<SystemOsVo>) -> Unit
    ): (SystemOsListVo?) -> Unit =
        {
            osList.clear()
            val data = it?.list ?: emptyList()
            osList.addAll(data)
            callback(osList)
        }

    /**
     * A null code is passed on as -1.
     */
    private fun onAvailableOsOfPlayTypeFailed(): (
        Int?,
        String?
    ) -> Unit = { Code, Msg ->
        setError(Code ?: -1, Msg)
    }

    /**
     * An exception yields an empty list, so the caller sees the same result as a reply with no
     * rooms.
     */
    private fun onPlaceListErrorHandler(
        callback: (List<PlaceInfoVo>) -> Unit
    ): (Throwable) -> Unit = {
        callback.invoke(emptyList())
    }

    /**
     * 分配机房列表到对应的系统类型
     */
    fun allocOsPlace(
        mSysList: List<SystemOsVo>,
        mPlaceList: List<PlaceInfoVo>,
        callback: (List<PlaceInfoVo>?) -> Unit
    ) {
        // Stays at its initial value when no OS has isCurrent set; if several do, the last one
        // wins.
        var currentOSKey = ""
        mSysList.forEachIndexed { indexT, testOsInfoT ->
            if (testOsInfoT.isCurrent) currentOSKey = testOsInfoT.os.trim().toString()
            // A new list per OS, so a room that supports two OSes ends up in both lists.
            var osPlaceArray = mutableListOf<PlaceInfoVo>()
            mPlaceList.forEachIndexed { indexP, placeInfoResponseP ->
                placeInfoResponseP.isSelect = placeInfoResponseP.isSelect ?: ObservableBoolean(
                    placeInfoResponseP.currentPhonePlaceCodeFlag == 1
                )
                // Both codes are reset to the flagged room on every call, replacing an earlier
                // setSelectPlaceCode choice, and isCurrentServerRoute is not updated here. With
                // several flagged rooms the last one wins.
                if (placeInfoResponseP.currentPhonePlaceCodeFlag == 1) {
                    mCurrentPhonePlaceCode = placeInfoResponseP.phonePlaceCode
                    mSelectedPhonePlaceCode = placeInfoResponseP.phonePlaceCode
                    BLog.d("当前选择的机房：$mCurrentPhonePlaceCode")

                }
                placeInfoResponseP.rtt = placeInfoResponseP.rtt ?: ObservableInt(0)
                placeInfoResponseP.osList.forEachIndexed { indexO, intO ->
                    if (testOsInfoT.os.trim().toString() == intO.toString()) {
                        osPlaceArray.add(placeInfoResponseP)
                    }
                }
            }
            mOsPlaceMap[testOsInfoT.os.trim().toString()] = osPlaceArray
        }
        // Gets null when the current OS key has no stored list.
        callback.invoke(mOsPlaceMap[currentOSKey])

        // Fires a change on each rtt from an IO scope so that views bound to it refresh.
        mPlaceList.forEach { place ->
            scopeIo {
                place.rtt?.notifyChange()
            }
        }
    }

    private class PlaceListStateCallbackImpl(
        private val callback: (List<PlaceInfoVo>) -> Unit
    ) : (RequestLoadState<PlacesVo>?) -> Unit {
        override fun invoke(placeInfoState: RequestLoadState<PlacesVo>?) {
            // Both branches call the callback, and an error or a null list gives an empty list.
            placeInfoState.adapterUiFromResponseSingle2(
                { callback(it?.list ?: listOf()) },
                { _, _ -> callback(listOf()) }
            )
        }
    }

    private fun onPlaceListStateHandler(
        callback: (List<PlaceInfoVo>) -> Unit
    ): (RequestLoadState<PlacesVo>?) -> Unit = PlaceListStateCallbackImpl(callback)


    /**
     * @param playType 播放类型
     */
    fun availableOsOfPlayType(playType: Int, callback: (List<SystemOsVo>) -> Unit) {
        // Cached answer; callback runs at once.
        if (osList.isNotEmpty()) {
            callback.invoke(osList)
            return
        }
        launchResult2(
            { cloudVmRepository.availableOsOfPlayType(playType) },
            { setError(ErrorCodeUtils.getErrorString(it)) },
            object : (RequestLoadState<SystemOsListVo>?) -> Unit {
                override fun invoke(state: RequestLoadState<SystemOsListVo>?) {
                    state.adapterUiFromResponseSingle2(
                        onAvailableOsOfPlayTypeLoaded(callback),
                        onAvailableOsOfPlayTypeFailed()
                    )
                }
            }
        )
    }

    /**
     * Every path ends in callback, and any failure gives an empty list.
     */
    fun getPlaceList(
        phoneSupplier: Int,
        phoneId: String,
        callback: (List<PlaceInfoVo>) -> Unit,
    ) {
        launchResult2(
            {
                cloudVmRepository.getPlaceList(
                    phoneSupplier, phoneId
                )
            },
            this.onPlaceListErrorHandler(callback),
            this.onPlaceListStateHandler(callback)
        )
    }

    fun setSelectPlaceCode(phonePlaceCode: String) {
        mSelectedPhonePlaceCode = phonePlaceCode
        // True only when the chosen code equals the room recorded as current by allocOsPlace.
        isCurrentServerRoute.set(mCurrentPhonePlaceCode == phonePlaceCode)
    }

    /**
     * Builds the success lambda, which ignores the reply body.
     */
    private fun switchPhoneSuccess(successCallback: () -> Unit) = { _: Any? ->
        setLoadDialog(false)
        successCallback.invoke()
    }

    /**
     * Unlike SwitchPhoneErrorCallback, 20058 and 20057 get no special case here and fall through
     * to setError.
     */
    private fun switchPhoneFailure(
        withoutDeviceCallback: () -> Unit,
        retryCallback: () -> Unit
    ) = { code: Int?, msg: String? ->
        setLoadDialog(false)
        when (code) {
            // 无设备可用
            60008, 60013, 20079, 20083, 20056 -> withoutDeviceCallback()
            // The server asks to choose again.
            20087 -> retryCallback()
            else -> setError(code, msg)
        }
    }

    fun switchPhone(
        phoneId: String,
        type: Int,
        phoneSupplier: Int,
        appointOs: String,
        appointPhonePlaceCode: String,
        forceSwitch: Int = 0,
        authPhone: Int,
        authType: Int,
        withoutDeviceCallback: () -> Unit,
        retryCallback: () -> Unit,
        successCallback: () -> Unit
    ) {
        // Every outcome below closes this dialog again: success, a server error code, or an
        // exception.
        setLoadDialog(true)
        launchResult2(
            {
                cloudVmRepository.switchPhone(
                    phoneId,
                    type,
                    phoneSupplier,
                    appointOs,
                    forceSwitch,
                    authPhone = authPhone,
                    authType = authType,
                    appointPhonePlaceCode = appointPhonePlaceCode
                )
            },
            {
                setLoadDialog(false)
                setError(ErrorCodeUtils.getErrorString(it))
            },
            { state ->
                state.adapterUiFromResponseSingle2(
                    switchPhoneSuccess(successCallback),
                    switchPhoneFailure(withoutDeviceCallback, retryCallback)
                )
            }
        )
    }

}
