/*
 * Runs one cloud-streamed game session: it checks the SDK and the routed game id, fetches session
 * info through the view model, and when play time is left builds an HMGameConfig and hands it to
 * CGClient. Player status events arrive as JSON in HmcpPlayerStatusCallback, which drives queuing,
 * reconnection and the tips dialogs; each dialog is kept in its own field so a second request
 * while it is visible is ignored. Lifecycle callbacks are forwarded to CGClient, and the float
 * point service is shown or dismissed with the screen and hidden while the menu is open through
 * the view model's isMenuShow. initView must inject the routed fields before initGame reads
 * gameCloudId.
 */
package com.zx.cloudgame.ui

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.haima.hmcp.HmcpManager
import com.haima.hmcp.beans.Message
import com.haima.hmcp.enums.CloudPlayerKeyboardStatus
import com.haima.hmcp.enums.ErrorType
import com.haima.hmcp.enums.NetWorkState
import com.haima.hmcp.enums.ScreenOrientation
import com.haima.hmcp.listeners.HmcpPlayerListener
import com.haima.hmcp.utils.NetworkUtil
import com.haima.hmcp.utils.StatusCallbackUtil
import com.zx.box.base.ext.scope
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.service.FloatPointViewService
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.TipsDialog
import com.zx.box.log.BLog
import com.zx.box.router.BoxRouter
import com.zx.cloudgame.CGClient
import com.zx.cloudgame.R
import com.zx.cloudgame.databinding.GameActivityHmcgBinding
import com.zx.cloudgame.model.HMGameConfig
import kotlinx.coroutines.delay
import org.json.JSONException
import org.json.JSONObject

@Route(path = "/cloud_game_module/activity/cloud_game")
class CloudGameActivity : BaseActivity<GameActivityHmcgBinding>(), HmcpPlayerListener {

    /**
     * Set in init so every Log call in this class uses the class's simple name as its tag.
     */
    init { tag = CloudGameActivity::class.java.simpleName }

    /**
     * Filled by the router injection in initView; the default -1 makes initGame finish the screen
     * when no id is passed.
     */
    @JvmField
    @Autowired(name = "gameCloudId")
    var gameCloudId: Long = -1

    @JvmField
    @Autowired(name = "gameName")
    var gameName: String = ""

    @JvmField
    @Autowired(name = "gameIconUrl")
    var gameIconUrl: String = ""

    /**
     * Looked up once when the activity is built; every use checks for FloatPointViewService, so a
     * null or other result leaves the float point features off.
     */
    val service: Any? = BoxRouter.navigation("/vm_module/service/float_point_view")

    private var floatPointView: View? = null
    /**
     * Guards initFloatPointView, which runs on every gain of window focus, so setup happens only
     * once.
     */
    private var floatPointInited = false

    private var noNetDialog: TipsDialog? = null
    /**
     * Set only when the game info fetch fails; the no-network dialog's button reads it to decide
     * whether to finish the screen.
     */
    private var finishOnNoNetClose = false
    private var outOfTimeDialog: TipsDialog? = null
    private var queueFullDialog: TipsDialog? = null
    private var timeOverDialog: TipsDialog? = null
    private var timeAlmostOverDialog: TipsDialog? = null
    private var queuingDialog: QueuingDialog? = null
    private var maintenanceDialog: TipsDialog? = null
    /**
     * Copied from the session info in initGame and passed to CGClient.onRestart when the screen
     * comes back from being stopped.
     */
    private var playTime = 0

    /**
     * Created on first use with this activity as owner, so the same view model is returned for the
     * rest of the activity's life.
     */
    private val viewModel: CloudGameViewModel by lazy {
        ViewModelProvider(this)[CloudGameViewModel::class.java]
    }

    private fun showFloatPointView() {
        floatPointView?.visibility = View.VISIBLE

    }

    /**
     * Posts the routed name and icon to the view model's LiveData and starts its counter; called
     * once the session info has passed the play time check.
     */
    private fun showGameInfo() {

        viewModel.gameName.postValue(gameName)
        viewModel.gameIconUrl.postValue(gameIconUrl)

        viewModel.startCounting()

    }

    private fun hideFloatPointView() {
        floatPointView?.visibility = View.GONE
    }

    private fun initFloatPointView() {
        if (floatPointInited) return


        // Setup happens only when the service is a FloatPointViewService; otherwise
        // floatPointInited stays false and the next focus gain tries again.
        service.let { floatPointServiceWrapper ->
            if (floatPointServiceWrapper is FloatPointViewService) {
                floatPointServiceWrapper.initFloatPointView(this@CloudGameActivity)
                floatPointServiceWrapper.setCompleteDrawable(R.drawable.game_icon_menu_floating)
                floatPointServiceWrapper.setTransparentDrawable(R.drawable.game_icon_menu_floating_50)
                floatPointServiceWrapper.hideDeviceName(true)

                // Tapping the float point opens the menu through the view model; the isMenuShow
                // observer then hides the float point via handleMenuShow.
                floatPointServiceWrapper.setOnClickListener {
                    viewModel.isMenuShow.postValue(true)
                }
                floatPointView = floatPointServiceWrapper.floatPointView
                floatPointServiceWrapper.setNeedTransparent(true)
                floatPointServiceWrapper.show()
                // Marked done only after show(), inside the type check, so a failed lookup never
                // blocks later attempts.
                floatPointInited = true
            }
        }

    }

    /**
     * 开始游戏
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun initGame() {

        // Without a loaded SDK no session can start, so the screen closes at once.
        if (!CGClient.isSDKLoadSuccess()) {
            finish()
            return
        }

        // Ids of zero or below, including the default -1 when the extra is missing, close the
        // screen before any fetch.
        if (gameCloudId <= 0L) {
            finish()
            return
        }

        // If the fetch fails, the screen shows the no-network dialog and finishes once it is
        // closed. Nothing else in this callback runs.
        viewModel.obtainCloudGameInfo(gameCloudId) { b, cloudGameInfoVo ->
            if (!b) {
                finishOnNoNetClose = true
                showNoNetDialog()
                return@obtainCloudGameInfo
            }

            /**
             * 如果游戏时间为0，则直接提示用户没有游戏时长
             */
            if ((cloudGameInfoVo?.sanboxTime ?: 0) <= 0) {
                // A null info also counts as zero time here; this dialog's button finishes the
                // screen.
                showOutOfTimeDialog()
                return@obtainCloudGameInfo
            }

            //portrait为1时切换为横屏
            if (cloudGameInfoVo?.portrait == 1) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            // The config is built and CGClient.initGame is called on the UI thread, since the
            // config carries the game view from the binding.
            runOnUiThread {

                showGameInfo()

                val gameConfig = HMGameConfig()
                gameConfig.userId = UserInfoUtils.getUserId().toString()
                // When getUser() returns null, an empty token is sent.
                gameConfig.userToken = UserInfoUtils.getUser()?.token?.toString() ?: ""
                // Follows the same flag as requestedOrientation above: portrait 1 gives LANDSCAPE,
                // any other value gives PORTRAIT.
                gameConfig.orientation = if (cloudGameInfoVo?.portrait == 1) {
                    ScreenOrientation.LANDSCAPE
                } else {
                    ScreenOrientation.PORTRAIT
                }
                // Missing fields in the session info become empty strings, and missing time
                // becomes 0.
                gameConfig.packageName = cloudGameInfoVo?.pkgName ?: ""
                gameConfig.view = mBinding.gameView
                gameConfig.streamType = StreamType.WEBRTC.value
                gameConfig.accessKeyId = cloudGameInfoVo?.accessKeyId ?: ""
                gameConfig.accessKey = cloudGameInfoVo?.accessKey ?: ""
                gameConfig.channelId = cloudGameInfoVo?.channelId ?: ""
                gameConfig.playTime = cloudGameInfoVo?.sanboxTime ?: 0
                // Kept so onRestart can pass the same play time back to CGClient.
                playTime = gameConfig.playTime
                // From here the SDK reports progress through HmcpPlayerStatusCallback and
                // onSuccess.
                CGClient.initGame(this@CloudGameActivity, gameConfig)
            }
        }

        // Runs right after the fetch starts, without waiting for its callback, so the view model's
        // network flag is seeded from the current connection.
        viewModel.isWifiConnected.postValue(NetworkUtil.isNetworkConnected(this))
    }

    /**
     * 显示菜单界面
     */
    private fun showGameMenuFragment() {

        // A new fragment is built on each call, including on every configuration change.
        val gameMenuFragment = GameMenuFragment.newInstance(

        )

        val transaction = supportFragmentManager.beginTransaction()

        // replace keeps a single menu fragment in the container. Only the first call adds a back
        // stack entry.
        transaction.replace(R.id.fragment_menu, gameMenuFragment)
        if (supportFragmentManager.backStackEntryCount == 0) {
            transaction.addToBackStack(null)
        }
        transaction.commit()

    }

    /**
     * The float point is hidden while the menu is shown and shown again when the menu closes.
     */
    private fun handleMenuShow(show: Boolean) {
        if (show) {
            hideFloatPointView()
        } else {
            showFloatPointView()
        }
    }

    /**
     * 初始化沉浸式
     */
    private fun initImmersionBar() {
        // Hides the system bars for the game; keyboard height changes are passed to
        // dispatchKeyboardChange.
        ImmersionBar.with(this)
            .keyboardMode(onKeyboardMode())
            .keyboardEnable(onKeyboard())
            .transparentStatusBar() //透明状态栏
            .setOnKeyboardListener { muchHigh, keyboardHeight ->
                dispatchKeyboardChange(muchHigh, keyboardHeight)
            }
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .statusBarColor(onStatusBarColor())
            .statusBarDarkFont(onStatusBarDarkFont(), 0.2f)
            .init()
    }
    private fun dispatchKeyboardChange(muchHigh: Boolean, keyboardHeight: Int) {
        // Passes the keyboard values unchanged to onKeyListener.
        onKeyListener(muchHigh, keyboardHeight)
    }
    private fun showNoNetDialog() {
        // Returns early while an earlier no-network dialog is still showing, so repeated network
        // losses stack no dialogs; the other show methods follow the same rule.
        if (noNetDialog?.isShowing == true) {
            return
        }
        // The positive button ends the screen only after a failed game info fetch; otherwise
        // closing this dialog does not end the screen.
        noNetDialog = TipsDialog
            .Builder()
            .setTitle(getString(R.string.game_tips))
            .setContent(R.string.game_net_failed)
            .setContentTextColorId(R.color.cl_6D6D72)
            .setPositiveBtnText(R.string.game_tips_positive)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    if (finishOnNoNetClose) {
                        finish()
                    }
                }

                override fun onLoading(loading: Boolean, strTips: String?) {
                }

                override fun onNegativeClick() {
                }
            })
            .build() as TipsDialog
        noNetDialog?.show(supportFragmentManager)
    }

    private fun showOutOfTimeDialog() {
        if (outOfTimeDialog?.isShowing == true) {
            return
        }
        // Running out of time cannot be recovered here, so the button always finishes the screen.
        outOfTimeDialog = TipsDialog
            .Builder()
            .setTitle(getString(R.string.game_tips))
            .setContent(R.string.game_out_of_time)
            .setContentTextColorId(R.color.cl_6D6D72)
            .setPositiveBtnText(R.string.game_tips_positive)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    finish()
                }

                override fun onLoading(loading: Boolean, strTips: String?) {
                }

                override fun onNegativeClick() {
                }
            })
            .build() as TipsDialog
        outOfTimeDialog?.show(supportFragmentManager)
    }

    private fun showQueueFullDialog() {
        if (queueFullDialog?.isShowing == true) {
            return
        }
        queueFullDialog = TipsDialog
            .Builder()
            .setTitle(getString(R.string.game_tips))
            .setContent(R.string.game_queue_num_too_much)
            .setContentTextColorId(R.color.cl_6D6D72)
            .setPositiveBtnText(R.string.game_tips_positive)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                // Leaves the queue before finishing, because status 10 had entered it alongside
                // this dialog.
                override fun onPositiveClick() {
                    CGClient.exitQueue()
                    finish()
                }

                override fun onLoading(loading: Boolean, strTips: String?) {
                }

                override fun onNegativeClick() {
                }
            })
            .build() as TipsDialog
        queueFullDialog?.show(supportFragmentManager)
    }

    private fun showQueuingDialog() {

        if (queuingDialog?.isShowing == true) {
            return
        }
        // A fresh QueuingDialog is made whenever the previous one is not showing; statuses 14 and
        // 16 dismiss it.
        queuingDialog = QueuingDialog()
        queuingDialog?.show(supportFragmentManager)

    }

    private fun showMaintenanceDialog() {
        if (maintenanceDialog?.isShowing == true) {
            return
        }
        maintenanceDialog = TipsDialog
            .Builder()
            .setTitle(getString(R.string.game_tips))
            .setContent(R.string.game_system_maintenance)
            .setContentTextColorId(R.color.cl_6D6D72)
            .setPositiveBtnText(R.string.game_tips_positive)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                // Closing the maintenance notice always ends the screen.
                override fun onPositiveClick() {
                    finish()
                }

                override fun onLoading(loading: Boolean, strTips: String?) {
                }

                override fun onNegativeClick() {
                }
            })
            .build() as TipsDialog
        maintenanceDialog?.show(supportFragmentManager)
    }

    private fun showTimeAlmostOverDialog() {
        if (timeAlmostOverDialog?.isShowing == true) {
            return
        }
        timeAlmostOverDialog = TipsDialog
            .Builder()
            .setTitle(getString(R.string.game_tips))
            .setContent(R.string.game_time_almost_over)
            .setContentTextColorId(R.color.cl_6D6D72)
            .setPositiveBtnText(R.string.game_tips_positive)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                // The warning only informs: closing it leaves the game running.
                override fun onPositiveClick() {
                }

                override fun onLoading(loading: Boolean, strTips: String?) {
                }

                override fun onNegativeClick() {
                }
            })
            .build() as TipsDialog
        timeAlmostOverDialog?.show(supportFragmentManager)
    }

    private fun showTimeOverDialog() {
        if (timeOverDialog?.isShowing == true) {
            return
        }
        timeOverDialog = TipsDialog
            .Builder()
            .setTitle(getString(R.string.game_tips))
            .setContent(R.string.game_time_over)
            .setContentTextColorId(R.color.cl_6D6D72)
            .setPositiveBtnText(R.string.game_tips_positive)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                // When time is over, closing the notice ends the screen.
                override fun onPositiveClick() {
                    finish()
                }

                override fun onLoading(loading: Boolean, strTips: String?) {
                }

                override fun onNegativeClick() {
                }
            })
            .build() as TipsDialog
        timeOverDialog?.show(supportFragmentManager)
    }

    override fun HmcpPlayerStatusCallback(s: String?) {
        try {
            // A malformed string, or a missing STATUS, DATA or index, throws JSONException; the
            // catch below only prints it, so that status is dropped.
            val jsonObject = JSONObject(s)
            // The cloud id is read only for the log line below.
            val cloudId = HmcpManager.getInstance().cloudId
            BLog.d("云游戏：开始请求游戏 cloudId为:$cloudId")
            BLog.d("云游戏：回调状态：" + jsonObject.getInt(StatusCallbackUtil.STATUS))
            when (jsonObject.getInt(StatusCallbackUtil.STATUS)) {
                1 -> {


                    // Status 1 starts the game, passing an empty string to CGClient.startGame.
                    CGClient.startGame("")

                }

                // DATA holds a second JSON string with the queue index; for example DATA
                // {"index":3} posts 3 to currQueuingNum, shows the queuing dialog and enters the
                // queue.
                7 -> {
                    val data = jsonObject.getString(StatusCallbackUtil.DATA)
                    val positionIndex = JSONObject(data).getInt("index")
                    BLog.d("云游戏：正在排队：在第" + positionIndex + "位")
                    viewModel.currQueuingNum.postValue(positionIndex)
                    showQueuingDialog()
                    CGClient.entryQueue()

                }
                // Status 14 only dismisses the queuing dialog.
                14 -> {
                    DialogUtils.tryDismiss(queuingDialog)
                }

                // Statuses 4 and 5 both reconnect; they differ only in the flag posted, true for 4
                // and false for 5.
                4 -> {

                    CGClient.reconnection()
                    viewModel.isWifiConnected.postValue(true)

                }

                5 -> {

                    CGClient.reconnection()
                    viewModel.isWifiConnected.postValue(false)
                }

                // Status 8 is ignored on purpose, unlike unlisted statuses, which are logged by
                // the else branch.
                8 -> {
                }

                // Status 16 reconnects and also closes any queuing dialog.
                16 -> {

                    CGClient.reconnection()
                    DialogUtils.tryDismiss(queuingDialog)


                }
                19 -> {

                    // Status 19 shows the maintenance notice, whose button finishes the screen.
                    showMaintenanceDialog()

                }
                30 -> {


                    // Status 30 only warns; the session continues.
                    showTimeAlmostOverDialog()

                }
                15 -> {

                    // Status 15 shows the time-over notice, whose button finishes the screen.
                    showTimeOverDialog()


                }
                10 -> {

                    // The queue is still entered while the dialog is up; the dialog's button
                    // leaves it again and finishes.
                    showQueueFullDialog()
                    CGClient.entryQueue()

                }
                // Status 13 updates the position only and does not reopen a dismissed queuing
                // dialog.
                13 -> {
                    val data = jsonObject.getString(StatusCallbackUtil.DATA)
                    val positionIndex = JSONObject(data).getInt("index")
                    BLog.d("云游戏：更新排队信息：在第" + positionIndex + "位")
                    viewModel.currQueuingNum.postValue(positionIndex)

                }
                else -> {
                    //其它状态的json输出到日志
                    BLog.d("HmcpPlayerStatusCallback:" + jsonObject.names())
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Injection must come first so gameCloudId, gameName and gameIconUrl hold the routed
        // values before initGame reads them.
        BoxRouter.inject(this)

        initImmersionBar()

        showGameMenuFragment()


        initGame()


    }

    override fun setLayout(): Int = R.layout.game_activity_hmcg

    override fun observeLiveData() {
        super.observeLiveData()

        // Float point visibility follows isMenuShow; the binding also gets the view model for the
        // layout's expressions.
        viewModel.isMenuShow.observe(this) {
            handleMenuShow(it)
        }

        mBinding.viewModel = viewModel
    }

    override fun onCloudDeviceStatus(s: String?) {
        Log.d(tag, "onCloudDeviceStatus s: $s")
    }

    override fun onCloudPlayerKeyboardStatusChanged(cloudPlayerKeyboardStatus: CloudPlayerKeyboardStatus?) {
        Log.d(tag, "onCloudPlayerKeyboardStatusChanged cloudPlayerKeyboardStatus: $cloudPlayerKeyboardStatus")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {

        super.onConfigurationChanged(newConfig)

        // The menu fragment is rebuilt after each configuration change; replace keeps only one in
        // the container.
        showGameMenuFragment()

    }

    override fun onDestroy() {
        // The SDK is shut down first, then the float point is dismissed and its view reference
        // dropped before super.onDestroy.
        CGClient.onDestroy()
        Log.d(tag, "onDestroy")

        if (service is FloatPointViewService) {
                service.dismiss()
        }

        floatPointView = null

        super.onDestroy()
    }

    override fun onError(errorType: ErrorType?, s: String?) {
        Log.d(tag, "onError errorType: $errorType, s: $s")
    }

    override fun onExitQueue() {
        Log.d(tag, "onExitQueue")
        // When the SDK reports that the queue was left, the screen closes.
        finish()
    }

    override fun onInputDevice(i: Int, i1: Int) {
        Log.d(tag, "onInputDevice i: $i, i1: $i1")
    }

    override fun onInputMessage(s: String?) {
        Log.d(tag, "onInputMessage s: $s")
    }

    override fun onInterceptIntent(s: String?) {
        Log.d(tag, "onInterceptIntent s: $s")
    }

    override fun onMessage(message: Message) {
        Log.e(tag, "onMessage: ${message.payload}")
    }

    override fun onNetworkChanged(netWorkState: NetWorkState?) {
        Log.d(tag, "onNetworkChanged netWorkState: $netWorkState")

        // The view model's flag follows NetworkUtil's real connection check, not the reported
        // state.
        if (NetworkUtil.isNetworkConnected(this)) {
            viewModel.isWifiConnected.postValue(true)
        } else {
            viewModel.isWifiConnected.postValue(false)


        }
        // Only NO_NETWORK opens the dialog; finishOnNoNetClose keeps the value set in initGame, so
        // closing it finishes the screen only after a failed fetch.
        if (netWorkState == NetWorkState.NO_NETWORK) {
            showNoNetDialog()
        }
    }

    override fun onPause() {
        CGClient.onPause()
        // The float point is dismissed while paused and shown again in onResume; floatPointInited
        // is not reset, so no new setup is done.
        if (service is FloatPointViewService) {
                service.dismiss()
        }
        super.onPause()
    }

    override fun onPermissionNotGranted(s: String?) {
        Log.d(tag, "onPermissionNotGranted s: $s")
    }

    override fun onPlayStatus(status: Int, value: Long, data: String?) {
        Log.d(tag, "onPlayStatus status: $status, value: $value, data: $data")

    }

    override fun onPlayerError(errCode: String?, errMsg: String?) {
        Log.d(tag, "onPlayerError errCode: $errCode, errMsg: $errMsg")
    }

    override fun onRestart() {
        // Passes the play time stored when the session config was built.
        CGClient.onRestart(playTime)

        super.onRestart()
    }

    override fun onResume() {
        CGClient.onResume()
        if (service is FloatPointViewService) {
                service.show()
        }
        super.onResume()
    }

    override fun onSceneChanged(sceneMessage: String?) {
        Log.d(tag, "onSceneChanged sceneMessage: $sceneMessage")
    }

    override fun onStart() {
        CGClient.onStart()
        super.onStart()
    }


    override fun onStop() {
        CGClient.onStop()
        // Stopping also leaves the queue, so moving away from the screen gives up any queue place.
        CGClient.exitQueue()
        super.onStop()
    }

    override fun onSuccess() {
        // Loading is marked complete and its overlay hidden; after 2000 ms the view model is asked
        // for the network state.
        viewModel.currLoadingNum.postValue("100%")
        mBinding.clGameLoading.visibility = View.GONE

        scope {
            delay(2000L)
            viewModel.obtainNetState()
        }
        Log.d(tag, "onSuccess")
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // The float point is set up only once the window has focus; later focus gains return
            // early through floatPointInited.
            initFloatPointView()
        }
    }

}
