/*
 * Runs the launch screen. It hides the system bars, asks for the privacy agreement until it has
 * been accepted, and after acceptance starts several SDKs in the background and may show a cached
 * banner before moving on. Banners come from a JSON list stored in MMKV. initBanner picks one by a
 * rotating stored position, loads it with Glide and, once it is shown, counts down on the skip
 * button. The skip button, the countdown's end, a failed or expired banner and the return from a
 * banner click all lead to nextPage, while the wait, isClick, isClose, countDownJob and initJob
 * fields tie the lifecycle callbacks to these paths.
 */
package com.zx.box.login.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bytedance.hume.readapk.HumeSDK
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.smtt.sdk.QbSdk
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.DateUtil
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.common.manager.JumpSchemeManager
import com.zx.box.common.model.AdvertBannerVo
import com.zx.box.common.model.JumpLinkVo
import com.zx.box.common.permission.PermissionManager
import com.zx.box.common.util.BuglyHelper
import com.zx.box.common.util.FileUtils
import com.zx.box.common.util.JumpLinkUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.TimeUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.log.BLog
import com.zx.box.login.R
import com.zx.box.login.vm.AppLaunchViewModel
import com.zx.box.router.BoxRouter
import com.zx.net.init.util.ServerConfig
import java.util.Date
import java.util.LinkedHashMap
import kotlin.system.exitProcess
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fields are read and written on the main thread by click listeners and lifecycle callbacks, and
 * some are also read by the countdown coroutine started from startCountDown.
 */
class AppLaunchActivity : AppCompatActivity() {

    private var isFirstIn = false
    private var isStop = false
    private var countTime: Long = 3000L
    private lateinit var ivBanner: ImageView
    private lateinit var layout: ConstraintLayout
    private lateinit var defaultView: View
    /**
     * Guards the banner click so only the first tap opens its link; later taps do nothing.
     */
    private var isFirstClick = true
    private var advertBannerVo: AdvertBannerVo? = null
    private var isClick = false
    private var isClose = false
    /**
     * Bound to the main looper, so posted runnables touch views on the UI thread;
     * stopLoadAdCountdown clears everything queued on it.
     */
    private var mMainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Combines the bar-hiding flags; each flag is a distinct bit, so xor yields the same mask as
     * or would.
     */
    @SuppressLint("RestrictedApi")
    private fun hideSystemUI() {
        window.decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                xor
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                xor
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                xor
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                xor
            View.SYSTEM_UI_FLAG_FULLSCREEN
                xor
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        )
        // Transparent bar colours keep the splash image edge to edge whenever the bars reappear.
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }

    private val viewModel: AppLaunchViewModel by lazy {
        ViewModelProvider(this)[AppLaunchViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window flags are in place before the first layout.
        hideSystemUI()
        super.onCreate(savedInstanceState)
        BoxRouter.inject(this)
        AppCore.setUserCloseLocalAD(false)
        setContentView(R.layout.login_activity_splash)
        defaultView = findViewById<View>(R.id.view_third_party_ad_bg)!!
        ivBanner = findViewById<ImageView>(R.id.iv_banner)!!
        layout = findViewById<ConstraintLayout>(R.id.layout)!!
        tvSkip = findViewById<TextView>(R.id.tv_skip)!!

        // The button is disabled while the handler runs so a fast double tap cannot start nextPage
        // twice; the countdown is cancelled first so it cannot call nextPage again when it ends.
        tvSkip.setOnClickListener {
            val isEnable = it.isEnabled
            it.isEnabled = false
            if (countDownJob?.isActive == true) {
                countDownJob?.cancel()
            }
            nextPage()
            it.isEnabled = isEnable
        }

        ivBanner.setOnClickListener {
            val isEnabled = it.isEnabled
            it.isEnabled = false
            advertBannerVo?.let { banner ->
                // banners of jump type 7 are not opened on click
                if (banner.jumpType == 7) {
                    return@let
                }
                // With the server configuration ready, the link opens at once and wait makes
                // onResume move on after the user returns; otherwise initJob is cancelled and
                // adClickJumpBlock runs on the IO scope with the banner.
                if (isFirstClick) {
                    isFirstClick = false
                    if (ServerConfig.isInit.get()) {
                        tvSkip.visibility = View.GONE
                        if (countDownJob?.isActive == true) {
                            countDownJob?.cancel()
                        }
                        wait = true
                        JumpLinkUtils.jump(this, JumpLinkVo(banner))
                    } else {
                        initJob?.cancel()
                        scopeIo(
                            block = adClickJumpBlock(
                                activity = this@AppLaunchActivity, data = banner
                            )
                        )
                    }
                }
            }

            it.isEnabled = isEnabled
        }

        // A launcher intent reaching a non-root instance means the task already holds other
        // activities, so this copy finishes and the existing task is shown instead.
        if (!isTaskRoot) { //判断当前activity是不是所在任务栈的根
            val intent = intent
            if (intent != null) {
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                    Intent.ACTION_MAIN == action
                ) {
                    finish()
                    return
                }
            }
        }
        // Read before init, which writes false to this key, so the analytics event in init still
        // reports whether this was the first launch.
        isFirstIn = MMKVUtils.getBool("is_first_in", true)
        //先做是否同意隐私协议的判断
        if (isCheckedAgreement()) {
            init()
        }

        FileUtils.hasMinimumFreeSpace()
        BLog.d("------->  enterCloudDevice1: autoJumpToCP intent =null ")
        intent?.let {
            BLog.d("------->  enterCloudDevice1: autoJumpToCP intent")
            if (it.getBooleanExtra("autoJumpToCP", false)) {

                // A missing phoneId is sent to preUseCloudDevice as an empty string.
                val id = it.getStringExtra("phoneId")

                scope {
                    val vmPhone = HomePhoneViewModel()
                    // The phone's details let the launch page move on into that phone (nextPageBlock waits for them).
                    vmPhone.needPermission.observe(this@AppLaunchActivity) { cloudPhone.complete(it) }

                    val pair = vmPhone.repositoryManager.preUseCloudDevice(id ?: "", "")
                    pair.onFailed {
                        // A 404 while logged in clears the login, closes every activity and opens
                        // the login page with the logout flag. Any other failure is shown as a
                        // toast, and the launch page moves on as a plain launch.
                        if (Constants.CUSTOME_CODE_404 == code && AppCore.isLogin()) {
                            AppCore.setLogin(false)
                            ActivitiesManager.finishAllActivities()
                            BoxRouter.build(ROUTER_LOGIN_PAGE_ACTIVITY).with(bundleOf("logout" to true)).navigation()
                        } else {
                            toast(message)
                            cloudPhone.complete(null)
                        }
                    }

                    pair.onSuccess {
                        // postValue delivers the bundle to the observer on the main thread, which
                        // then completes cloudPhone.
                        pair.second?.let { bean ->
                            vmPhone.needPermission.postValue(bean.bundle)
                        }
                    }
                }
            }
        }
    }

    /**
     * launcherSF is not read here. The banner is chosen from the stored list sorted by sort,
     * highest first, and a stored position taken modulo the list size. For example, position 7
     * with three banners gives index 1, the second highest. An empty preference, an unparsable
     * JSON string, an empty list, an expired banner or a failed image load each go straight to
     * jumpNextStep.
     */
    private fun initBanner(launcherSF: Int, isCache: Int) {
        val data = MMKVUtils.getString("app_launcher_banner_json", "")
        if (data.isNullOrEmpty()) {
            jumpNextStep(isCache)
            return
        }
        try {
            val typeToken = object : TypeToken<List<AdvertBannerVo>>() {}.type
            val result = Gson().fromJson<List<AdvertBannerVo>>(data, typeToken)
            if (result.isNullOrEmpty()) {
                jumpNextStep(isCache)
                return
            }
            val sortedList = result.sortedByDescending { it.sort }
            if (sortedList.isEmpty()) {
                jumpNextStep(isCache)
                return
            }
            var position = MMKVUtils.getInt(
                "app_launcher_banner_position", 0
            ) % sortedList.size
            val banner = sortedList[position]
            advertBannerVo = banner
            val currentTime = System.currentTimeMillis()
            // An expired banner advances the stored position and leaves the splash.
            if (currentTime > banner.endTime) {
                MMKVUtils.setInt("app_launcher_banner_position", position + 1)
                jumpNextStep(isCache)
                return
            }
            // Both listener methods return false, so Glide still puts the drawable into ivBanner
            // itself after onResourceReady.
            Glide.with(this).load(banner.frameIcon).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    jumpNextStep(isCache)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Clears any pending nextPage from loadAdCountdown so it cannot cut the banner
                    // short.
                    stopLoadAdCountdown()
                    // The position advances once the image has actually loaded, or when the
                    // banner has expired. A failed banner keeps the same index, so it is tried
                    // again on the next launch.
                    MMKVUtils.setInt("app_launcher_banner_position", ++position)
                    MMKVUtils.setLong("app_launcher_banner_last_show_time", System.currentTimeMillis())
                    defaultView.visibility = View.GONE
                    layout.visibility = View.VISIBLE
                    tvSkip.text = ResourceUtils.getString(R.string.login_launcher_banner_skip, 3)
                    startCountDown(3)
                    return false
                }

            }).into(ivBanner)
        } catch (e: Exception) {
            BLog.e(e.message)
            jumpNextStep(isCache)
        }
    }

    /**
     * isCache is not read; every caller's path ends in nextPage.
     */
    private fun jumpNextStep(isCache: Int) {
        nextPage()
    }

    /**
     * Returns true only when agreement was already stored; otherwise it shows the agreement dialog
     * and returns false.
     */
    private fun isCheckedAgreement(): Boolean {
        if (!MMKVUtils.getBool("is_agree_agreement", false)) showAgreementDialog() else return true
        return false
    }

    /**
     * The request is made at most once per two days, that is 172,800,000 ms. The time is stored
     * before asking, so a refused request is not repeated within that window. Both callbacks
     * passed to check lead to loadSplashAD, so the outcome does not change the flow.
     */
    private fun requestPermission(launcherSF: Int, isCache: Int) {
        val currentTime = System.currentTimeMillis()
        val pastTime = MMKVUtils.getLong("permission_request_time_for_device", 0L)
        val twoDaysMilliseconds = 2 * 24 * 60 * 60 * 1000L // 转换为毫秒
        if (currentTime - pastTime < twoDaysMilliseconds) {
            // 在两天以内，不执行请求
            loadSplashAD(launcherSF, isCache)
        } else {
            // 更新时间和执行请求
            MMKVUtils.setLong("permission_request_time_for_device", currentTime)
            runOnUiThread {
                PermissionManager.instance.check(
                    this,
                    arrayOf(Manifest.permission.READ_PHONE_STATE),
                    { _, _ ->
                        loadSplashAD(launcherSF, isCache)
                    },
                    { _, _ ->
                        loadSplashAD(launcherSF, isCache)
                    }
                )
            }
        }
    }

    /**
     * success runs first, even when the agreement flag is not set. With the flag set, is_first_in
     * is cleared, SDK setup starts off the main thread and the banner is tried with launcherSF 5
     * and isCache 0, which always leads to a banner attempt or nextPage.
     */
    internal fun init(success: () -> Unit = {}) {
        success.invoke()
        if (MMKVUtils.getBool("is_agree_agreement", false)) {
            MMKVUtils.setBool("is_first_in", false) //表示不是第一次进入
            initLib()
            scope {
                initBanner(5, 0)
                // isFirstIn still holds the value read in onCreate, so the event distinguishes
                // first and repeat launches.
                reportBuryPoint("P01", if (isFirstIn) "P0100" else "P0101")
            }
        }
    }

    private fun showAgreementDialog() {
        // Neither a back press nor a touch outside can dismiss this dialog, so the user must pick
        // one of its two buttons.
        val build = ConfirmDialog.Builder()
            .setTitle(ResourceUtils.getString(R.string.login_launch_privacy_title))
            .setContent(ResourceUtils.getString(R.string.login_launch_agreement_content,
                "https://api.example/protocol/info/116", "https://api.example/protocol/info/150"))
            .setContentMaxHeight(ResourceUtils.getDimensionPixelSize(R.dimen.dp_240))
            .setPositiveBtnText(ResourceUtils.getString(R.string.login_launch_agreement_agree))
            .setNegativeBtnText(ResourceUtils.getString(R.string.login_launch_agreement_reject))
            .outSideCancelAble(false)
            .cancelAble(false)
            .setContentTextGravity(Gravity.START)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    // Stores agreement before calling init, because init checks this flag and does
                    // nothing without it.
                    MMKVUtils.setBool("is_agree_agreement", true)
                    MMKVUtils.setString("is_first_start_app_date", TimeUtils.getTodayDate())

                    init {
                        reportBuryPoint("P01", "P0102")
                    }
                }

                override fun onNegativeClick() {
                    reportBuryPoint("P01", "P0103")
                    // Rejecting leads to a second dialog rather than leaving the app at once.
                    showSecondConfirmDialog()
                }

                override fun onLoading(isLoading: Boolean, message: String?) {
                }
            })
            .build()
        build.show(supportFragmentManager)
    }

    /**
     * Accepting here stores the same keys as the first dialog; rejecting resets is_first_in,
     * finishes and ends the process with exitProcess(0).
     */
    internal fun showSecondConfirmDialog() {
        val build =
            PromptDialog.Builder().negativeBtnVisible(View.VISIBLE).setTitle(ResourceUtils.getString(R.string.login_launch_privacy_title))
                .setContent(ResourceUtils.getString(R.string.login_launch_privacy_content)).setContentTextGravity(Gravity.LEFT)
                .setPositiveBtnText(ResourceUtils.getString(R.string.login_launch_privacy_positive_text))
                .setNegativeBtnText(ResourceUtils.getString(R.string.login_launch_privacy_negative_text)).cancelAble(false)
                .outSideCancelAble(false).closeBtnVisible(View.GONE).setOnClickListener(
                    object : BaseDialog.OnClickListener {
                        override fun onPositiveClick() {

                            MMKVUtils.setBool("is_agree_agreement", true)
                            MMKVUtils.setString("is_first_start_app_date", TimeUtils.getTodayDate())
                            init {
                                reportBuryPoint("P01", "P0104")
                            }
                        }

                        override fun onNegativeClick() {
                            reportBuryPoint("P01", "P0105")
                            MMKVUtils.setBool("is_first_in", true)
                            finish()
                            exitProcess(0)
                        }

                        override fun onLoading(isLoading: Boolean, message: String?) {

                        }
                    }).build()
        build.show(supportFragmentManager)
    }

    private fun initLib() {
        // Runs on GlobalScope, so setup continues after the activity is destroyed. Each SDK has
        // its own try, so one failure does not stop the rest; only the QbSdk failure is logged.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                BLog.d("initHumeSDK")
                HumeSDK.getChannel(this@AppLaunchActivity)
            } catch (e: Exception) {
            }
            try {
                BLog.d("initJiGuang")
                initJOneLogin()
            } catch (e: Exception) {
            }
            try {
                BLog.d("initBugly")
                BuglyHelper.initBugly(this@AppLaunchActivity.applicationContext)
            } catch (e: Exception) {
            }
            try {
                BLog.d("initQbSdk")
                this@AppLaunchActivity.initQbSdk(this@AppLaunchActivity.applicationContext)
            } catch (e: Exception) {
                BLog.e(e.message)
            }
        }

    }

    /**
     * The TBS settings map must be applied before initX5Environment for it to affect
     * initialisation; setDownloadWithoutWifi(true) allows the core download over mobile data. Both
     * init callbacks are empty.
     */
    private fun initQbSdk(context: Context) {
        val map = LinkedHashMap<String, Any>()
        map["use_private_classloader"] = true
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.initX5Environment(context, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
            }

            override fun onViewInitFinished(isX5: Boolean) {
            }
        })
    }

    override fun onPause() {
        super.onPause()
        if (isClick) {
            isOpenOther = true
        }
    }

    /**
     * isCache 0 always tries the banner. Any other value does nothing without stored banner JSON,
     * and otherwise tries the banner only when none has been shown before (time 0) or the last one
     * was shown on an earlier day, which gives at most one cached banner per day.
     */
    internal fun loadSplashAD(launcherSF: Int, isCache: Int) {
        if (isCache == 0) {
            initBanner(launcherSF, isCache)
            return
        }
        val data = MMKVUtils.getString("app_launcher_banner_json", "")
        if (data.isNullOrEmpty()) {
            return
        }
        val time = MMKVUtils.getLong("app_launcher_banner_last_show_time", 0)
        if (time == 0L) {
            initBanner(launcherSF, isCache)
        } else {
            val isToday = DateUtil.isToday(Date(time))
            if (!isToday) {
                initBanner(launcherSF, isCache)
            }
        }
    }

    private fun stopLoadAdCountdown() {
        // A null token removes every pending callback and message on this handler, not only the
        // ones loadAdCountdown posted.
        mMainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Schedules nextPage after launcherSF seconds, for example 5 gives 5000 ms; any earlier
     * schedule is cleared first, so only one is pending.
     */
    private fun loadAdCountdown(launcherSF: Int) {
        stopLoadAdCountdown()
        //倒计时
        mMainHandler.postDelayed({
            nextPage()
        }, launcherSF * 1000L)
    }

    /**
     * Called with 3, it shows 3, waits a second, shows 2, waits, shows 1, waits, then calls
     * nextPage about three seconds after starting.
     */
    private fun startCountDown(launcherSF: Int) {
        var secondLeft = launcherSF
        scopeIo { job ->
            // only one countdown runs at a time
            if (countDownJob != null) return@scopeIo
            // The job passed to the block is kept so the skip button and the banner click can
            // cancel it.
            countDownJob = job
            while (secondLeft > 0) {
                // The value is copied before the decrement because the UI update in scope runs
                // later and would otherwise see the changed counter.
                val shown = secondLeft
                scope {
                    tvSkip.text = ResourceUtils.getString(R.string.login_launcher_banner_skip, shown)
                }
                secondLeft--
                delay(1000L)
                BLog.d("secondLeft:$secondLeft")
            }
            // Launches carrying autoJumpToCP move on too: nextPageBlock waits for the phone's details.
            nextPage()
        }
    }

    /**
     * Clears any handler-scheduled nextPage first so the handoff cannot run twice by that route;
     * delay is passed on to nextPageBlock.
     */
    private fun nextPage(delay: Long = 0) {
        stopLoadAdCountdown()
        scope(block = nextPageBlock(delay, this@AppLaunchActivity))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // wait is set by a banner click whose link opened directly. It is cleared before use, so a
        // second resume does not trigger again, and nextPage gets a 500 delay.
        if (wait) {
            wait = false
            nextPage(500)
        } else if (isClick) {
            nextPage()
        } else if (isClose) {
            nextPage()
        } else {
            isStop = false
        }
    }

    /**
     * Clearing the handler here stops a scheduled nextPage from firing while the screen is in the
     * background.
     */
    override fun onStop() {
        super.onStop()
        isStop = true
        stopLoadAdCountdown()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling initJob here stops that job from continuing after the activity is gone.
        initJob?.cancel()
        BLog.d(" --->. AppLaunchActivity onDestroy")
        AppCore.sendDestroyState(this.javaClass.simpleName, "MainActivity")
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Re-applied on every focus change, including focus loss, so the fullscreen flags come
        // back after dialogs or other windows take focus.
        hideSystemUI()
    }

    /**
     * 初始化一键登录SDK
     */
    private fun initJOneLogin() {
        // preLogin is attempted only when the init callback reports code 8000, and its own result
        // is ignored; the init code and result are logged either way.
        JVerificationInterface.setDebugMode(false)
        JVerificationInterface.init(
            applicationContext
        ) { code, result ->
            if (code == 8000) {
                JVerificationInterface.preLogin(
                    this,
                    5000
                ) { _, _, _ -> }
            }
            BLog.d("code:$code result${result}")
        }
    }

    /**
     * Assigned in onCreate; also used by startCountDown and the click listeners.
     */
    internal lateinit var tvSkip: TextView

    /**
     * Set by startCountDown; while it is non-null a second countdown does not start.
     */
    internal var countDownJob: Job? = null

    private var isOpenOther: Boolean = false

    /**
     * Cancelled on banner click before the adClickJumpBlock path and in onDestroy.
     */
    internal var initJob: Job? = null

    /**
     * Set when a banner link opens, and read and cleared in onResume.
     */
    internal var wait: Boolean = false

    /** The details of the phone a start with autoJumpToCP enters (null when they were refused). */
    internal val cloudPhone = CompletableDeferred<Bundle?>()

    /**
     * Converts the launch intent's data URI through JumpSchemeManager.
     */
    internal fun withOutJumpUri() = JumpSchemeManager.getInstance().dealUriToString(intent.data)
}
