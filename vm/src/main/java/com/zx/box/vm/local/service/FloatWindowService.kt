/*
 * Shows each VM's screen as an overlay window above other apps and lets the user park windows in a
 * side menu, which is reached through a small point view. floatViewMap holds each VM's window data
 * by romId once it exists, while floatViewList holds only the windows currently parked in the
 * menu. Clients bind and call the binder's showFloatWindow to create or re-show a window.
 * Minimising parks the window and shows the point view; opening it from the menu or resuming its
 * VM activity takes it out again. Bus observers added in onCreate handle VM resume, VM deletion
 * and orientation changes, and every addView is guarded by the overlay permission check.
 */
package com.zx.box.vm.local.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.DisplayMetrics
import android.util.Size
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.box.module_event.BoxBusCommonEventISubject
import com.box.module_event.BoxBusVmEventISubject
import com.galtator.core.VMOSSettings
import com.galtator.core.utils.ScreenUtil
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.base.utils.ScopeUtil
import com.zx.box.base.utils.ThreadUtils
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.vm.local.model.VMShutDownVo
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.ui.widget.FloatPointView
import com.zx.box.vm.local.ui.widget.FloatVMMenuLayout
import com.zx.box.vm.local.ui.widget.FloatWindowLayout
import com.zx.box.vm.local.vmos.VMManager
import com.zx.box.bus.api.BoxBus
import com.zx.box.log.BLog
import com.zx.box.common.util.DensityUtil
import com.zx.box.vm.local.vmos.VMConstants
import com.zx.box.vm.local.vmos.VMAppLauncher
import kotlin.math.max

class FloatWindowService : Service() {
    /**
     * Window data per romId, filled by showFloatWindow and reused on later calls so a VM keeps its
     * layout, size and position; an entry leaves only through removeFloatViewById.
     */
    private val floatViewMap = hashMapOf<Int, FloatViewVo>()
    /**
     * Windows parked in the side menu, in the order added; the menu's list and the point view both
     * follow it, and updateLayout removes the point view whenever it is empty.
     */
    private val floatViewList = arrayListOf<FloatViewVo>()
    private lateinit var windowManager: WindowManager
    private lateinit var floatMenuLayout: FloatVMMenuLayout
    lateinit var floatPointView: FloatPointView
    var visible = false

    /**
     * Each bind gets a new binder, but as an inner class it acts on this service's shared maps and
     * views.
     */
    override fun onBind(intent: Intent?): IBinder {
        return FloatWindowBinder()
    }


    override fun onCreate() {
        super.onCreate()

        // Must be set before the two views below are built, since both receive it.
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

        floatMenuLayout = FloatVMMenuLayout(this).apply {
            setWindowManager(this@FloatWindowService.windowManager)
        }

        floatPointView = FloatPointView(this).apply {
            setWindowManager(this@FloatWindowService.windowManager)
            setFloatService(this@FloatWindowService)
        }

        // Runs last because the listener and observers it registers use both views.
        registerVmEvents()
    }

    fun removeMenuLayout() {
        if (floatMenuLayout.isAttachedToWindow)
            // Detaching the menu fires the attach listener, which re-shows the point view if
            // windows are still parked.
            windowManager.removeViewImmediate(floatMenuLayout)
    }

    /**
     * 关闭虚拟机
     */
    fun onMenuVmClose(floatViewVo: FloatViewVo) {
        BuryPointUtils.reportBuryPoint(this, "C03", "C0304")
        // Taken out of the list before the menu refreshes so the closed VM no longer appears
        // there.
        floatViewList.remove(floatViewVo)
        floatMenuLayout.setVMList(floatViewList)
        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_SHUT_DOWN_EVENT()
            .post(VMShutDownVo(floatViewVo.appVo.romId, false))
        // Closing runs on the IO scope; the map entry goes only after shutDown returns, while the
        // menu and point view below are updated at once.
        ScopeUtil.launchIO({
            // The map entry is dropped only after shutDown returns, and on the UI thread where the
            // rest of the window state is changed.
            VMManager.getInstance().shutDown(floatViewVo.appVo.romId)
            ThreadUtils.runOnUiThread { removeFloatViewById(floatViewVo.appVo.romId) }
        })
        // Only closing the last parked window tears down both the menu and the point view;
        // otherwise the menu stays open with the shorter list.
        if (floatViewList.size == 0) {
            if (floatMenuLayout.isAttachedToWindow) windowManager.removeView(floatMenuLayout)
            removePointViewIfAttached()
        }
    }

    /**
     * 移除虚拟机应用
     */
    fun deleteVm(floatViewVo: FloatViewVo) {
        BuryPointUtils.reportBuryPoint(this, "C03", "C0305")
        floatViewList.remove(floatViewVo)
        floatMenuLayout.setVMList(floatViewList)

        val vmConfigs = VMConstants.getConfigVmMap()
        // The VM's config string is looked up by romId and handed to deleteVmApp; floatViewMap is
        // left as it is here, and onVmDeleted is where a delete event drops the entry.
        val vmConfig = vmConfigs[floatViewVo.appVo.romId] as String?
        VMAppLauncher.deleteVmApp(floatViewVo.appVo, vmConfig!!)

        // Removing the menu fires its detach listener, which shows the point view again if other
        // windows remain parked, or removes it.
        windowManager.removeView(floatMenuLayout)
    }

    /**
     * 从菜单中取出并重新显示悬浮窗
     */
    @Synchronized
    fun openFloatViewFromMenu(floatViewVo: FloatViewVo) {
        // The contains check turns a repeat call for the same window into a no-op; @Synchronized
        // keeps two calls from running this at once.
        if (!floatViewList.contains(floatViewVo)) return
        if (floatMenuLayout.isAttachedToWindow) windowManager.removeView(floatMenuLayout)
        floatViewList.remove(floatViewVo)
        floatMenuLayout.setVMList(floatViewList)
        // showFloatView also tries to unpark the window, but since it was already removed that
        // call returns early.
        showFloatView(floatViewVo)
    }


    fun addFloatView(floatViewVo: FloatViewVo) {
        floatViewList.add(floatViewVo)
        // With the menu open only its list refreshes; with it closed the point view is laid out so
        // the parked window can be reached.
        if (floatMenuLayout.isAttachedToWindow)
            floatMenuLayout.setVMList(floatViewList)
        else
            updateLayout()
    }

    /** Set once a floating window has shown its first-time tips, so later windows don't repeat them. */
    var isShowingFloatPrompt = false

    /** The window was maximised: the VM's activity takes over, so the window leaves the screen. */
    fun onWindowMax(floatViewVo: FloatViewVo) {
        // Only the overlay is removed; the map entry stays so a later showFloatWindow re-adds the
        // same layout without rebuilding it.
        if (floatViewVo.floatViewLayout.isAttachedToWindow) windowManager.removeView(floatViewVo.floatViewLayout)
    }

    /** The window was minimised into the side menu. */
    fun onWindowMin(floatViewVo: FloatViewVo) {
        addFloatView(floatViewVo)
    }

    fun removeFloatViewById(romId: Int) {
        // With the entry gone, the next showFloatWindow for this romId builds a fresh
        // FloatWindowLayout.
        floatViewMap.remove(romId)
    }

    fun removeFloatWindow(floatViewVo: FloatViewVo?) {
        floatViewVo?.floatViewLayout?.takeIf { it.isAttachedToWindow }?.let { windowManager.removeView(it) }
    }

    fun removeFloatViewAndMenuIfEmpty(floatViewVo: FloatViewVo?) {
        // Returns early when the vo is null or was not parked, so the menu is refreshed only on a
        // real change.
        val removed = floatViewVo?.let { floatViewList.remove(it) } == true
        if (!removed) return
        floatMenuLayout.setVMList(floatViewList)
        if (floatViewList.isEmpty() && floatPointView.isAttachedToWindow && floatPointView.parent != null) {
            windowManager.removeView(floatPointView)
        }
    }

    inner class FloatWindowBinder : Binder() {

        /**
         * Builds window data only on the first call for a romId; later calls skip straight to
         * showFloatView with the stored size and position. A null appVo does nothing.
         */
        fun showFloatWindow(romId: Int, settings: VMOSSettings, appVo: VmAppVo?, rotate: Int) {
            if (appVo == null) return
            if (floatViewMap[romId] == null) {
                val floatViewLayout = FloatWindowLayout(this@FloatWindowService)
                floatViewLayout.setSurfaceRotation(rotate)
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                val screenSize = getOrientedScreenSize()
                val size = screenSize
                // Screen height over width, so the window keeps the screen's shape; a portrait
                // 1080x2340 screen gives about 2.1667.
                val aspectRatio = size.height.toFloat() / size.width
                val minWidth: Int
                val maxWidth: Int
                val width: Int
                // Rotations 1 and 3 size the window from the screen height. Example on 1080x2340:
                // rotate 0 gives minWidth 432, maxWidth 1080, width 540; rotate 1 gives 1404, 2340
                // and 1755.
                if (rotate == 1 || rotate == 3) {
                    minWidth = (size.height * 0.6f).toInt()
                    maxWidth = size.height
                    width = (size.height * 0.75f).toInt()
                } else {
                    minWidth = (screenSize.width * 0.4f).toInt()
                    maxWidth = screenSize.width
                    width = (screenSize.width * 0.5f).toInt()
                }
                val statusBarHeight =
                    DensityUtil.dp2pxInt(28f)
                // Example: width 540 times 2.1667 is 1170, plus 28dp for the bar; showFloatView
                // adds another 28dp when it sets the window height.
                val height = (width * aspectRatio).toInt() + statusBarHeight
                val x: Int
                val y: Int
                // The window sits near the bottom-right, 20px from the right edge and 60px plus
                // the status bar above the bottom, and each window already in the map shifts the
                // next one 40px left and up. Example: screen 1080, width 540, one existing window
                // gives x = 1080-540-40-20 = 480.
                if (screenSize.width > screenSize.height) {
                    x = screenSize.width - width - floatViewMap.size * 40 - 20
                    y =
                        screenSize.height - height - ScreenUtil.getStatusBarHeight(this@FloatWindowService) - floatViewMap.size * 40 - 60
                } else {
                    x = screenSize.width - width - floatViewMap.size * 40 - 20
                    y =
                        screenSize.height - height - ScreenUtil.getStatusBarHeight(this@FloatWindowService) - floatViewMap.size * 40 - 60
                }
                // showFloatView reads these back as the window's x and y.
                with(floatViewLayout) {
                    screenX = x
                    screenY = y
                }

                val floatViewVo = FloatViewVo(
                    width,
                    height,
                    appVo = appVo,
                    floatViewLayout = floatViewLayout,
                    settings = settings,
                    rotate = rotate
                ).apply {
                    this.minWidth = minWidth
                    this.maxWidth = maxWidth
                    // The longer screen side minus the status and navigation bar heights, whatever
                    // the current orientation.
                    maxHeight = max(size.height, size.width).toInt() - ScreenUtil.getStatusBarHeight(
                        AppCore.context()
                    ) - ScreenUtil.getNarBarHeight(AppCore.context())
                }
                BLog.debug(
                    "width=$width height=$height minWidth=$minWidth maxWidth=$maxWidth"
                )
                floatViewMap[romId] = floatViewVo
                floatViewLayout.initSurfaceView(floatViewVo)
            }
            // The entry exists here, either from an earlier call or from the branch above, so the
            // !! holds.
            showFloatView(floatViewMap[romId]!!)
        }

        /**
         * Only detaches the window; the entry stays for the next showFloatWindow.
         */
        fun hideFloatWindow(romId: Int) {
            BLog.debug("romId=$romId")
            floatViewMap[romId]?.let {
                if (it.floatViewLayout.isAttachedToWindow) windowManager.removeView(it.floatViewLayout)
            }
        }
    }

    /**
     * TYPE_APPLICATION_OVERLAY is used from API 26, TYPE_PHONE before. NOT_FOCUSABLE with
     * NOT_TOUCH_MODAL keeps key input away and passes touches outside the window to what lies
     * behind it.
     */
    fun showFloatView(floatViewVo: FloatViewVo) {
        val layoutParams = WindowManager.LayoutParams().apply {
            type = if (Build.VERSION.SDK_INT >= 26) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else WindowManager.LayoutParams.TYPE_PHONE
            format = PixelFormat.RGBA_8888
            flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR

            gravity = Gravity.TOP or Gravity.LEFT
            width = floatViewVo.width
            height =
                floatViewVo.height + DensityUtil.dp2pxInt(28f)
            // The first window ever shown, tracked by a persisted MMKV flag that defaults to true,
            // is centred on the portrait-sorted screen instead of cascaded. Example: 1080x2340
            // with width 540 and height 1254 gives x 270 and y 543. The flag is then cleared.
            if (MMKVUtils.getBool("vm_float_window_first_one_show", true)) {
                val screenSize = getSortedScreenSize()
                floatViewVo.floatViewLayout.let {
                    it.screenX = (screenSize.width - floatViewVo.width) / 2
                    it.screenY = (screenSize.height - floatViewVo.height) / 2
                }
                MMKVUtils.setBool("vm_float_window_first_one_show", false)
            }

            x = floatViewVo.floatViewLayout.screenX
            y = floatViewVo.floatViewLayout.screenY
        }


        // A view that already has a parent is removed at once, since addView refuses a view
        // already added to the window manager.
        if (floatViewVo.floatViewLayout.parent != null) {
            windowManager.removeViewImmediate(floatViewVo.floatViewLayout)
        }
        if (PermissionUtil.checkOverlayPermission())
            windowManager.addView(floatViewVo.floatViewLayout, layoutParams)

        // Params are cached on the layout even when the permission check failed and nothing was
        // added.
        floatViewVo.floatViewLayout.cacheParams(
            windowManager, layoutParams
        )
        // If this window was parked it leaves the menu list here, and the point view goes once the
        // list is empty.
        removeFloatViewAndMenuIfEmpty(floatViewVo)
    }

    fun showFloatMenu() {
        // With nothing parked the menu just closes.
        if (floatViewList.size == 0) {
            if (floatMenuLayout.isAttachedToWindow) windowManager.removeViewImmediate(floatMenuLayout)
            return
        }
        floatMenuLayout.setVMList(floatViewList)
        val layoutParams = WindowManager.LayoutParams().apply {
            type = if (Build.VERSION.SDK_INT >= 26) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else WindowManager.LayoutParams.TYPE_PHONE
            format = PixelFormat.RGBA_8888
            // Unlike the VM windows this one may take focus, and WATCH_OUTSIDE_TOUCH delivers
            // touches outside it. It is 180dp wide and spans the real screen height plus the
            // status bar.
            flags =
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
            gravity = Gravity.TOP or Gravity.LEFT
            width =
                DensityUtil.dp2pxInt(180f)
            height =
                ScreenUtil.getScreenRealSize(this@FloatWindowService).height + ScreenUtil.getStatusBarHeight(
                    this@FloatWindowService
                )
            x = 0
            y = 0
        }
        if (floatMenuLayout.parent != null) {
            // Re-adding fires the attach listener, which hides the point view while the menu is
            // shown.
            windowManager.removeViewImmediate(floatMenuLayout)
        }
        if (PermissionUtil.checkOverlayPermission()) {
            windowManager.addView(floatMenuLayout, layoutParams)
        }
        // Posted with value 0 and a 1000ms delay.
        BoxBus.get().of(BoxBusVmEventISubject::class.java)
            .VM_HIDE_NAVIGATION_BAR_EVENT().postDelay(0, 1000L)
    }

    fun updateLayout(
        orientationChange: Boolean = false,
        isHorizontal: Boolean = false
    ) {
        // An empty list means no point view at all.
        if (floatViewList.size == 0) {
            removePointViewIfAttached()
            return
        }
        val layoutParams = WindowManager.LayoutParams().apply {
            type = if (Build.VERSION.SDK_INT >= 26) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else WindowManager.LayoutParams.TYPE_PHONE
            format = PixelFormat.RGBA_8888
            flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            gravity = Gravity.TOP or Gravity.LEFT
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            x = 0
            // The point view hugs the left edge; only its y is computed, rescaled on orientation
            // change.
            y = computePointY(orientationChange, isHorizontal)
        }
        floatPointView.setWindowLayoutParams(layoutParams)

        // Removed and then re-added so the new params take effect.
        removePointViewIfAttached()

        if (PermissionUtil.checkOverlayPermission()) {
            if (floatPointView.parent == null) {
                windowManager.addView(floatPointView, layoutParams)
            }
        }
    }

    /**
     * Shorter side as width and longer as height, the same in either orientation.
     */
    fun getSortedScreenSize(): Size {
        val size = ScreenUtil.getScreenRealSize(this)
        return Size(
            size.width.coerceAtMost(size.height), size.width.coerceAtLeast(size.height)
        )
    }

    /**
     * Swaps the real size to match the configured orientation; any other orientation value leaves
     * it as reported. Example: 2340x1080 reported while portrait becomes 1080x2340.
     */
    fun getOrientedScreenSize(): Size {
        val size = ScreenUtil.getScreenRealSize(this)
        var screenWidth = size.width.toFloat()
        var screenHeight = size.height.toFloat()
        BLog.debug(
            "screenWidth=$screenWidth" +
                    " screenHeight=$screenHeight o=${resources.configuration.orientation}"
        )
        val resources = resources
        //竖向
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            BLog.debug("o=${resources.configuration.orientation}")
            if (screenHeight < screenWidth) {
                val tmp = screenWidth
                screenWidth = screenHeight
                screenHeight = tmp
            }
        } else if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            BLog.debug("o=${resources.configuration.orientation}")
            if (screenWidth < screenHeight) {
                val tmp = screenWidth
                screenWidth = screenHeight
                screenHeight = tmp
            }
        }
        return Size(screenWidth.toInt(), screenHeight.toInt())
    }

    fun handleOrientation(o: Int) {
        // With the point view showing it is re-laid out with o values 0 and 2 passed as
        // horizontal; otherwise showFloatMenu re-adds the menu at the new height, or closes it
        // when nothing is parked.
        if (floatPointView.parent != null) {
            removePointViewIfAttached()
            updateLayout(true, o == 0 || o == 2)
        } else showFloatMenu()
    }


    private fun removePointViewIfAttached() {
        // Both checks must hold before the view is removed.
        if (floatPointView.isAttachedToWindow && floatPointView.parent != null)
            windowManager.removeViewImmediate(floatPointView)
    }

    fun registerMenuAttachListener() {
        // Ties the point view to the menu: hidden while the menu is attached, shown again on
        // detach while windows remain parked.
        floatMenuLayout.addOnAttachStateChangeListener(object :
            View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                removePointViewIfAttached()
            }

            override fun onViewDetachedFromWindow(v: View) {
                if (floatViewList.size > 0) {
                    updateLayout()
                } else {
                    removePointViewIfAttached()
                }
            }
        })
    }

    fun computePointY(orientationChange: Boolean, isHorizontal: Boolean): Int {
        val size = ScreenUtil.getScreenRealSize(this)
        var height = size.height.toFloat()
        var width = size.width.toFloat()

        // Swaps without a temporary: width becomes the sum, height takes the old width, width
        // takes the old height. Example: 1080x2340 made horizontal becomes width 2340, height
        // 1080.
        if (orientationChange) {
            if (isHorizontal && width < height) {
                width += height
                height = width - height
                width -= height
            } else if (!isHorizontal && height < width) {
                width += height
                height = width - height
                width -= height
            }
        }

        if (orientationChange) {
            // A screenY of -1 means the point view has not been placed yet, so it starts at a
            // quarter of the screen height. Otherwise y is rescaled and clamped so the view stays
            // on screen; example: y 600 with width 2340 and height 1080 gives 600/2340*1080 = 276.
            floatPointView.screenY = if (floatPointView.screenY == -1) {
                ScreenUtil.getScreenHeight(AppCore.context()) / 4
            } else {
                val y = (floatPointView.screenY / width * height).toInt()
                when {
                    y < 0 -> 0
                    floatPointView.measuredHeight + y > height -> height.toInt() - floatPointView.measuredHeight
                    else -> y
                }

            }
        } else if (floatPointView.screenY == -1) {
            // First placement without an orientation change: a quarter of the real height, 585 on
            // a 2340 screen.
            floatPointView.screenY = (height / 4).toInt()
        }

        return floatPointView.screenY
    }

    /**
     * A null id finds nothing in the map, so the list, window and map steps below do nothing. The
     * order is: unpark (dropping the point view if the list empties), detach the window, then drop
     * the entry.
     */
    private fun onVmDeleted(vmId: Int?) {
        val floatViewVo = floatViewMap[vmId]
        removeFloatViewAndMenuIfEmpty(floatViewVo)
        removeFloatWindow(floatViewVo)
        vmId?.let { removeFloatViewById(it) }
        onFloatViewChanged(floatViewVo)
    }

    fun onFloatViewChanged(floatViewVo: FloatViewVo?) {
    }

    /**
     * Being a data class, equality compares all of these properties, and floatViewList's contains
     * and remove rely on that equality.
     */
    data class FloatViewVo(
        var width: Int = 0,
        var height: Int = 0,
        var minWidth: Int = 0,
        var maxWidth: Int = 0,
        var maxHeight: Int = 0,
        val rotate: Int = 0,
        val appVo: VmAppVo,
        val floatViewLayout: FloatWindowLayout,
        val settings: VMOSSettings,
        /** The size of the VM screen shown in the window; the window's own size at first. */
        var size: Size = Size(width, height),
    )


    /**
     * When a parked VM's activity resumes, its window leaves the menu and the point view is
     * re-laid out, or removed if nothing is left.
     */
    private val vmResumeObserver = Observer<Int> { vmId: Int? ->
        floatViewList.find { it.appVo.romId == vmId }
            ?.let {
                floatViewList.remove(it)
                floatMenuLayout.setVMList(floatViewList)
                updateLayout()
            }
    }
    private val vmDeleteObserver = Observer<Int> { t: Int? -> onVmDeleted(t) }
    private val orientationObserver = Observer<Int> { t: Int ->
        handleOrientation(t)
    }

    /**
     * observeForever ties these observers to no lifecycle, which is why onDestroy removes each
     * one.
     */
    fun registerVmEvents() {
        registerMenuAttachListener()
        BoxBus.get().of(BoxBusVmEventISubject::class.java)
            .VM_ACTIVITY_RESUME_EVENT().observeForever(vmResumeObserver)
        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_DELETE_APP_EVENT()
            .observeForever(vmDeleteObserver)
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_ORIENTATION_CHANGED()
            .observeForever(orientationObserver)
    }

    /** The bus keeps its observers until they are removed, so a destroyed service leaves it here. */
    override fun onDestroy() {
        BoxBus.get().of(BoxBusVmEventISubject::class.java)
            .VM_ACTIVITY_RESUME_EVENT().removeObserver(vmResumeObserver)
        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_DELETE_APP_EVENT()
            .removeObserver(vmDeleteObserver)
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_ORIENTATION_CHANGED()
            .removeObserver(orientationObserver)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed, with a null
        // intent.
        return START_STICKY
    }
}
