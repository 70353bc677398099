/*
 * Sets up the application process: channel and store type are read from manifest metadata, then
 * bus observers are registered for the life of the process to drive visitor and third-party login.
 * Visitor login starts after the API-init event. A forced attempt follows on token errors or on a
 * logout event carrying true. The value from COMMON_LOGIN_WX goes to WXApi.getAccessToken. The
 * openid it returns is re-posted as a third-party login event with type 3, which the third-party
 * observer passes to the login engine before announcing the result.
 */
package com.zx.box

import android.Manifest
import android.content.pm.PackageManager
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.zx.box.base.event.ThirdPartyLogin
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.BuildConfigHelper
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.api.WXApi
import com.zx.box.common.base.BaseApplication
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.VisitorInfoUtils
import com.zx.box.base.ext.scope
import com.zx.box.log.BLog
import com.zx.box.login.engine.LoginEngine
import com.zx.box.login.engine.LoginEngineFactory

class AppApplication : BaseApplication() {

    /**
     * Resolved on first use, so the factory is not called until a login runs. A null engine turns
     * every login call below into a no-op.
     */
    private val loginEngine: LoginEngine? by lazy {
        LoginEngineFactory.getLoginEngine()
    }


    /**
     * 游客登录
     */
    private fun visitorLogin(repeat: Boolean = false) {
        if (!AppCore.isVisitorMode) {
            return
        }

        // An empty Android ID ends the flow silently, with no login call and no event, so
        // observers get no failure signal.
        val devID: String = DevicePropertiesManager.getAndroidId2(AppCore.context())

        // 如果未获取到设备唯一码,优先获取设备唯一码方式
        if (devID.isEmpty()) {
            return
        }

        // With repeat set, the logged-in check below is skipped and a fresh visitor login is
        // forced. Without storage permission it instead clears cached visitor info and posts false
        // on the visitor-login event.
        if (repeat) {
            // 如果接口产生Token错误,如过期或未检测到Token等错误
            // 清空登录账号数据
            // 执行游客登录
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                loginEngine?.visitorLogin { _, _ -> }
            } else {
                CacheManager.getUserInfoCache().clearVisitorInfo()
                BoxBus.get()
                    .of(BoxBusCommonEventISubject::class.java)
                    .COMMON_VISITOR_LOGIN_EVENT()
                    .post(false)
            }
            return
        }

        // On a normal pass, login happens only with neither a user session nor a visitor record,
        // and only with storage permission; otherwise nothing is posted.
        if (UserInfoUtils.isNotLogin() && !VisitorInfoUtils.isVisitor) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                loginEngine?.visitorLogin { _, _ -> }
            }
        }

    }


    /**
     * BuildConfigHelper is filled before super.onCreate(), so both values are already set when
     * base initialisation runs. A missing BOX_CHANNEL skips init, while a missing BOX_STORE_TYPE
     * gives getInt's default of 0.
     */
    override fun onCreate() {

        // Get Channel
        packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA).applicationInfo!!.metaData.getString(
            "BOX_CHANNEL"
        )?.let { BuildConfigHelper.init(it) }

        // Get Store Type
        val requestCode: Int = packageManager.getPackageInfo(
            packageName,
            PackageManager.GET_META_DATA
        ).applicationInfo!!.metaData.getInt("BOX_STORE_TYPE")
        BuildConfigHelper.setCloudStoreType(requestCode)

        super.onCreate()

        //观察接口域名初始化结果,接口初始化完成则执行游客登录
        BoxBus.get()
            .of(BoxBusBaseEventISubject::class.java)
            .INIT_API_EVENT()
            .observeForever { visitorLogin() }

        //观察接口token异常事件
        BoxBus.get()
            .of(BoxBusBaseEventISubject::class.java)
            .TOKEN_ERROR_EVENT()
            .observeForever {
                BLog.d(" --->. TOKEN_ERROR_EVENT")
                visitorLogin(true)
            }

        //观察登出事件,生成游客登录数据
        BoxBus.get()
            .of(BoxBusCommonEventISubject::class.java)
            .LOGOUT_EVENT()
            .observeForever {

                BLog.d(" --->. LOGOUT_EVENT")

                // Only a true payload forces visitor login; false is just logged.
                if (it) {
                    visitorLogin(true)
                }
            }

        //三方登录 - EVENT
        BoxBus.get()
            .of(BoxBusBaseEventISubject::class.java)
            .THIRD_PARTY_LOGIN_EVENT()
            .observeForever {
                // The result is posted on LOGIN_EVENT whether it succeeded or failed. Only success
                // also posts COMMON_THIRD_PARTY_LOGIN_EVENT inside scope.
                loginEngine?.tripartiteLogin(
                    it.openid, it.unionid, it.loginType
                ) { s, _ ->
                    BoxBus.get()
                        .of(BoxBusCommonEventISubject::class.java)
                        .LOGIN_EVENT()
                        .post(s)
                    if (s) {
                        scope {
                            BoxBus.get()
                                .of(BoxBusCommonEventISubject::class.java)
                                .COMMON_THIRD_PARTY_LOGIN_EVENT()
                                .post(true)
                        }
                    }
                }
            }

        // 观察自定义 WX_LOGIN
        BoxBus.get()
            .of(BoxBusCommonEventISubject::class.java)
            .COMMON_LOGIN_WX()
            .observeForever {
                // Only the openid from the callback is used. It is forwarded with an empty unionid
                // and login type 3.
                WXApi.getAccessToken(it) { _, openid ->
                    BoxBus.get()
                        .of(BoxBusBaseEventISubject::class.java)
                        .THIRD_PARTY_LOGIN_EVENT()
                        .post(ThirdPartyLogin(openid, "", 3))
                }
            }

    }

}
