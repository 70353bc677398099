/*
 * Sets up process-wide services when the app process starts. Every process initializes the core
 * utilities, router, event bus, network listener, logging, per-process MMKV storage and the module
 * onAppCreate hook. Only the main process goes on to set up downloads, image loading, networking,
 * event observers, broadcast receivers, activity tracking and adb port discovery. The activity
 * lifecycle callbacks keep BoxActivityManager.currentActivity and a started-activity count up to
 * date; installApk, the permission tip dialog and isForeground all read these. Bus observers
 * change the isLogin flag and the user cache, report bury points and install finished downloads,
 * and configuration changes are sent out as orientation events.
 */
package com.zx.box.common.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentCallbacks
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Process
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.cmic.gen.sdk.view.GenLoginAuthActivity
import com.previewlibrary.ZoomMediaLoader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.WebView
import com.galtator.adbshellhelperlib.AdbShellHelper
import com.galtator.adbshellhelperlib.WDPairInfoRepo
import com.zx.box.base.event.DownloadFinish
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.base.utils.PackageUtil
import com.zx.box.base.utils.ScopeUtil
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.broadcast.KeepLiveReceiver
import com.zx.box.common.broadcast.ShareReceiver
import com.zx.box.common.burypoint.BuryPointTimerBroad
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.imageloader.ImageLoader
import com.zx.box.common.imageloader.core.ImageConfig
import com.zx.box.common.imageloader.glide.GlideEngine
import com.zx.box.common.init.ModuleAppLifeCycleManager
import com.zx.box.common.other.ActivityLifecycleWrapCallbacks
import com.zx.box.common.other.ImageGlideEngine
import com.zx.box.common.router.DefaultRootUriHandler
import com.zx.box.common.service.GameRecordService
import com.zx.box.common.util.BuglyHelper
import com.zx.box.common.util.ImagePreviewLoader
import com.zx.box.common.util.ProcessUtil
import com.zx.box.common.util.VMUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.CustomSmartRefreshFooter
import com.zx.box.common.widget.CustomSmartRefreshHeader
import com.zx.box.common.widget.dialog.PermissionTipDialog
import com.zx.box.connectivity.ConnectivityManager
import com.zx.box.downloader.DownloadKit
import com.zx.box.log.BLog
import com.zx.box.log.LogCollector
import com.zx.box.router.BoxRouter
import com.zx.imageselector.ImageSelector
import com.zx.net.NetEngine
import com.zx.net.interceptor.CommonHeaderInterceptor
import com.zx.net.interceptor.InitHeaderInterceptor
import com.zx.net.interceptor.InitInterceptor
import com.zx.net.interceptor.RequestControlInterceptor
import java.io.File
import java.util.HashMap
import moe.shizuku.manager.adb.AdbMdns
import okhttp3.Cache

open class BaseApplication : MultiDexApplication() {

    /**
     * Created on the first getCommonParams call and then reused for the life of the application.
     */
    private var commonHttpParams: HashMap<String, String>? = null
    /**
     * Set to true only by a login event whose payload is true, and set back to false by a token
     * error or a logout; it decides whether a token error shows the kick-out toast.
     */
    private var isLogin: Boolean = false

    /**
     * Holds at most one permission tip dialog, so a new show request can replace it and a dismiss
     * event can close it.
     */
    private var mPermissionTipDialog: PermissionTipDialog? = null

    private val installReceiver = PackageUtil.AppInstallReceiver()
    /**
     * AdbMdns posts each port it discovers here, and the observer added in initAdbShell saves it.
     */
    private val adbPort = MutableLiveData<Int>()

    /**
     * Lazy, so the mDNS helper is built only on first use; it is null below Android 12 (S), which
     * is why callers use safe calls.
     */
    private val adbPortMdns: AdbMdns? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            AdbMdns(this, "_adb-tls-connect._tcp", adbPort)
        else
            null
    }

    /**
     * Holds the last orientation that was seen; a change event is posted only when a new
     * configuration carries a different value.
     */
    var currOrientation = Configuration.ORIENTATION_PORTRAIT

    private var mComponentCallbacks: ComponentCallbacks = object : ComponentCallbacks {
        // For example, turning portrait (1) into landscape (2) stores 2 and posts 2 on the bus; a
        // configuration change that keeps the orientation posts nothing.
        override fun onConfigurationChanged(newConfig: Configuration) {
            // 当屏幕方向改变时的回调
            // 获取新的屏幕方向
            if (currOrientation != newConfig.orientation) {
                currOrientation = newConfig.orientation
                BLog.d("方向=$currOrientation")
                BoxBus.get().of(
                    BoxBusCommonEventISubject::class.java
                ).COMMON_ORIENTATION_CHANGED()
                    .post(currOrientation)
            }

        }

        override fun onLowMemory() {
            // 当系统内存低时的回调

        }
    }

    /**
     * Does nothing if no dialog was ever created; the reference is kept after the dialog is
     * dismissed.
     */
    private fun dismissPermissionTipDialog() {
        mPermissionTipDialog?.dismiss()
    }

    /**
     * Both branches return the same cached map, so every caller shares the one instance created on
     * the first call.
     */
    private fun getCommonParams(appChannel: String): HashMap<String, String> {
        if (commonHttpParams == null) {
            commonHttpParams = HashMap()
        }
        return if (!commonHttpParams!!.isEmpty()) commonHttpParams!! else {
            applicationContext
            commonHttpParams!!
        }
    }

    /**
     * Finds the running process whose pid is this one and returns its name; returns null when the
     * system gives no list or no entry matches, and onCreate treats null as the main process.
     */
    private fun getProcessName(context: Context): String? {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningApps = am.runningAppProcesses ?: return null
        for (processInfo in runningApps) {
            if (processInfo.pid == Process.myPid()) {
                processInfo.processName?.let { return it }
            }
        }
        return null
    }


    /**
     * The helper is always initialized; only on Android 12 and above does it also listen for
     * wireless-debugging TLS connect services over mDNS and save the port it finds.
     */
    private fun initAdbShell() {
        AdbShellHelper.init()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            adbPort.observeForever {
                // Each discovered port is saved for the adb shell tool; a null port is saved as -1.
                // This observer is never removed, so it lives as long as the process.
                WDPairInfoRepo.saveAdbPort(it ?: -1)
            }
            // Called after the observer is attached, so ports found during discovery reach
            // WDPairInfoRepo.
            adbPortMdns?.start()

        }

    }

    private fun initJPush() {
        isCheckedAgreement()
    }

    /**
     * NetEngine gets a disk cache and a base URL, and the four interceptors are added in this
     * order; it must run after applicationContext is available, which onCreate ensures.
     */
    private fun initNet() {
        val cacheFile = File(cacheDir, ".netCache")
        // 100 * 1024 * 1024 = 104,857,600 bytes, a 100 MB limit for the cache directory under
        // cacheDir.
        val cache = Cache(cacheFile, 100 * 1024 * 1024.toLong())
        //初始化网络框架
        NetEngine.getInstance().init(
            applicationContext,
            isDebug,
            cache
        ).setBaseUrl("https://api.service.example")
            .setTimeOut(15, 15, 15)
            .addInterceptor(InitInterceptor())
            .addInterceptor(InitHeaderInterceptor())
            .addInterceptor(RequestControlInterceptor())
            .addInterceptor(CommonHeaderInterceptor())
    }

    private fun isCheckedAgreement(): Boolean {
        // The default false means a key that is missing counts as not agreed; MMKV must already be
        // initialized, which onCreate does first.
        val isAgree = MMKVUtils.getBool("is_agree_agreement", false)
        if (!isAgree) {
            return false
        }
        return true
    }
    /**
     * Each handler is added with observeForever and never removed, so this must run only once per
     * process; onCreate calls it once, in the main process.
     */
    private fun observerEvent() {
        BoxBus.get().of(
            BoxBusBaseEventISubject::class.java
        ).INIT_API_EVENT().observeForever {
            //传递给bugly的自定义参数下发
            BuglyHelper.setParams()
            BuryPointUtils.reportServer()
        }

        //监听token失效事件
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).TOKEN_ERROR_EVENT()
            .observeForever {
                // The toast shows once per login: isLogin is cleared here, so further token errors
                // stay silent until a login event sets it again.
                if (isLogin) {
                    ToastUtil.toastWithLongTime(resId = com.zx.box.common.R.string.login_kick)
                    isLogin = false
                }
                //清空用户信息
                CacheManager.getUserInfoCache().clearUserInfo()
                VMUtils.setVmIsReportedGameList(false)
            }
        //监听快捷登陆事件
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_FAST_EVENT()
            .observeForever {
                // A false payload is ignored, so isLogin and the visitor info are left as they
                // were.
                if (it) {
                    isLogin = true
                    CacheManager.getUserInfoCache().clearVisitorInfo()
                }
            }
        //监听通用登陆事件
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT()
            .observeForever {
                if (it) {
                    isLogin = it
                    CacheManager.getUserInfoCache().clearVisitorInfo()
                }
            }
        //监听通用第三方授权事件
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_THIRD_PARTY_LOGIN_EVENT()
            .observeForever {
                if (it) {
                    isLogin = it
                    CacheManager.getUserInfoCache().clearVisitorInfo()
                }
            }
        //监听登出的事件
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGOUT_EVENT()
            .observeForever {
                isLogin = false
                // After a logout, 0 is posted to the welfare jump event.
                BoxBus.get().of(BoxBusCommonEventISubject::class.java).GAME_JUMP_WELFARE_EVENT().post(0)
            }

        //监听下载完成的观察者
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).DOWNLOAD_FINISH_EVENT()
            .observeForever {
                // Marks the game in the record service with status 2, reports A03/A0303 and then
                // tries to install; the event's id must be non-null or the !! throws.
                BLog.d("下载完成：${it.name}")
                (BoxRouter.navigation("/game_module/service/game_record") as GameRecordService).markDownloadGame(
                    it.id!!,
                    2
                )
                //上报服务端 [游戏下载成功]
                with(BuryPointUtils) {
                    this@BaseApplication.reportBuryPoint(
                        "A03",
                        "A0303"
                    )
                }

                installApk(it)
            }
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).DOWNLOAD_RETRY()
            .observeForever {
                with(BuryPointUtils) {
                    // Report parameters are built from the game id carried by the retry event,
                    // then sent under LOG02/LOG0201.
                    val buildReportParams = this@BaseApplication.buildReportParams(
                        gameId = it
                    )
                    this@BaseApplication.reportBuryPoint(
                        "LOG02", "LOG0201",
                        params = buildReportParams
                    )
                }

            }

        //监听处理权限提醒弹窗的事件
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .DEAL_PERMISSION_TIP_DIALOG_WITH_TAG().observeForever {
                BLog.d(" --->. DEAL_PERMISSION_TIP_DIALOG_WITH_TAG >> tag: ${it.tag}")
                // A dismiss request wins: the handler returns before isShow is checked, even if
                // both flags are set.
                if (it.isDismiss) { //如果是dismiss弹窗
                    dismissPermissionTipDialog()
                    return@observeForever
                }
                if (it.isShow) { //如果是显示弹窗
                    showPermissionTipDialog(it.title, it.content)
                }
            }
    }

    /**
     * 构建应用安装/卸载/更新广播的过滤器（未注册）
     */
    private fun registerReceiver() {
        val intentFilter = IntentFilter().also {
            it.addAction(Intent.ACTION_PACKAGE_ADDED) //应用程序已安装
            it.addAction(Intent.ACTION_PACKAGE_REMOVED) //应用程序已移除
            it.addAction(Intent.ACTION_PACKAGE_REPLACED) //应用程序已更新
            it.addDataScheme("package")//此句是添加的 监听应用的必须添加地址
        }
    }

    /**
     * Synchronized on the application instance. A dialog that is showing is dismissed first; if
     * there is no current activity, nothing is shown and the old reference stays.
     */
    @Synchronized
    private fun showPermissionTipDialog(title: String, content: String) {
        val isShowing = mPermissionTipDialog?.isShowing ?: false
        if (isShowing) {
            mPermissionTipDialog?.dismiss()
        }
        BoxActivityManager.currentActivity?.let {
            val dialog = PermissionTipDialog(it).setTitle(title).setContent(content)
            mPermissionTipDialog = dialog
            dialog?.show()
        }


    }


    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super so that the base context is already attached when secondary dex files
        // are loaded.
        MultiDex.install(
            base
        )
    }

    fun initImageLoader() {
        // Sets a default global image config and turns off URL printing.
        ImageLoader.setGlobalImageConfig(
            ImageConfig.Builder().build()
        ).setIsPrintUrl(false)
    }

    /**
     * 应用下载完成后，存在当前界面时自动安装应用
     */
    fun installApk(downloadFinish: DownloadFinish) {
        // Installs only while some activity is current, so nothing is launched with no screen
        // open; apkPath must be non-null.
        if (BoxActivityManager.currentActivity == null) return
        PackageUtil.installApk(AppCore.context(), downloadFinish.apkPath!!)

    }


    fun isForeground(): Boolean {
        return activityLifecycleCallbacks.isForeground()
    }

    /**
     * Counts activities that are started and not yet stopped; the app counts as in the foreground
     * while the count is above zero.
     */
    val activityLifecycleCallbacks: ActivityLifecycleWrapCallbacks =
        object : ActivityLifecycleWrapCallbacks() {
            private var activityCount = 0
            override fun isForeground(): Boolean {
                return activityCount > 0
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                super.onActivityCreated(activity, savedInstanceState)
                // Only FragmentActivity instances become the current activity; login auth screens
                // are also recorded on their own.
                if (activity is FragmentActivity) {
                    BoxActivityManager.currentActivity = activity
                }
                if (activity is cn.jiguang.verifysdk.activity.BaseActivity || activity is GenLoginAuthActivity) {
                    BoxActivityManager.setCurrentCLoginActivity(activity)
                }
            }

            override fun onActivityResumed(activity: Activity) {
                super.onActivityResumed(activity)
                if (activity is FragmentActivity) {
                    BoxActivityManager.currentActivity = activity
                }
            }

            override fun onActivityStarted(activity: Activity) {
                super.onActivityStarted(activity)
                // 应用启动后回到真正的前台
                if (!isForeground()) {
                    // 此时是App刚真正切换到到前台的时间节点
                    BuryPointTimerBroad.reportServer()
                }
                activityCount++
            }

            override fun onActivityStopped(activity: Activity) {
                super.onActivityStopped(activity)
                // The decrement comes first, so stopping the last activity takes 1 to 0, the app
                // is no longer in the foreground, and the report fires.
                activityCount--
                if (!isForeground()) {
                    BuryPointTimerBroad.reportServer()
                }
            }
        }

    override fun onCreate() {
        super.onCreate()

        // Steps up to the module onAppCreate hook run in every process; the rest of onCreate runs
        // only in the main process.
        AppCore.init(this)


        BoxRouter.init(DefaultRootUriHandler(this), this);

        BoxBus.get().setDebugMode(isDebug)


        //注册网络监听
        ConnectivityManager.get(this).registerNetworkListen()

        BLog.setIsDebug(isDebug)

        // Gives MMKV a separate root under filesDir for each process name, so processes do not
        // share store files.
        MMKV.initialize(this, "${this.filesDir.absolutePath}/${ProcessUtil.getProcessName(this)}/mmkv");
        ModuleAppLifeCycleManager.getInstance().onAppCreate(this)
        val processName = getProcessName(this)

        try {
            // Gives each process its own WebView data directory suffix; an exception is printed
            // and startup carries on.
            WebView.setDataDirectorySuffix(processName)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //只在主进程继续初始化
        if (processName != null && processName != packageName) {
            // Returns only when the name is known and differs from packageName; a null name falls
            // through and is treated as the main process.
            return
        }

        // Set only in the main process, so these static fields stay null in other processes.
        Companion.context = this
        instance = this
        DownloadKit.init()
        initImageLoader() //初始化及配置图片加载器

        //初始化图片选择框架
        ImageSelector.setImageEngine(ImageGlideEngine())
        MMKV.initialize(Companion.context!!)
        //初始化图片加载器
        ImageLoader.init(GlideEngine())

        //初始化网络框架
        initNet()

        registerReceiver()

        //监听需要处理的事件,例如登陆token失效需要回到登陆处理事件
        observerEvent()

        //仿微信朋友圈查看图片
        ZoomMediaLoader.getInstance().init(ImagePreviewLoader())
        // 注册应用的 时间变化和网络监听 广播
        val componentIntentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_TICK)      //每分钟广播一次
            addAction(Intent.ACTION_SCREEN_ON)      //广播屏幕点亮通知
            addAction("android.net.conn.CONNECTIVITY_CHANGE")     //广播网络状态变化
        }
        // Gets minute ticks, screen-on and connectivity broadcasts for the bury point timer.
        registerReceiver(BuryPointTimerBroad(), componentIntentFilter)

        // 注册应用的 打开通知 广播
        val intentFilter = IntentFilter().also {
            it.addAction(Intent.ACTION_TIME_TICK)      //每分钟广播一次
            it.addAction(Intent.ACTION_SCREEN_OFF)      //广播屏幕熄灭通知
            it.addAction("box.action.action_click_notify")      // 广播 通知点击
        }
        registerReceiver(KeepLiveReceiver(), intentFilter)

        // 注册应用的 分享返回的 广播
        val intentFilterShare = IntentFilter().also {
            it.addAction("box.action.share")      // 分享广播
        }
        registerReceiver(ShareReceiver(), intentFilterShare)

        // Registered near the end, so activities created before this point are not counted or
        // tracked.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        registerComponentCallbacks(mComponentCallbacks)
        initAdbShell()
        initJPush()
        ModuleAppLifeCycleManager.getInstance().onAppCreateFinish(this)
    }

    /**
     * APP进入低内存状态的会在此处回调
     */
    override fun onLowMemory() {
        super.onLowMemory()

        ModuleAppLifeCycleManager.getInstance().onAppLowMemory()
    }

    /**
     * 需要非常注意：这个方法只会在模拟器中会运行，在真机运行是无效的
     */
    override fun onTerminate() {
        super.onTerminate()

        ModuleAppLifeCycleManager.getInstance().onAppTerminate()
        // Undoes the two registrations made at the end of onCreate.
        unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
        unregisterComponentCallbacks(mComponentCallbacks)
        LogCollector.stop()
        //取消网络监听
        ConnectivityManager.get(AppCore.context()).unregisterNetworkListen()

        //关闭后台任务线程池
        ScopeUtil.BackgroundDispatcher.shutdown()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

        // The trim level is passed unchanged to the module lifecycle hooks.
        ModuleAppLifeCycleManager.getInstance().onAppTrimMemory(level)
    }

    /**
     * Always returns false, so NetEngine, BoxBus and BLog run in non-debug mode.
     */
    private val isDebug: Boolean
        get() = false


    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        var context: Context? = null

        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        var instance: BaseApplication? = null

        /**
         * Runs when the class is first loaded, before any refresh layout is built, so every
         * SmartRefreshLayout gets these custom header and footer views by default.
         */
        init {
            // White and black primary colors apply as the lowest-priority global setting, so a
            // layout's own settings override them.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
                //全局设置（优先级最低）
                layout.setPrimaryColorsId(
                    com.zx.box.common.R.color.white,
                    com.zx.box.common.R.color.black
                ) //全局设置主题颜色
                CustomSmartRefreshHeader(context)
            }

            SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout ->
                CustomSmartRefreshFooter(
                    context
                )
            }
        }
    }
}
