/*
 * Sets up Bugly crash reporting and attaches device and user details to crash reports. initBugly
 * marks the device as not a development device, initialises CrashReport with a user strategy and
 * debug mode off, then calls setParams. setParams stores client id, IMEI, OAID, brand-model, user
 * id, user name and build channel as user data.
 */
package com.zx.box.common.util

import android.content.Context
import android.os.Build
import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.tencent.bugly.crashreport.CrashReport
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.BuildConfigHelper
import com.zx.box.common.base.BaseApplication
import com.zx.box.common.cache.CacheManager

object BuglyHelper {

    fun initBugly(context: Context) {
        val strategy = CrashReport.UserStrategy(context)
        // 设置开发者设备
        val isDebugMode = false
        CrashReport.setIsDevelopmentDevice(context, isDebugMode)
        // 初始化Bugly
        CrashReport.initCrashReport(context,
            "YOUR_BUGLY_APP_ID", isDebugMode, strategy)
        // Runs after initCrashReport, so the user data goes to an initialised reporter; being
        // public, it can be called again to refresh values such as userId.
        setParams()

    }

    fun setParams() {
        CrashReport.putUserData(
            BaseApplication.context,
            "clientId",
            DevicePropertiesManager.getClientId2()
        )
        CrashReport.putUserData(
            BaseApplication.context,
            "imei",
            DevicePropertiesManager.getImei(AppCore.context())
        )
        CrashReport.putUserData(
            BaseApplication.context,
            "oaid",
            DevicePropertiesManager.getOaid(AppCore.context())
        )
        CrashReport.putUserData(BaseApplication.context, "model", "${Build.BRAND}-${Build.MODEL}")
        // With no cached user, the template turns the null id into the text "null" rather than
        // leaving it out.
        CrashReport.putUserData(BaseApplication.context, "userId", "${CacheManager.getUserInfoCache().getUserInfo()?.id}")
        // Unlike the userId line, this passes userName as it is, which may be null.
        CrashReport.putUserData(BaseApplication.context, "phone", CacheManager.getUserInfoCache().getUserInfo()?.userName)
        CrashReport.putUserData(BaseApplication.context, "channel", BuildConfigHelper.getChannel())
    }


}
