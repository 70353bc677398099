/*
 * Shows the display of one virtual machine ROM in a full-screen activity, and hands it to a
 * floating window when the activity leaves the foreground. On resume it reads the current app,
 * takes its romId, unmutes audio, hides that ROM's floating window and calls initVm. initVm looks
 * up the VM settings, resolves the rotation, and after a 100 ms delay puts the surface view built
 * in onResume into the container. Bus events for shutdown, rotation and navigation bar changes are
 * filtered by romId and drive finishing, orientation updates and bar setup. romId, rotation,
 * settings and surfaceView are shared state, written by resume, events and initVm and read by the
 * rotation, rendering and back-key helpers.
 */
package com.zx.box.vm.local.ui

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.IBinder
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusVmEventISubject
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.galtator.api.cmd.RenderSurfaceCmd
import com.galtator.api.multi.MultiVMsManager
import com.galtator.core.VMOSSettings
import com.galtator.exsocket.sample.engine.SampleEngineServer
import com.zx.box.base.ext.async
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmActivityBaseBinding
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.service.FloatWindowService
import com.zx.box.vm.local.ui.dialog.VMFloatGuideDialog
import com.zx.box.vm.local.viewmodel.VMViewModel
import com.zx.box.vm.local.vmos.VMManager
import com.zx.box.vm.local.vmos.VMSingleSurfaceView
import com.zx.box.bus.api.BoxBus
import com.zx.box.log.BLog
import com.zx.box.common.base.BoxActivityManager
import com.zx.box.common.util.SystemUtil
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.vm.local.vmos.VMAppLauncher
import com.zx.box.vm.local.vmos.VMConstants

@Route(path = "/vm_module/activity/vm")
open class BaseVMActivity : BaseActivity<VmActivityBaseBinding>() {
    /**
     * Set when the float service connects and null before that, so calls made through it before
     * then do nothing.
     */
    private var serviceBinder: FloatWindowService.FloatWindowBinder? = null
    /**
     * Filled by findVM in initVm; while it is null, renderSurface does nothing, onBackPressed just
     * moves the task back and onPause shows no floating window.
     */
    var settings: VMOSSettings? = null

    /**
     * Defaults to 1 until onResume copies the current app's romId; bus events and float window
     * calls compare against this value.
     */
    var romId = 1

    /**
     * Values 1 and 3 mean landscape and reverse landscape in applyOrientation and applyRotation;
     * any other value is treated as portrait.
     */
    var rotation = 0

    val _vmViewModel: VMViewModel by lazy {
        ViewModelProvider(this).get(VMViewModel::class.java)
    }

    override fun setLayout(): Int = R.layout.vm_activity_base

    var surfaceView: VMSingleSurfaceView? = null

    override fun onStatusBarDarkFont(): Boolean {
        // 是否是黑色字体
        return false
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .keyboardMode(onKeyboardMode())
            .keyboardEnable(onKeyboard())
            .transparentStatusBar()
            .setOnKeyboardListener { isPopup, keyboardHeight ->
                onKeyListener(
                    isPopup,
                    keyboardHeight
                )
            }
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .statusBarColor(onStatusBarColor())
            .statusBarDarkFont(onStatusBarDarkFont(), 0.2f)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        BoxActivityManager.currentActivity = this
        bindFloatService()
    }

    /**
     * requestWindowFeature must run before any content view is set, so it is placed ahead of
     * super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        SystemUtil.hideSystemUI(this)
        super.onCreate(savedInstanceState)
        showFloatGuideIfFirst()

    }

    /**
     * 第一次进入展示悬浮球控制提示
     */
    fun showFloatGuideIfFirst() {
        // The flag defaults to true, so the guide shows on first entry; it is cleared right after
        // showing, so later entries skip it.
        if (MMKVUtils.getBool("vm_first_time_control", true)) {
            VMFloatGuideDialog().show(supportFragmentManager)
            MMKVUtils.setBool("vm_first_time_control", false)
        }


    }


    override fun setEvent() {
        super.setEvent()
        // A shutdown event closes this task when it targets every ROM or matches this romId.
        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_SHUT_DOWN_EVENT().observe(this) {
            if (it.isAll || it.romId == romId) {
                finishAndRemoveTask()
            }
        }
        // Rotation events for other ROMs are ignored; for this ROM the value is stored and both
        // the activity orientation and the surface rendering are updated.
        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_ROTATE_EVENT().observe(this) {
            if (it.romId == romId) {
                BLog.debug("虚拟屏旋转：$romId-${it.rotate}")
                rotation = it.rotate
                applyOrientation(rotation)
                applyRotation(rotation)
            }
        }
        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_HIDE_NAVIGATION_BAR_EVENT()
            .observe(this) {
                // Re-running the bar setup applies FLAG_HIDE_BAR again.
                initStatusBar()
            }
    }

    var appVo: VmAppVo? = null

    override fun onResume() {
        super.onResume()

        // The current app decides which ROM this screen shows; a null result makes checkVmAlive
        // close the task, and the appVo?.let block below is skipped.
        appVo = VMAppLauncher.getCurrentApp()
        // Posting defers the clipboard read until the decor view has processed its pending work,
        // after resume returns.
        window.decorView.post {
            pasteFromClipboard()

        }
            // A new surface view is created on each resume; initVm's delayed task attaches it to
            // the container later.
            surfaceView = VMSingleSurfaceView(this)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            surfaceView?.layoutParams = params
            checkVmAlive()
            appVo?.let {
                romId = it.romId
                VMManager.getInstance().setAudioMuted(romId, false)
                BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_ACTIVITY_RESUME_EVENT()
                    .post(romId)
                // Covers an already connected service; if the service connects later,
                // onServiceConnected hides the window instead.
                serviceBinder?.hideFloatWindow(romId)
                initVm()
            }

    }


    /**
     * The caller keeps running after this returns, so onResume guards its own setup with
     * appVo?.let.
     */
    fun checkVmAlive() {
        if (appVo == null) {
            ToastUtil.toastWithShortTime("虚拟机已关闭，请从【示例应用】多开功能中再次打开")
            finishAndRemoveTask()
        }
    }

    fun bindFloatService() {
        val intent = Intent(this@BaseVMActivity, FloatWindowService::class.java)
        bindService(intent, object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                serviceBinder = service as FloatWindowService.FloatWindowBinder
                // Uses whatever romId holds at connection time, which is the default 1 if this
                // runs before onResume sets it.
                serviceBinder?.hideFloatWindow(romId)
            }

            override fun onServiceDisconnected(name: ComponentName) {

            }

        }, Context.BIND_AUTO_CREATE)

    }

    /**
     * Only sets the requested orientation. For 1 and 3 it writes only when the value differs,
     * while portrait is written every time; for example, rotation 3 gives
     * SCREEN_ORIENTATION_REVERSE_LANDSCAPE.
     */
    private fun applyOrientation(rotation: Int) {
        BLog.debug("设置虚拟屏 方向romId=$romId = degree=$rotation")
        when (rotation) {
            1 -> {
                if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    // 横屏
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }

            }

            3 -> {
                if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                }
            }

            else -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        BLog.info(" width= ${surfaceView?.width} height= ${surfaceView?.height}")


    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        checkVmAlive()
    }


    /**
     * Only the text of the first item in the primary clip is used; a clip with no items or no text
     * sends nothing into the VM.
     */
    fun pasteFromClipboard() {
        // 从系统剪切板获取内容
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        if (clipboard.hasPrimaryClip()
            && (clipboard.primaryClip?.itemCount ?: 0) > 0
        ) {
            val item = clipboard.primaryClip?.getItemAt(0)
            item?.text?.let {
                VMManager.getInstance().broadcastClipboard(it.toString())
            }
        }
    }

    /**
     * Sets the surface view's rotation index, matches the activity orientation, then renders into
     * the view's surface at an angle: 1 gives 90 degrees, 3 gives 270, anything else gives 0 with
     * portrait. Width and height are read with non-null assertions, so the surface view must exist
     * when this runs.
     */
    private fun applyRotation(rotation: Int) {
        when (rotation) {
            1 -> {
                surfaceView?.setSurfaceRotation(1)
                if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
                renderSurface(
                    RenderSurfaceCmd(
                        surfaceView?.holder?.surface,
                        surfaceView?.surfaceWidth!!,
                        surfaceView?.surfaceHeight!!,
                        90f, 0
                    )
                )
            }

            3 -> {
                surfaceView?.setSurfaceRotation(3)
                if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                    requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                }
                renderSurface(
                    RenderSurfaceCmd(
                        surfaceView?.holder?.surface,
                        surfaceView?.surfaceWidth!!,
                        surfaceView?.surfaceHeight!!,
                        270f, 0
                    )
                )
            }

            else -> {
                surfaceView?.setSurfaceRotation(0)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                renderSurface(
                    RenderSurfaceCmd(
                        surfaceView?.holder?.surface,
                        surfaceView?.surfaceWidth!!,
                        surfaceView?.surfaceHeight!!,
                        0f, 0
                    )
                )
            }
        }
    }

    /**
     * Uses the settings' mRomId rather than the romId field; exceptions from the render call are
     * printed and not rethrown.
     */
    fun renderSurface(renderSurfaceCmd: RenderSurfaceCmd) {
        try {
            settings?.let {
                MultiVMsManager.getSingleton()
                    .rendrendSurface(renderSurfaceCmd, it.mRomId)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Queries a ROM property through echoPropertyInRom. When that returns true, a key event is
     * sent into the ROM instead of leaving. Otherwise, or with no settings, the task moves to the
     * back rather than finishing.
     */
    override fun onBackPressed() {
        settings?.let { s ->
            val key = SampleEngineServer.getInstance()
                .echoPropertyInRom(
                    s.mRomId,
                    3,
                    "key_vmos_back_code_inject",
                    1
                )
            if (key) {
                MultiVMsManager.getSingleton().dispatchKeyEvent(
                    s.mRomId, 7
                )
            } else {
                moveTaskToBack(true)
            }
        } ?: moveTaskToBack(true)
    }

    override fun onPause() {
        super.onPause()
        // Mutes the ROM in background before handing display to the floating window.
        VMManager.getInstance().setAudioMuted(romId, true)
        settings?.let {
            // The floating window needs overlay permission; without it no window is shown and the
            // ROM just stays muted.
            if (PermissionUtil.checkOverlayPermission()) {
                serviceBinder?.showFloatWindow(romId,it, appVo, rotation)
            }
        }
    }


    /**
     * Swaps width and height in place when width is larger, so the settings become
     * portrait-shaped; for example 1920x1080 becomes 1080x1920, while 1080x1920 or a square size
     * stays unchanged.
     */
    private fun normalizeSize(settings: VMOSSettings) {
        val oldSurfaceWidth = settings.width
        val oldSurfaceHeight = settings.height

        //长的是高
        if (oldSurfaceWidth > oldSurfaceHeight) {
            settings.setWidth(oldSurfaceHeight)
            settings.setHeight(oldSurfaceWidth)
        }
    }

    fun initVm() {

        BLog.debug("初始化 vm ")
        scope {
            try {
                // 方向
                if (VMConstants.mRotations[romId] == null) {
                    async {
                        val rotation = _vmViewModel.getOrientation(romId)
                        this@BaseVMActivity.rotation = rotation
                    }
                } else {
                    VMConstants.mRotations[romId]?.let {
                        rotation = it
                    }
                }
                //vm surface
                try {

                    settings = MultiVMsManager.getSingleton().findVM(romId, this@BaseVMActivity)

                    applyOrientation(rotation)

                    settings?.let {
                        normalizeSize(it)
                        // The 100 ms delay defers setup, so the surface view is configured with
                        // the normalized settings and then becomes the container's only child.
                        mBinding.container.postDelayed(
                            {
                                surfaceView?.setup(this@BaseVMActivity, it)
                                mBinding.container.removeAllViews()
                                mBinding.container.addView(surfaceView)
                            },
                            100
                        )
                    }
                    // Runs right away, before the delayed attach above, using the rotation value
                    // held at this moment.
                    applyRotation(rotation)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
