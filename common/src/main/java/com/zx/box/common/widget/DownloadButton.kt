/*
 * Shows one game's download, install and launch state as a button and performs the matching action
 * when tapped. A caller binds a game with bindGameVo or bindGameBo, which sets mGameBo. updateUi
 * then asks DownloadKit for the game's LocalStatus, and observe follows DownloadKit's live
 * updates; both only write the observable fields that the inflated layout reads. observeGeneration
 * is raised on every bind, so observers from an earlier bind stop applying updates. A click goes
 * through handleClick, which picks launch, install, pause or download by LocalStatus and download
 * state, or through openH5 for games that are not origin games. report sends tracking events only
 * when setUpBuryPoint has enabled them.
 */
package com.zx.box.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.event.DownloadFinish
import com.zx.box.base.ext.async
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.PackageUtil
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.R
import com.zx.box.common.base.BaseApplication
import com.zx.box.common.bean.GameVo
import com.zx.box.common.bean.LaunchType
import com.zx.box.common.burypoint.BuryPointUtils.buildReportParams
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.common.databinding.GameLayoutDownloadButtonBinding
import com.zx.box.common.ext.getLifecycleOwner
import com.zx.box.common.h5.H5GameController
import com.zx.box.common.h5.H5GameVo
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.service.GameRecordService
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.connectivity.ConnectivityManager
import com.zx.box.downloader.DownloadKit
import com.zx.box.downloader.GameBo
import com.zx.box.downloader.model.LocalStatus
import com.zx.box.log.BLog
import com.zx.box.router.BoxRouter
import java.io.File
import kotlin.jvm.JvmStatic

/*************************
 *  下载按钮
 ***********************/
@Keep
open class DownloadButton : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout. It is declared before the init block, and initializers run in declaration
     * order, so the binding already exists when init hands it the observables.
     */
    private var mBinding: GameLayoutDownloadButtonBinding =
        GameLayoutDownloadButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The bound game. It is null until a bind, or until the DownloadKit.getGame callback for a
     * bindGameVo call runs. setPauseStatus, startApp, updateUi and observe dereference it with !!,
     * so each of them needs a bound game.
     */
    var mGameBo: GameBo? = null

    /**
     * A bind counter. observe captures its value, and an observer whose captured value no longer
     * matches returns early. Example: bind A sets it to 1 and A's observer captures 1. Bind B sets
     * it to 2, so later updates for A are dropped instead of overwriting B's state.
     */
    private var observeGeneration = 0

    /**
     * Holds the lifecycle owner that registerEvent last subscribed with. When the view is attached
     * again under the same owner, no second bus observer is added.
     */
    private var eventOwner: Any? = null

    // 是否是云游戏
    var isCloudGame: ObservableBoolean

    // 是否是banner入口
    var bannerEnter: ObservableBoolean

    // 进度
    var downloadProgress: ObservableInt

    // 当前状态
    var currStatus: ObservableField<DrawableStatus>

    // 默认文字
    var normalText: ObservableField<String>

    // 激活文字
    var activeText: ObservableField<String>

    /**
     * Each holder is created once and passed to the binding here. From then on every .set call
     * redraws the layout through data binding, without touching the views directly.
     */
    init {
        isCloudGame = ObservableBoolean(false)
        bannerEnter = ObservableBoolean(false)
        downloadProgress = ObservableInt(0)
        currStatus = ObservableField(DrawableStatus.STABLE)
        normalText = ObservableField(ResourceUtils.getString(R.string.game_download))
        activeText = ObservableField()
        mBinding.setProgress(downloadProgress)
        mBinding.setActiveText(activeText)
        mBinding.setNormalText(normalText)
        mBinding.setStatus(currStatus)
        mBinding.setIsCloudGame(isCloudGame)
        mBinding.setIsBannerEnter(bannerEnter)
    }

    /**
     * Resolved through the router path. The safe cast yields null when the lookup returns
     * something other than a GameRecordService, and startApp and execute then skip their record
     * calls through ?.
     */
    val viewModel: GameRecordService? =
        BoxRouter.navigation("/game_module/service/game_record") as? GameRecordService

    /**
     * Stays null until setUpBuryPoint is called; report does nothing while it is null.
     */
    private var point: PointData? = null

    /**
     * Each code_ field is the function point code sent for one action, and the matching enable_
     * flag decides whether report sends it. need_upload_point gates only the fixed A01/A0118
     * report in the UN_DOWNLOAD branch of handleClick.
     */
    data class PointData(
        val page: String? = "",
        val code_download: String? = "",
        val code_pause: String? = "",
        val code_goOn: String? = "",
        val code_update: String? = "",
        val code_launch: String? = "",
        val code_install: String? = "",
        val enable_download: Boolean = false,
        val enable_pause: Boolean = false,
        val enable_goOn: Boolean = false,
        val enable_update: Boolean = false,
        val enable_launch: Boolean = false,
        val enable_install: Boolean = false,
        val need_upload_point: Boolean = false
    )

    fun setUpBuryPoint(p: PointData) {
        this.point = p
    }

    /**
     * Convenience form of the overload above. Every flag defaults to false, so only the actions a
     * caller names explicitly are reported.
     */
    fun setUpBuryPoint(
        page: String? = "",
        code_download: String? = "",
        code_pause: String? = "",
        code_goOn: String? = "",
        code_update: String? = "",
        code_launch: String? = "",
        code_install: String? = "",
        enable_download: Boolean = false,
        enable_pause: Boolean = false,
        enable_goOn: Boolean = false,
        enable_update: Boolean = false,
        enable_launch: Boolean = false,
        enable_install: Boolean = false,
        need_upload_point: Boolean = false
    ) {
        this.point = PointData(
            page = page,
            code_download = code_download,
            code_pause = code_pause,
            code_goOn = code_goOn,
            code_update = code_update,
            code_launch = code_launch,
            code_install = code_install,
            enable_download = enable_download,
            enable_pause = enable_pause,
            enable_goOn = enable_goOn,
            enable_update = enable_update,
            enable_launch = enable_launch,
            enable_install = enable_install,
            need_upload_point = need_upload_point
        )
    }

    /**
     * The colours are read from resources once, when the companion is initialized, and shared by
     * every button. Since they are var, reassigning one changes the colour for all later binds.
     */
    companion object {
        // 下载成功其他状态文字色
        var doneTextColor =
            ResourceUtils.getColor(R.color.theme_color_download_btn_done_text)

        // 激活状态文字色
        var activeTextColor =
            ResourceUtils.getColor(R.color.theme_color_download_btn_active_text)

        // 默认状态文字色
        var stableTextColor =
            ResourceUtils.getColor(R.color.theme_color_download_btn_stable_text)

        /**
         * requireAll is false, so binding any subset of these attributes invokes the adapter, and
         * attributes that are not set arrive as null.
         */
        @BindingAdapter(
            value = ["state", "normalText", "activeText", "isBannerEnter"],
            requireAll = false
        )
        @JvmStatic
        fun isActive(
            textView: TextView,
            status: DrawableStatus?,
            normalText: String?,
            activeText: String?,
            isBannerEnter: Boolean?
        ) {
            BLog.d("status=$status, bannerEnter = $isBannerEnter")
            // A null status reaches the else branch and leaves the text and colour unchanged.
            when (status) {
                DrawableStatus.STABLE -> {
                    textView.setTextColor(stableTextColor)
                    textView.text = normalText
                }

                DrawableStatus.ACTIVE -> {
                    textView.setTextColor(activeTextColor)
                    textView.text = activeText
                }

                // DONE ignores both normalText and activeText and always shows the start string.
                // Banner entries keep the stable colour instead of the done colour.
                DrawableStatus.DONE -> {
                    if (isBannerEnter == true) {
                        textView.setTextColor(stableTextColor)
                    } else {
                        textView.setTextColor(doneTextColor)
                    }
                    textView.text = ResourceUtils.getString(R.string.game_download_start)
                }

                else -> {}
            }
        }

        /**
         * Copies the XML attribute into the bannerEnter observable, which the layout then passes
         * back into isActive.
         */
        @BindingAdapter(value = ["isBannerEnter"])
        @JvmStatic
        fun isBannerEnter(view: DownloadButton, isBannerEnter: Boolean) {
            view.bannerEnter.set(isBannerEnter)
        }

        /**
         * Copies the XML attribute into the isCloudGame observable that the layout binds.
         */
        @BindingAdapter(value = ["isCloudGame"])
        @JvmStatic
        fun isCloudGame(view: DownloadButton, isCloudGame: Boolean) {
            view.isCloudGame.set(isCloudGame)
        }
    }

    /**
     * isActive maps these states to text: STABLE shows normalText in the stable colour, ACTIVE
     * shows activeText, and DONE shows the fixed start text.
     */
    enum class DrawableStatus {
        STABLE, ACTIVE, DONE
    }

    // 进度转换工具
    open fun getProgress(progress: Int = 100): Int {
        // Returns its input unchanged. Every value written to downloadProgress passes through
        // here, so a subclass can override it to rescale progress.
        return progress
    }

    // 默认状态文字
    open fun getDownloadText(): String {
        return resources.getString(R.string.game_download)
    }

    // 下载进度文字
    open fun getProgressText(progress: Int = 0): String {
        // The progress integer is substituted into the localized progress format string.
        return String.format(resources.getString(R.string.game_download_progress), progress)
    }

    // 进度条背景
    open fun setProgressBarDrawable(resId: Int) {
        mBinding.progressBar.progressDrawable = ResourceUtils.getDrawable(resId)
    }

    // 文本字体大小
    open fun setTextSize(size: Float) {
        mBinding.viewText.textSize = size
    }

    // 重置暂停状态
    open fun setPauseStatus() {
        // Needs a bound mGameBo. Shows the stored progress together with the continue text, so a
        // paused download keeps its bar position.
        downloadProgress.set(getProgress(mGameBo?.progress!!))
        activeText.set(resources.getString(R.string.game_download_go_on))
        currStatus.set(DrawableStatus.ACTIVE)
    }

    /**
     * Both dialogs are rebuilt on each onAttachedToWindow; until the first attach they are null,
     * and their show calls then do nothing.
     */
    private var mReadWritePermissionDialog: PromptDialog? = null
    private var mOverlayPermissionDialog: PromptDialog? = null
    private var listener: OnBtnEventListener? = null

    /**
     * gameType 1 sets mGameBo synchronously and shows start text, and it never calls updateUi or
     * observe. Any other gameType, including null, looks up the local record through a callback
     * and updates the UI only after that callback runs.
     */
    private fun convert2GameBo(gameVo: GameVo) {
        if (gameVo.gameType == 1) {
            currStatus.set(DrawableStatus.STABLE)
            activeText.set(resources.getString(R.string.game_download_start))
            normalText.set(resources.getString(R.string.game_download_start))
            mGameBo = GameBo(
                id = gameVo.id ?: 0L,
                name = gameVo.name,
                icon = gameVo.icon,
                packageName = gameVo.packageName,
                size = gameVo.size,
                tags = gameVo.getTagsString(),
                channel = gameVo.channel,
                versionName = gameVo.versionName,
                versionCode = gameVo.versionNum ?: 0,
                downloadUrl = gameVo.androidDownload,
                localPath = LocalPathUtil.generateLocalPath(downloadType = 0, name = gameVo.name ?: ""),
                sha1 = gameVo.sha1,
                videoPriority = gameVo.weights ?: 0,
                type = 0,
                forumId = gameVo.forumId ?: 0L,
                gameType = gameVo.gameType ?: 0,
                h5Url = gameVo.h5Url,
                screenOrientation = gameVo.screenOrientation,
                describes = gameVo.describes
            )
        } else {
            // When DownloadKit already has a record, the server's fields are merged into it;
            // otherwise a new GameBo is built from gameVo.
            DownloadKit.getGame(gameVo.packageName) { bo ->
                bo?.apply {
                    id = gameVo.id ?: 0L
                    name = gameVo.name
                    channel = gameVo.channel
                    tags = gameVo.getTagsString()
                    versionName = gameVo.versionName
                    downloadUrl = gameVo.androidDownload
                    sha1 = gameVo.sha1
                    videoPriority = gameVo.weights ?: 0
                    // A newer server version clears state and breakPoint, so the download restarts
                    // from zero instead of resuming the old file. Example: local versionCode 5,
                    // server 6 gives state 0 and breakPoint 0, then versionCode becomes 6. This
                    // must run before the next line overwrites versionCode.
                    if ((gameVo.versionNum ?: 0) > versionCode) {
                        state = 0
                        breakPoint = 0
                    }
                    versionCode = gameVo.versionNum ?: 0
                    type = 0
                    forumId = gameVo.forumId ?: 0L
                    gameType = gameVo.gameType ?: 0
                    h5Url = gameVo.h5Url
                    screenOrientation = gameVo.screenOrientation
                }
                // This fallback GameBo passes no gameType, h5Url, screenOrientation or describes,
                // so those keep GameBo's own defaults.
                mGameBo = bo ?: GameBo(
                    id = gameVo.id ?: 0L,
                    name = gameVo.name,
                    icon = gameVo.icon,
                    packageName = gameVo.packageName,
                    size = gameVo.size,
                    tags = gameVo.getTagsString(),
                    channel = gameVo.channel,
                    versionName = gameVo.versionName,
                    versionCode = gameVo.versionNum ?: 0,
                    downloadUrl = gameVo.androidDownload,
                    localPath = LocalPathUtil.generateLocalPath(downloadType = 0, name = gameVo.name ?: ""),
                    sha1 = gameVo.sha1,
                    videoPriority = gameVo.weights ?: 0,
                    type = 0,
                    forumId = gameVo.forumId ?: 0L
                )
                // Runs only after mGameBo has been assigned in this callback, so the !! uses in
                // updateUi and observe see the new game.
                updateUi()
                observe()
            }
        }
    }

    /**
     * Logs and returns when no game is bound. Otherwise it chooses the action from the LocalStatus
     * that DownloadKit reports.
     */
    private fun handleClick() {
        val gameBo = mGameBo ?: let {
            BLog.e("请先调用bindGameVo() 或 bindGameBo方法")
            return
        }
        DownloadKit.getStatus(gameBo) {
            when (it) {
                // An installed, up-to-date game is reported with the launch code and then started.
                LocalStatus.LATEST -> {
                    report({ data -> data.enable_launch }, point?.code_launch ?: null)
                    startApp()
                }

                // An outdated install downloads again through execute; no network means only the
                // offline toast.
                LocalStatus.NOT_LATEST -> {
                    if (checkNetwork()) {
                        execute()
                    }
                }

                // NOT_UPDATED and NOT_INSTALLED take the same install path.
                LocalStatus.NOT_UPDATED -> {
                    doInstall()
                }

                LocalStatus.NOT_INSTALLED -> {
                    doInstall()
                }

                LocalStatus.UN_DOWNLOAD_FINISHED -> {
                    // State 1 and state 2 pause the download. Every other state, including 0, 3
                    // and 5, runs execute after the network check, so only states 1 and 2 behave
                    // differently here.
                    when (mGameBo?.state) {
                        0, 3, 5 -> {
                            if (checkNetwork()) {
                                execute()
                            }
                        }

                        2, 1 -> {
                            report({ data -> data.enable_pause }, point?.code_pause ?: null)
                            DownloadKit.pause(mGameBo!!)
                        }

                        else -> {
                            if (checkNetwork()) {
                                execute()
                            }
                        }
                    }
                }

                LocalStatus.UN_DOWNLOAD -> {
                    if (checkNetwork()) {
                        // Independent of the enable_ flags: it sends this fixed page and function
                        // code whenever need_upload_point is true.
                        if ((point?.need_upload_point == true) && mGameBo != null) {
                            reportBuryPoint(
                                pageCode = "A01",
                                functionPointCode = "A0118",
                                params = buildReportParams(
                                    gameId = mGameBo?.id,
                                    gameName = mGameBo?.name
                                )
                            )
                        }
                        execute()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Returns the current connectivity and shows the offline toast as a side effect, so callers
     * proceed only when it returns true.
     */
    fun checkNetwork(): Boolean {
        val connected = ConnectivityManager.get(AppCore.context()).isConnected()
        if (!connected) {
            ToastUtil.toastWithShortTime(resId = R.string.common_network_disconnected)
        }
        return connected
    }

    /**
     * Walks down the ContextWrapper chain until it finds a FragmentActivity. Example: a themed
     * wrapper around an activity unwraps to that activity. It returns null once it reaches a
     * context that is not a wrapper.
     */
    fun getActivity(): FragmentActivity? {
        var context = context
        while (context is ContextWrapper) {
            if (context is FragmentActivity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    private fun initReadWritePermissionDialog() {
        mReadWritePermissionDialog = PromptDialog.Builder()
            .setTitle(R.string.dialog_permission_title)
            .setContent(R.string.dialog_permission_storage_text)
            .setPositiveBtnText(R.string.dialog_permission_positive_text)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // Targets this app's own details settings screen through a package: URI built
                    // from the view's context.
                    intent.data = Uri.fromParts("package", context.packageName, null)
                    context?.apply {
                        startActivity(intent)
                    }
                }

                override fun onNegativeClick() {

                }

                override fun onLoading(loading: Boolean, hint: String?) {}
            })
            .build() as PromptDialog
    }

    @SuppressLint("RtlHardcoded")
    private fun initOverlayPermissionDialog() {
        val view = LayoutInflater.from(context).inflate(
            R.layout.vm_layout_overlay_permission_h5,
            null
        )
        mOverlayPermissionDialog = PromptDialog.Builder()
            .setTitle(ResourceUtils.getString(R.string.dialog_permission_title))
            .setContent(ResourceUtils.getString(R.string.vm_permission_overlay_content_text))
            .setContentTextGravity(Gravity.LEFT)
            .setCustomView(view)
            .setPositiveBtnText(ResourceUtils.getString(R.string.dialog_permission_positive_text))
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    reportBuryPoint(pageCode = "C01", functionPointCode = "C0124")
                    // The dialog is dismissed only after startActivity succeeds. If the intent
                    // cannot be started, the exception is logged and the dialog stays open.
                    try {
                        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                        intent.data = Uri.parse("package:" + context.packageName)
                        context.startActivity(intent)
                        mOverlayPermissionDialog?.dismiss()
                    } catch (e: Exception) {
                        BLog.d(e.message)
                    }
                }

                override fun onNegativeClick() {

                }

                override fun onLoading(loading: Boolean, hint: String?) {}
            })
            .build() as PromptDialog
    }

    /**
     * Marks the launch and starts the game record, notifies the listener only for logged-in users,
     * posts START_GAME on the bus, and then opens the package. It needs mGameBo and its
     * packageName to be non-null.
     */
    private fun startApp() {
        viewModel?.markLaunchGame(mGameBo!!.id)
        viewModel?.startGameRecord(mGameBo!!.id, LaunchType.LOCAL_GAME.value)
        if (UserInfoUtils.isLogin()) {
            listener?.startGameEvent()
        }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).START_GAME().post(mGameBo)
        PackageUtil.openApp(context, mGameBo?.packageName!!)
    }

    private fun execute() {
        scope {
            // Computes whether a break point exists. Only a fresh download, one with no break
            // point, is marked and reported as a download; a resumed download skips both.
            val async = async { (mGameBo?.breakPoint ?: 0L) > 0L }
            if (!async) {
                viewModel?.markDownloadGame(mGameBo!!.id)
                report({ data -> data.enable_download }, point?.code_download ?: null)
            }
            // The download task is built only inside this callback, so the storage permission
            // check comes before any download starts.
            PermissionUtil.checkStoragePermission(getActivity(), {
                executeDownload()
            })
        }
    }

    // 开始下载
    internal fun executeDownload() {
        // Does nothing when no game is bound or when isParamValid returns false.
        mGameBo?.apply {
            if (this.isParamValid()) {
                DownloadKit.buildDownloadTask()
                    .setSourceFile(this)
                    .build()
                    .execute()
            }
        }
    }

    private fun showStoragePermissionDialog() {
        if (context !is FragmentActivity) {
            return
        }
        mReadWritePermissionDialog?.show((context as FragmentActivity).supportFragmentManager)
    }

    private fun showOverlayPermissionDialog(fragmentManager: FragmentManager) {
        mOverlayPermissionDialog?.show(fragmentManager)
    }

    private fun doInstall() {
        // The install event is reported before the file check, so it is also sent when the APK
        // turns out to be missing.
        report({ data -> data.enable_install }, point?.code_install)
        val file = File(mGameBo?.localPath)
        // When the APK is at localPath, it is passed to the application's installer and START_GAME
        // is posted. Otherwise a prompt offers to download the game again through execute.
        if (file.exists()) {
            BaseApplication.instance?.installApk(
                DownloadFinish(
                    id = mGameBo?.id,
                    name = mGameBo?.name,
                    packageName = mGameBo?.packageName,
                    apkPath = mGameBo?.localPath
                )
            )
            BoxBus.get().of(BoxBusCommonEventISubject::class.java).START_GAME().post(mGameBo)
        } else {
            PromptDialog.Builder()
                .setTitle(R.string.common_tips_title)
                .setContent(R.string.game_download_local_file_not_found)
                .setOnClickListener(object : BaseDialog.OnClickListener {
                    override fun onPositiveClick() {
                        execute()
                    }

                    override fun onNegativeClick() {
                    }

                    override fun onLoading(loading: Boolean, hint: String?) {}
                }).build()
                .show(getActivity()?.supportFragmentManager!!)
        }
    }

    internal fun observe() {
        // Live updates are attached only when the view's own context is an AppCompatActivity, and
        // the observer lives as long as that activity. A wrapped context gets no live updates.
        if (context is AppCompatActivity) {
            val activity = context as AppCompatActivity
            val generation = observeGeneration
            DownloadKit.observer(mGameBo!!)?.observe(activity, Observer {
                if (generation != observeGeneration) return@Observer
                mGameBo = it
                // State mapping: 0 and 6 are idle, 1 is waiting, 2 shows progress, 3 is paused and
                // 4 shows install text. Any other state leaves the UI as it was, although mGameBo
                // is still replaced.
                when (it?.state) {
                    0, 6 -> {
                        currStatus.set(DrawableStatus.STABLE)
                    }

                    1 -> {
                        currStatus.set(DrawableStatus.ACTIVE)
                        activeText.set(resources.getString(R.string.game_download_waiting))
                    }

                    2 -> {
                        activeText.set(getProgressText(it.progress))
                        downloadProgress.set(getProgress(it.progress))
                        currStatus.set(DrawableStatus.ACTIVE)
                    }

                    3 -> {
                        setPauseStatus()
                    }

                    4 -> {
                        normalText.set(resources.getString(R.string.game_download_install))
                        currStatus.set(DrawableStatus.STABLE)
                    }
                }
            })
        }
    }

    /**
     * Needs a bound mGameBo. The UI is refreshed from the LocalStatus that DownloadKit passes to
     * the callback.
     */
    open fun updateUi() {
        DownloadKit.getStatus(mGameBo!!) {
            updateStatusUi(it)
        }
    }

    private fun updateStatusUi(it: LocalStatus) {
        // An active download (state 2) takes precedence over whatever LocalStatus reports, so the
        // button keeps showing progress.
        if (mGameBo!=null && mGameBo!!.state == 2) {
            currStatus.set(DrawableStatus.ACTIVE)
            activeText.set(getProgressText(mGameBo!!.progress))
            downloadProgress.set(getProgress(mGameBo!!.progress))
            return
        }
        when (it) {
            LocalStatus.LATEST -> {
                currStatus.set(DrawableStatus.DONE)
                activeText.set(resources.getString(R.string.game_download_start))
            }

            LocalStatus.NOT_LATEST -> {
                currStatus.set(DrawableStatus.STABLE)
                normalText.set(resources.getString(R.string.game_download_upgrade))
            }

            LocalStatus.NOT_INSTALLED -> {
                currStatus.set(DrawableStatus.STABLE)
                normalText.set(resources.getString(R.string.game_download_install))
            }

            LocalStatus.NOT_UPDATED -> {
                currStatus.set(DrawableStatus.STABLE)
                normalText.set(resources.getString(R.string.game_download_install))
            }

            LocalStatus.UN_DOWNLOAD -> {
                currStatus.set(DrawableStatus.STABLE)
                normalText.set(getDownloadText())
            }

            LocalStatus.UN_DOWNLOAD_FINISHED -> {
                BLog.d("未完成：${mGameBo?.name} ${mGameBo?.state}")
                // A queued download (state 1) shows the waiting text with its progress; any other
                // unfinished state is shown as paused.
                if (mGameBo?.state == 1) {
                    downloadProgress.set(getProgress(mGameBo?.progress!!))
                    activeText.set(resources.getString(R.string.game_download_waiting))
                    currStatus.set(DrawableStatus.ACTIVE)
                } else {
                    setPauseStatus()
                }
            }

            else -> {}
        }
    }

    /**
     * Runs on every attach. It sets the click handler, subscribes to install events (once per
     * lifecycle owner) and creates both permission dialogs. With no bound game, isOriginGame is
     * not true, so the click goes to openH5, which does nothing.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setOnClickListener {
            if (mGameBo?.isOriginGame() == true) {
                handleClick()
            } else {
                openH5()
            }
        }
        registerEvent()
        // Dialogs are recreated on every attach, replacing the instances from any earlier attach.
        initReadWritePermissionDialog()
        initOverlayPermissionDialog()
    }

    private fun openH5() {
        // Does nothing when no game is bound. When the start fails, the controller's error message
        // is shown as a toast; a successful start needs nothing further here.
        mGameBo?.let {
            H5GameController.start(
                H5GameVo.obtain(it.id, name = it.name, icon = it.icon,
                    h5Url = it.h5Url, screenOrientation = it.screenOrientation, describes = it.describes),
                object : H5GameController.OnGameStartListener {
                    override fun onStartSuccess(h5GameVo: H5GameVo) {}
                    override fun onStartFailure(h5GameVo: H5GameVo, errorMsg: String) {
                        ToastUtil.toastWithShortTime(msg = errorMsg)
                    }
                }
            )
        }
    }

    private fun registerEvent() {
        val owner = getLifecycleOwner()
        // Subscribes at most once per lifecycle owner, and the owner's lifecycle controls the
        // subscription. Events for other packages are ignored.
        if (owner != null && owner != eventOwner) {
            eventOwner = owner
            BoxBus.get().of(BoxBusBaseEventISubject::class.java)
                .UPDATE_INSTALL_PACKAGE_UI()
                .observe(owner, {
                    if (it.packageName == mGameBo?.packageName) {
                        // post defers updateUi to the view's message queue instead of running it
                        // inside the bus callback.
                        post {
                            updateUi()
                        }
                    }
                })
        }
    }

    fun bindGameVo(gameVo: GameVo) {
        // Raised before the conversion, so observers created for any earlier game stop applying
        // updates even if the new lookup is slow.
        observeGeneration++
        convert2GameBo(gameVo)
    }

    fun bindGameBo(gameBo: GameBo?) {
        // A null game is ignored, and the previous game and UI stay as they were.
        if (gameBo != null) {
            observeGeneration++
            mGameBo = gameBo
            // Origin games get a status refresh and live observation. Other games show the fixed
            // start text, and a click sends them to openH5.
            if (gameBo.isOriginGame()) {
                updateUi()
                observe()
            } else {
                currStatus.set(DrawableStatus.STABLE)
                activeText.set(resources.getString(R.string.game_download_start))
                normalText.set(resources.getString(R.string.game_download_start))
            }
        }
    }

    /**
     * Called from startApp, and only when a user is logged in.
     */
    interface OnBtnEventListener {
        fun startGameEvent()
    }

    fun setOnBtnEventListener(listener: OnBtnEventListener) {
        this.listener = listener
    }

    fun report(condition: (PointData) -> Boolean, code: String?) {
        // Nothing is sent when point is null or the condition rejects it; code may be null and is
        // passed through as it is.
        if (this.point != null) {
            if (condition(this.point!!)) {
                reportBuryPoint(
                    pageCode = point?.page,
                    functionPointCode = code,
                    params = buildReportParams(
                        gameId = mGameBo?.id,
                        gameName = mGameBo?.name
                    )
                )
            }
        }
    }
}
