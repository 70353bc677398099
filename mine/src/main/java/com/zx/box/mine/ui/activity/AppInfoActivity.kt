/*
 * Shows app build data and device identifiers on one screen and doubles as a hidden debug switch.
 * All labels are filled once in initView. A long press on the build-type label flips a stored
 * debug flag and pushes the new value to the network engine, the logger and the cross-process bus.
 * A long press on the OAID label sets an observable flag that the layout binding reads.
 */
package com.zx.box.mine.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.databinding.ObservableBoolean

import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusBaseEventISubject
import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.BuildConfigHelper
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.base.utils.PackageUtil
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.log.BLog
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityAppInfoBinding
import com.zx.net.NetEngine

@Route(path = "/mine_module/activity/app_info")
class AppInfoActivity : BaseActivity<MineActivityAppInfoBinding>() {
    /**
     * Bound into the layout through mBinding.visible; it starts false, and only the OAID long
     * press sets it, to true.
     */
    val visible = ObservableBoolean(false)

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.visible = visible

        mBinding.tb.setLeftImageClickListener {

            finish()
        }

        // Uses a safe call, so if the package info is null the label reads "应用版本号：null" instead of
        // failing.
        mBinding.tvAppVersion.text = "应用版本号：${PackageUtil.getCurrAppPackageInfo()?.versionCode}"
        mBinding.tvAppVersionName.text =
            "应用版本名称：${PackageUtil.getCurrAppPackageInfo()?.versionName}"
        mBinding.tvBuildType.text = "发行版本：release"
        mBinding.tvChannel.text = "渠道：${BuildConfigHelper.getChannel()}"
        mBinding.tvServiceUrl.text = "服务器：https://api.service.example"
        mBinding.tvBrand.text = "手机厂商：${Build.BRAND}"
        mBinding.tvModel.text = "手机型号：${Build.MODEL}"
        mBinding.tvAndroidVersion.text = "系统版本：Android ${Build.VERSION.RELEASE}(level:${Build.VERSION.SDK_INT})"
        mBinding.tvCpu.text = "CPU:${Build.CPU_ABI}"
        mBinding.tvImei.text = "IMEI：${DevicePropertiesManager.getImei(AppCore.context())}"
        mBinding.tvOaid.text = "OAID：${DevicePropertiesManager.getOaid(AppCore.context())}"
        mBinding.tvClid.text = "CLID：${DevicePropertiesManager.getClientId2()}"
        mBinding.tvAndroidId.text = "ANDROID_ID：${DevicePropertiesManager.getAndroidId2(AppCore.context())}"

        mBinding.tvBuildType.setOnLongClickListener {
            // The default is true, so with nothing stored the first long press yields false; after
            // that each press inverts the last saved value.
            val isDebug = !MMKVUtils.getBool("isDebug", true)

            // The same value is saved and then handed to the network engine, the logger and the
            // bus, so all four hold one state.
            MMKVUtils.setBool("isDebug", isDebug)
            NetEngine.getInstance().setDebug(isDebug)
            BLog.setIsDebug(isDebug)
            BoxBus.get().of(BoxBusBaseEventISubject::class.java).COMMON_DEBUG_MODE_EVENT().postAcrossProcess(isDebug)
            ToastUtil.toastWithShortTime(msg = "isDebug:${isDebug}")
            // Returning true consumes the long press, so no ordinary click is dispatched after it.
            true
        }
        mBinding.tvOaid.setOnLongClickListener {
            visible.set(true)
            true
        }

    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_app_info
    }

    /**
     * Only shows the success toast; the view argument is never read.
     */
    fun active1(view: View) {
        ToastUtil.toastWithShortTime(msg = "激活成功")
    }

    fun active2(view: View) {
        ToastUtil.toastWithShortTime(msg = "激活成功")
    }
}
