package com.zx.box.vm.local.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.zx.box.base.ext.async
import com.zx.box.vm.cloud.model.VmRecommendBannerVo
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.vm.local.vmos.VMConstants
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.box.base.utils.AppCore
import com.zx.box.common.base.BoxActivityManager
import com.zx.box.db.AppDatabase
import com.zx.box.log.BLog
import com.zx.box.vm.ui.fragment.VmPrivilegeApplyDialog

class ChooseAppViewModel : BaseViewModel() {

    companion object {
        /** The most VM apps a non-member may have (as LocalVmViewModel.checkUserVmAddNum). */
        private const val NON_PRIVILEGE_MAX_APP = 10
    }

    //创建vm时，是否开启游戏计时器
    var isEnableCounter = false

    //搜索栏输入的游戏名
    var searchAppName = MutableLiveData<String>()

    //弹窗开始游戏按钮类型，1安装 2打开和下载一致 3创建下载授权 4创建
    var buttonType = MutableLiveData<Int>(4)

    //弹窗开始游戏按钮能否点击
    var buttonEnable = MutableLiveData<Boolean>(false)

    //弹窗绑定游戏选中
    var selectedInfoVo = MutableLiveData<PackageInfoVo?>()

    //加载
    var showLoading = MutableLiveData(true)

    //首页的指示器索引
    var currentPager = MutableLiveData<Int>(0)

    //是否请求到有banner
    var hasBanner = ObservableField(false)

    /**
     * The database is opened on first use, not when the view model is built.
     */
    private val mDatabase by lazy { AppDatabase.getInstance(AppCore.getAppContext()) }
    val cloudVmRepository by lazy { CloudVmRepository() }

    //本地所有应用的数量
    internal val appSize: Int
        get() = mDatabase.vmDao().getAllApp().size


    //清空搜索栏搜索内容
    fun clearText() {
        searchAppName.value = ""
    }

    /**
     * 从云机获取banner列表
     */
    fun discoverBanner(callback: (List<VmRecommendBannerVo>) -> Unit) {
        // Cleared before each request so a previous true does not outlive a failed or empty
        // request.
        hasBanner.set(false)
        launchResult2 ({ cloudVmRepository.discoverBanner() }, {
        // A failed request passes an empty list to the callback, so the callback always
        // receives a non-null list.
        callback(arrayListOf())
    }, {
        it.adapterUiFromResponseSingle2 ({
            hasBanner.set(!it.isNullOrEmpty())
            callback(it ?: arrayListOf())
        }, { _, _ ->
            // On failure the callback still runs, with an empty list, and hasBanner stays false.
            callback(arrayListOf())
        })
    })
    }

    //判断该应用没有高权限时，云机是否达到上限
    suspend fun isNotPrivilegeMax(targetSize: Int): Boolean? =
        async {
            val nonPrivilegeInstalledApps = mDatabase.vmDao().getAllApp().size
            BLog.info("related app size $nonPrivilegeInstalledApps + target size $targetSize")
            // Counts installs already present plus the ones being added, against the
            // non-member limit. For example, with 9 installed and a target of 2, 11 > 10 triggers
            // the privilege dialog.
            return@async if (nonPrivilegeInstalledApps + targetSize > NON_PRIVILEGE_MAX_APP) {
                showPrivilegeDialog()
                // True means the limit is reached and the upgrade dialog is already showing.
                true
            } else false
        }

    //判断该应用高权限时，安装的高权限应用是否达到上限
    suspend fun isVmMax(targetSize: Int): Boolean? =
        async {
            val size = mDatabase.vmDao().getAllApp().size
            if (size + targetSize > VMConstants.maxVmCount()) {
                showPrivilegeDialog()
                true
            } else false
        }

    /** The privilege (member) offer, over the screen in front. */
    private fun showPrivilegeDialog() {
        BoxActivityManager.currentActivity?.let {
            VmPrivilegeApplyDialog.newInstance().show(it.supportFragmentManager)
        }
    }

    //重置弹窗，状态
    fun reset() {
        // Unmark the old item before dropping the reference, or it stays shown as selected.
        selectedInfoVo.value?.selected?.set(false)
        selectedInfoVo.value = null
    }
}
