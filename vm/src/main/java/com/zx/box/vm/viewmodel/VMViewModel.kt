package com.zx.box.vm.viewmodel

import android.os.Build

import androidx.lifecycle.MutableLiveData

import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.model.NoticeVo
import com.zx.box.vm.R
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RomType

class VMViewModel : BaseViewModel() {

    /**
     * tab index
     */
    val tabIndex = MutableLiveData(0)

    /** 云手机公告 */
    var cloudNotice = MutableLiveData<NoticeVo>()

    /**
     * 云手机New
     */
    val cloudNewVisible = MutableLiveData(MMKVUtils.getBool("is_vm_show_cloud_new", true))

    /**
     * guide text
     */
    val guideText = MutableLiveData(buildGuideText(MMKVUtils.getBool("vm_android_12_guid_dismiss", false)))

    /**
     * tab引导显示
     */
    val tabGuideVisible = MutableLiveData<Boolean>(false)

    /**
     * 是否dismiss了攻略
     */
    val guideDismissed = MutableLiveData<Boolean>()

    /** Android 12+: the local VM is not activated, so the prompt to lift the process limit shows. */
    val isShowToSetMaxProcess = MutableLiveData<Boolean>()

    /** Android 12+: the system's phantom process limit killed the VM's processes. */
    val isProcessDied = MutableLiveData<Boolean>()

    /** Whether the local VM is activated (always so below Android 12). */
    val isActivation = MutableLiveData<Boolean>()

    /** Set to show the Android 12 activation guide dialog. */
    val toShowGuideDialog = MutableLiveData<Boolean>()

    /** Whether the pairing notification shows while the activation pairs. */
    val showStateToNotification = MutableLiveData<Boolean>()

    /**
     * 是否是android 12 以上版本
     */
    val isAndroid12OrLater get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    /**
     * guide icon
     */
    val guideIcon get() = if (isAndroid12OrLater) ResourceUtils.getDrawable(R.drawable.vm_icon_cp_tab_android12)
    else ResourceUtils.getDrawable(R.drawable.common_tab_new)


    /**
     * 加载公告
     */
    fun loadCloudNotice() {
        launchResult2({
            CommonRepository.getNotice(0)
        }) { state ->
            state.adapterUiFromResponseSingle2({
                cloudNotice.value = it
            })
        }
    }

    /**
     * dismiss guide text
     */
    fun buildGuideText(isDismissGuid: Boolean) = if (isDismissGuid) ResourceUtils.getString(R.string.vm_guide_activation_honor_show)
    else ResourceUtils.getString(R.string.vm_guide_activation_honor_dismiss)

    /**
     * 当第一次进入vm模块时tab引导
     */
    fun shouldShowFirstTimeGuide() = isAndroid12OrLater && RomType.isHonor && MMKVUtils.getBool("vm_is_first_time_in_vm", true)


    /**
     * 第一个tab时显示tab引导
     */
    fun updateTabGuide(position: Int) {
        // Shown only on Android 12 or later, on Honor or Huawei, and at position 0; any other tab
        // sets it false.
        tabGuideVisible.value =
            isAndroid12OrLater && (RomType.isHonor || RomType.isHuawei) && position == 0
    }

    /**
     * 切换到第二个界面
     */
    fun selectSecondTab() {
        // postValue may be called off the main thread; observers get 1 later, so tabIndex.value
        // can still read the old index right after.
        tabIndex.postValue(1)
    }

    /**
     * 切换是否dismiss攻略
     */
    fun toggleGuideDismissed() {
        // Inverts the persisted flag rather than guideDismissed, which holds no value until the
        // first toggle, so storage stays the source of truth.
        val current = !MMKVUtils.getBool("vm_android_12_guid_dismiss", false)
        guideText.value = buildGuideText(current)
        guideDismissed.value = current
        // Saved under the same key the guideText initializer reads, so a new instance starts with
        // the text matching the last toggle.
        MMKVUtils.setBool("vm_android_12_guid_dismiss", current)
    }

    /**
     * 更新云手机New 标识
     */
    fun setCloudNewVisible(isShow: Boolean) {
        MMKVUtils.setBool("is_vm_show_cloud_new", isShow)
        cloudNewVisible.value = isShow
    }

}
