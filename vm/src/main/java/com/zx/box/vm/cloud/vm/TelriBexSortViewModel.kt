/*
 * Sends cloud-device group changes (create, rename, delete) and a new device ordering to
 * CloudVmRepository, running each call through launchResult2.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.CloudDeviceGroupVo
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.vm.cloud.model.CloudDeviceSortGroup
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class TelriBexSortViewModel : BaseDialogViewModel() {
    /**
     * Created on first use, then reused by every call in this view model.
     */
    private val cloudVmRepository: CloudVmRepository by lazy { CloudVmRepository() }
    /**
     * Held for callers to fill and read; no method in this class reads or changes it.
     */
    val deviceList = mutableListOf<CloudDeviceVo>()

    fun addNewPhoneGroup(groupName: String, callback: ((CloudDeviceGroupVo?) -> Unit)? = null) {

        launchResult2({
            cloudVmRepository.addNewPhoneGroup(groupName)
        }) { state ->
            state.adapterUiFromResponseSingle2({
                // The callback gets whatever adapterUiFromResponseSingle2 passes to its first
                // lambda, which may be null; with no callback the result is dropped.
                callback?.invoke(it)
            })
        }
    }


    fun changeGroupName(groupId: Int, groupName: String, callback: (() -> Unit)? = null) {

        launchResult2({
            cloudVmRepository.changeGroupName(groupId, groupName)
        }) { state ->
            state.adapterUiFromResponseSingle2({
                callback?.invoke()
            })
        }
    }


    fun deletePhoneGroup(groupId: Int, callback: (() -> Unit)? = null) {

        launchResult2({
            cloudVmRepository.deletePhoneGroup(groupId)
        }) { state ->
            state.adapterUiFromResponseSingle2({
                callback?.invoke()
            })
        }
    }


    /**
     * With no argument a new empty list is sent, so the repository gets an empty ordering.
     */
    fun updateTelriBexSort(
        userTelriBexList: MutableList<CloudDeviceSortGroup> = mutableListOf()
    ) {

        launchResult2({
            cloudVmRepository.updateTelriBexSort(userTelriBexList)
        }) { }
    }

}
