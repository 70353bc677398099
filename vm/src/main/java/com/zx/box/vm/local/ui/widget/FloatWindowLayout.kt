/*
 * Shows a running VM's screen in a floating system window hosted by FloatWindowService, which must
 * be the context passed in. Dragging the top bar moves the window through the shared layout params
 * `mPrams`, and dragging the drag view resizes it to the portrait screen ratio plus the top bar
 * height. Each move or resize then clamps the window to the screen with limitEdge and applies it
 * through `mWindowManager`. Taps on the drag view are replayed on the surface view as a down/up
 * pair. Callers must run initSurfaceView before the view is attached, since onAttachedToWindow
 * reads `floatViewVo`, and cacheParams before any top-bar touch, since those handlers dereference
 * `mPrams` with `!!`. Minimizing shrinks the window toward the service's `floatPointView` and then
 * removes it.
 */
package com.zx.box.vm.local.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.common.util.RatioUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.vm.local.vmos.VMManager
import com.zx.box.common.util.VMUtils
import com.zx.box.common.widget.DragView
import com.zx.box.common.widget.StatusView
import com.zx.box.vm.databinding.VmLayoutFloatWindowBinding
import com.zx.box.vm.local.model.VMShutDownVo
import com.zx.box.vm.local.service.FloatWindowService
import com.zx.box.vm.local.service.FloatWindowService.FloatViewVo
import com.zx.box.vm.local.vmos.VMConstants
import com.zx.box.vm.local.vmos.VmSettingsEx
import com.zx.box.vm.util.VmScreenSizeUtils
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs

/**
 * A floating VM window view. Its click callbacks, touch handlers and drag-resize logic are all
 * wired up inside the constructors.
 */
@SuppressLint("ClickableViewAccessibility")
class FloatWindowLayout : ConstraintLayout {
    /**
     * Inflated with attach set to true, so the layout's views become children of this
     * ConstraintLayout. The observable fields below are handed to it so the layout reacts to each
     * set().
     */
    lateinit var mBinding: VmLayoutFloatWindowBinding
    /**
     * Stays null until cacheParams runs. Every add, update or remove call goes through a safe
     * call, so these calls do nothing before then.
     */
    var mWindowManager: WindowManager? = null
    /**
     * Assigned only in initSurfaceView. Reading it earlier throws.
     * floatSurfaceViewUpdateLayoutParams writes width, height and size into this same object, so
     * any holder of the reference sees resize results.
     */
    private lateinit var floatViewVo: FloatViewVo
    /**
     * Set in initSurfaceView to true when the stored width exceeds the stored height.
     */
    lateinit var isLandscape: ObservableBoolean
    /**
     * Starts muted. onMute flips it, and onAttachedToWindow pushes the current value to the VM.
     */
    lateinit var isMute: ObservableBoolean
    /**
     * Flipped by onControl and starts true. The constructors do not hand it to the binding.
     */
    lateinit var isSettingModel: ObservableBoolean
    /**
     * Flipped by onZoom. Zoom is only reported when it changes from false to true.
     */
    lateinit var isZoom: ObservableBoolean

    /**
     * True only if no other window of the same service has claimed the prompts and the stored flag
     * is still unset. closePrompt clears it for good.
     */
    lateinit var isFirstTimeShowTip: ObservableBoolean

    /**
     * Same rule as isFirstTimeShowTip. It is cleared by closePromptZoom on the first resize step
     * that is applied.
     */
    lateinit var isFirstTimeShowOptionTip: ObservableBoolean

    /**
     * 上次点击时间
     */
    private var lastTouchTime: Long = 0

    /***
     * 点击x坐标
     */
    var downX: Int = 0

    /**
     * 点击y坐标
     */
    var downY: Int = 0

    /**
     * 当前window x坐标
     */
    var screenX: Int = 0

    /**
     * 当前window y坐标
     */
    var screenY: Int = 0

    /**
     * Guards onMin. getAndSet lets only the first call through. The flag clears when the animation
     * ends or is cancelled, so taps during the shrink are ignored.
     */
    private val isAnimation = AtomicBoolean(false)

    /**
     * The window's layout params from cacheParams. They are changed in place and passed back to
     * updateViewLayout after each move, resize or animation frame.
     */
    var mPrams: WindowManager.LayoutParams? = null


    /**
     * The context is cast to FloatWindowService, so any other context throws ClassCastException
     * here.
     */
    constructor(context: Context) : super(context) {
        mBinding = VmLayoutFloatWindowBinding.inflate(LayoutInflater.from(context), this, true)
        isLandscape = ObservableBoolean(false)
        isMute = ObservableBoolean(true)
        isSettingModel = ObservableBoolean(true)
        isZoom = ObservableBoolean(false)
        isFirstTimeShowTip = ObservableBoolean(true)
        isFirstTimeShowOptionTip = ObservableBoolean(true)

        // The first window to read isShowingFloatPrompt as false gets the tips (if not dismissed
        // before). It then sets the flag, so later windows from the same service start with both
        // tips hidden. This class only ever sets the flag to true.
        val floatWindowService = context as FloatWindowService
        isFirstTimeShowTip.set((floatWindowService.isShowingFloatPrompt.not() && MMKVUtils.getBool("vm_float_window_first_time_show_tip", true)))
        isFirstTimeShowOptionTip.set((floatWindowService.isShowingFloatPrompt.not() && MMKVUtils.getBool("vm_float_window_first_time_show_option_tip", true)))
        floatWindowService.isShowingFloatPrompt = true
        // The binding gets the ObservableBooleans themselves, so later set() calls update the
        // layout without rebinding.
        mBinding.isFirstTimeTip = isFirstTimeShowTip
        mBinding.isFirstTimeOptionTip = isFirstTimeShowOptionTip
        mBinding.isLandscape = isLandscape
        mBinding.isZoom = isZoom
        mBinding.isMute = isMute
        mBinding.listener = object : FloatWindowClickListener {
            // Only toggles isSettingModel. Nothing else is called from here.
            override fun onControl() {
                isSettingModel.set(!isSettingModel.get())
            }


            override fun onDismiss() {
                // romId is read before the view is removed. If the view is not attached, nothing
                // is removed, reported or posted.
                val vm = floatViewVo.appVo.romId
                if (isAttachedToWindow) {
                    mWindowManager?.removeView(this@FloatWindowLayout)
                    scopeIo { }
                    reportBuryPoint("C02", "C0201")
                    // Posts a shutdown event for this VM's romId with false as the second
                    // argument, after the window has been removed.
                    BoxBus.get().of(BoxBusVmEventISubject::class.java)
                            .VM_SHUT_DOWN_EVENT()
                            .post(VMShutDownVo(vm, false))
                }
            }

            override fun onMax() {
                // Maximize is debounced: a second tap within 1200 ms of the last accepted one is
                // ignored.
                if (System.currentTimeMillis() - lastTouchTime > 1200) {
                    reportBuryPoint("C02", "C0205")
                    // The route path is looked up in VMConstants.MVMPathMap by romId and cast to
                    // String. The service is then told which window was maximized.
                    RouterHelper.VM.jump2Vm(VMConstants.MVMPathMap[floatViewVo.appVo?.romId] as String, floatViewVo.appVo.romId)
                    lastTouchTime = System.currentTimeMillis()
                    (context as FloatWindowService).onWindowMax(floatViewVo)
                }
            }

            override fun onMin() {
                // getAndSet returns the previous value, so a minimize already in progress makes
                // this call return at once.
                if (isAnimation.getAndSet(true)) {
                    return
                }
                reportBuryPoint("C02", "C0204")
                // The service is notified first. The shrink animation starts 80 ms later, and it
                // reads the service's floatPointView position at that time.
                floatWindowService.onWindowMin(floatViewVo)
                postDelayed({ removeVmWindowWithAnimation() }, 80)
            }

            override fun onMute() {
                // The toggled value is pushed to VMManager right away, so the VM's audio follows
                // the button.
                isMute.set(!isMute.get())
                VMManager.getInstance().setAudioMuted(floatViewVo.appVo.romId, isMute.get())
            }

            override fun onToCloudVM() {
                reportBuryPoint("C02", "C0207")
                VMUtils.gotoVMCloud()
            }

            override fun onRotate() {
            }

            override fun onZoom() {
                // Pressing zoom also dismisses the first-time tip.
                closePrompt()
                // isZoom is still the old value here, so the report fires only when zoom is being
                // turned on.
                if (!isZoom.get()) {
                    reportBuryPoint("C02", "C0206")
                }
                isZoom.set(!isZoom.get())
            }

            override fun onPromptClose() {
            }


        }
        // Moves the window with the top bar. Returning true consumes every event so the whole
        // gesture keeps arriving. mPrams!! throws if cacheParams has not run.
        mBinding.topBar.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    screenX = mPrams!!.x
                    screenY = mPrams!!.y
                    downX = event.rawX.toInt()
                    downY = event.rawY.toInt()
                }
                // Re-reads the window position so the next gesture starts from where this one
                // ended.
                MotionEvent.ACTION_UP -> {
                    screenX = mPrams!!.x
                    screenY = mPrams!!.y
                }
                MotionEvent.ACTION_MOVE -> {
                    // The offset is taken from the gesture start rather than the last event, so
                    // integer rounding does not build up across moves.
                    val moveX: Int = (event.rawX.toInt() - downX)
                    val moveY: Int = (event.rawY.toInt() - downY)
                    mPrams!!.x = screenX + moveX
                    mPrams!!.y = screenY + moveY
                    // Clamps before the update so the window cannot be dragged off-screen or under
                    // the status bar.
                    limitEdge()
                    if (isAttachedToWindow) {
                        mWindowManager?.updateViewLayout(this@FloatWindowLayout, mPrams);
                    }
                }


            }
            true
        }
        // Locals captured by the drag listener below. actionDown fills them and every actionMove
        // of the same gesture reads them.
        var dragDownX = 0F
        var dragDownY = 0F
        var dragLastMoveX = 0F
        var dragLastMoveY = 0F
        var windowOriginWidth = 0
        var windowOriginHeight = 0
        var surfaceViewOriginWidth = 0
        var surfaceViewOriginHeight = 0
        mBinding.dragView.setDragTouchEventListener(object : DragView.DragTouchEventListener {
            // Snapshots the finger position and the measured sizes of the window and surface.
            // Every scale in the gesture is relative to these.
            override fun actionDown(event: MotionEvent) {
                dragDownX = event.rawX
                dragDownY = event.rawY
                dragLastMoveX = event.rawX
                dragLastMoveY = event.rawY
                windowOriginWidth = measuredWidth
                windowOriginHeight = measuredHeight
                surfaceViewOriginWidth = mBinding.floatSurfaceView.measuredWidth
                surfaceViewOriginHeight = mBinding.floatSurfaceView.measuredHeight
            }

            override fun showZoom() {

            }

            override fun onClick(x: Float, y: Float, maxX: Float, maxY: Float) {
                // Maps the tap from the drag view's 0..maxX / 0..maxY range into the stored
                // content size. For example, x 50 of maxX 100 with width 400 becomes 200.
                val modifyX = x * floatViewVo.width / maxX
                val modifyY = y * floatViewVo.height / maxY

                // A synthetic down and up with the same timestamp and meta state 0 are dispatched
                // directly to the surface view. Together they act as a single tap.
                mBinding.floatSurfaceView.dispatchTouchEvent(
                    MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, modifyX, modifyY, 0)
                )
                mBinding.floatSurfaceView.dispatchTouchEvent(
                    MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, modifyX, modifyY, 0)
                )
            }

            override fun actionMove(event: MotionEvent) {

                //缩放最大和最小值，第一点击的坐标，移动后的坐标
                val movedX = event.rawX
                val movedY = event.rawY

                // Steps under 20 px on both axes from the last applied step are skipped.
                // dragLastMove only advances on an applied resize, so small moves add up until one
                // crosses the threshold.
                if (abs(movedX - dragLastMoveX) < 20 &&
                    abs(movedY - dragLastMoveY) < 20
                )
                    return

                // Scale is measured from the drag start, not from the last step, so steps do not
                // compound. E.g. a window 400 wide dragged 100 px right gives (400 + 100) / 400 =
                // 1.25. The horizontal formula is used when the drag has moved farther in x than in y.
                val orientationScale =
                    if (abs(movedX - dragDownX) > abs(movedY - dragDownY)) {
                        //以横向为准
                        (windowOriginWidth + movedX - dragDownX) / windowOriginWidth
                    } else {
                        //以纵向为准
                        (windowOriginHeight + movedY - dragDownY) / windowOriginHeight
                    }


                // In the horizontal case this equals the original width plus the x offset. In the
                // vertical case the width grows by the same ratio as the height.
                val windowScaleWidth = (orientationScale * windowOriginWidth).toInt()

                // The height comes from the width using the portrait screen ratio, then the top
                // bar is added. A landscape surface uses width*w/h, a portrait one width*h/w. E.g.
                // with 720x1280 and width 360: landscape gives 202.5 plus bar, portrait gives 640
                // plus bar, each truncated after adding the bar.
                val portraitSize: Size = VmScreenSizeUtils.portraitSize
                //按竖屏比例由宽度计算高度，再加上标题栏高度
                var windowScaleHeight = if (surfaceViewOriginWidth > surfaceViewOriginHeight) {
                    (portraitSize.width.toFloat() / portraitSize.height * windowScaleWidth + mBinding.topBar.measuredHeight).toInt()
                } else {
                    (windowScaleWidth / (portraitSize.width.toFloat() / portraitSize.height)
                            + mBinding.topBar.measuredHeight).toInt()
                }


                //只在最大和最小范围内缩放
                if (windowScaleWidth < floatViewVo.maxWidth && windowScaleWidth > floatViewVo.minWidth &&
                    windowScaleHeight < floatViewVo.maxHeight
                ) {
                    // The bounds are strict and no minimum height is checked. A step outside them
                    // is dropped whole and dragLastMove is left unchanged, so the next event
                    // recomputes from the drag start.
                    mPrams?.width = windowScaleWidth
                    mPrams?.height = windowScaleHeight

                    // limitEdge clamps using the view's current width and height, which still hold
                    // the size from before this update is laid out.
                    limitEdge()
                    if (isAttachedToWindow) {
                        mWindowManager?.updateViewLayout(this@FloatWindowLayout, mPrams)
                    }

                    // The surface and the stored content size follow the new window size in the
                    // same step.
                    floatSurfaceViewUpdateLayoutParams(windowScaleWidth, windowScaleHeight)


                    // Only applied steps move the threshold reference used at the top of
                    // actionMove.
                    dragLastMoveX = movedX
                    dragLastMoveY = movedY
                    // The first applied resize permanently dismisses the option tip.
                    closePromptZoom()
                }
            }

            fun actionUp(ev: MotionEvent) {
            }

            fun actionCancel(ev: MotionEvent) {

            }


        })
        // Both acknowledge buttons dismiss and persist the first tip. The option tip is left as it
        // is.
        mBinding.tipKnowH.setOnClickListener {
            closePrompt()
        }
        mBinding.tipKnow.setOnClickListener {
            closePrompt()
        }
    }

    /**
     * Same setup as the single-argument constructor, for inflation with attributes. The context
     * must again be a FloatWindowService.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mBinding = VmLayoutFloatWindowBinding.inflate(LayoutInflater.from(context), this, true)
        isLandscape = ObservableBoolean(false)
        isMute = ObservableBoolean(true)
        isSettingModel = ObservableBoolean(true)
        isZoom = ObservableBoolean(false)
        isFirstTimeShowTip = ObservableBoolean(true)
        isFirstTimeShowOptionTip = ObservableBoolean(true)

        // Same prompt-claiming rule as above: only the first window created by the service can
        // show the tips.
        val floatWindowService = context as FloatWindowService
        isFirstTimeShowTip.set((floatWindowService.isShowingFloatPrompt.not() && MMKVUtils.getBool("vm_float_window_first_time_show_tip", true)))
        isFirstTimeShowOptionTip.set((floatWindowService.isShowingFloatPrompt.not() && MMKVUtils.getBool("vm_float_window_first_time_show_option_tip", true)))
        floatWindowService.isShowingFloatPrompt = true
        mBinding.isFirstTimeTip = isFirstTimeShowTip
        mBinding.isFirstTimeOptionTip = isFirstTimeShowOptionTip
        mBinding.isLandscape = isLandscape
        mBinding.isZoom = isZoom
        mBinding.isMute = isMute
        mBinding.listener = object : FloatWindowClickListener {
            override fun onControl() {
                isSettingModel.set(!isSettingModel.get())
            }


            override fun onDismiss() {
                val vm = floatViewVo.appVo.romId
                if (isAttachedToWindow) {
                    mWindowManager?.removeView(this@FloatWindowLayout)
                    scopeIo { }
                    reportBuryPoint("C02", "C0201")
                    BoxBus.get().of(BoxBusVmEventISubject::class.java)
                            .VM_SHUT_DOWN_EVENT()
                            .post(VMShutDownVo(vm, false))
                }
            }

            override fun onMax() {
                if (System.currentTimeMillis() - lastTouchTime > 1200) {
                    reportBuryPoint("C02", "C0205")
                    RouterHelper.VM.jump2Vm(VMConstants.MVMPathMap[floatViewVo.appVo?.romId] as String, floatViewVo.appVo.romId)
                    lastTouchTime = System.currentTimeMillis()
                    (context as FloatWindowService).onWindowMax(floatViewVo)
                }
            }

            override fun onMin() {
                if (isAnimation.getAndSet(true)) {
                    return
                }
                reportBuryPoint("C02", "C0204")
                floatWindowService.onWindowMin(floatViewVo)
                postDelayed({ removeVmWindowWithAnimation() }, 80)
            }

            override fun onMute() {
                isMute.set(!isMute.get())
                VMManager.getInstance().setAudioMuted(floatViewVo.appVo.romId, isMute.get())
            }

            override fun onToCloudVM() {
                reportBuryPoint("C02", "C0207")
                VMUtils.gotoVMCloud()
            }

            override fun onRotate() {
            }

            override fun onZoom() {
                closePrompt()
                if (!isZoom.get()) {
                    reportBuryPoint("C02", "C0206")
                }
                isZoom.set(!isZoom.get())
            }

            override fun onPromptClose() {
            }


        }
        // Same top-bar move handling as above. It throws if cacheParams has not supplied mPrams.
        mBinding.topBar.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    screenX = mPrams!!.x
                    screenY = mPrams!!.y
                    downX = event.rawX.toInt()
                    downY = event.rawY.toInt()
                }
                MotionEvent.ACTION_UP -> {
                    screenX = mPrams!!.x
                    screenY = mPrams!!.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val moveX: Int = (event.rawX.toInt() - downX)
                    val moveY: Int = (event.rawY.toInt() - downY)
                    mPrams!!.x = screenX + moveX
                    mPrams!!.y = screenY + moveY
                    limitEdge()
                    if (isAttachedToWindow) {
                        mWindowManager?.updateViewLayout(this@FloatWindowLayout, mPrams);
                    }
                }


            }
            true
        }
        var dragDownX = 0F
        var dragDownY = 0F
        var dragLastMoveX = 0F
        var dragLastMoveY = 0F
        var windowOriginWidth = 0
        var windowOriginHeight = 0
        var surfaceViewOriginWidth = 0
        var surfaceViewOriginHeight = 0
        mBinding.dragView.setDragTouchEventListener(object : DragView.DragTouchEventListener {
            override fun actionDown(event: MotionEvent) {
                dragDownX = event.rawX
                dragDownY = event.rawY
                dragLastMoveX = event.rawX
                dragLastMoveY = event.rawY
                windowOriginWidth = measuredWidth
                windowOriginHeight = measuredHeight
                surfaceViewOriginWidth = mBinding.floatSurfaceView.measuredWidth
                surfaceViewOriginHeight = mBinding.floatSurfaceView.measuredHeight
            }

            override fun showZoom() {

            }

            override fun onClick(x: Float, y: Float, maxX: Float, maxY: Float) {
                val modifyX = x * floatViewVo.width / maxX
                val modifyY = y * floatViewVo.height / maxY

                mBinding.floatSurfaceView.dispatchTouchEvent(
                    MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, modifyX, modifyY, 0)
                )
                mBinding.floatSurfaceView.dispatchTouchEvent(
                    MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, modifyX, modifyY, 0)
                )
            }

            override fun actionMove(event: MotionEvent) {

                //缩放最大和最小值，第一点击的坐标，移动后的坐标
                val movedX = event.rawX
                val movedY = event.rawY

                // Same 20 px threshold as above. dragLastMove only advances when a resize is
                // applied.
                if (abs(movedX - dragLastMoveX) < 20 &&
                    abs(movedY - dragLastMoveY) < 20
                )
                    return

                // Scale is taken from the drag start along whichever axis moved farther. E.g.
                // height 600 dragged 150 px down gives 750 / 600 = 1.25.
                val orientationScale =
                    if (abs(movedX - dragDownX) > abs(movedY - dragDownY)) {
                        //以横向为准
                        (windowOriginWidth + movedX - dragDownX) / windowOriginWidth
                    } else {
                        //以纵向为准
                        (windowOriginHeight + movedY - dragDownY) / windowOriginHeight
                    }


                val windowScaleWidth = (orientationScale * windowOriginWidth).toInt()

                val portraitSize: Size = VmScreenSizeUtils.portraitSize
                //按竖屏比例由宽度计算高度，再加上标题栏高度
                var windowScaleHeight = if (surfaceViewOriginWidth > surfaceViewOriginHeight) {
                    (portraitSize.width.toFloat() / portraitSize.height * windowScaleWidth + mBinding.topBar.measuredHeight).toInt()
                } else {
                    (windowScaleWidth / (portraitSize.width.toFloat() / portraitSize.height)
                            + mBinding.topBar.measuredHeight).toInt()
                }


                //只在最大和最小范围内缩放
                if (windowScaleWidth < floatViewVo.maxWidth && windowScaleWidth > floatViewVo.minWidth &&
                    windowScaleHeight < floatViewVo.maxHeight
                ) {
                    mPrams?.width = windowScaleWidth
                    mPrams?.height = windowScaleHeight

                    limitEdge()
                    if (isAttachedToWindow) {
                        mWindowManager?.updateViewLayout(this@FloatWindowLayout, mPrams)
                    }

                    floatSurfaceViewUpdateLayoutParams(windowScaleWidth, windowScaleHeight)


                    dragLastMoveX = movedX
                    dragLastMoveY = movedY
                    closePromptZoom()
                }
            }

            fun actionUp(ev: MotionEvent) {
            }

            fun actionCancel(ev: MotionEvent) {

            }


        })
        mBinding.tipKnowH.setOnClickListener {
            closePrompt()
        }
        mBinding.tipKnow.setOnClickListener {
            closePrompt()
        }
    }

    /**
     * Passes the given target width and height plus the surface size stored in floatViewVo to
     * VmSettingsEx. Callers destructure the result into two values.
     */
    private fun calcSize(widthSpecSize: Float, heightSpecSzie: Float, floatViewVo: FloatViewVo) =
        VmSettingsEx.calculateSurfaceViewSize(
            widthSpecSize, heightSpecSzie, floatViewVo.size.width.toFloat(),
            floatViewVo.size.height.toFloat()
        )

    /**
     * Writes the persisted flag only while the tip is still showing, so later windows start with
     * it hidden.
     */
    private fun closePrompt() {
        if (isFirstTimeShowTip.get()) {
            MMKVUtils.setBool("vm_float_window_first_time_show_tip", false)
            isFirstTimeShowTip.set(false)
        }
    }

    /**
     * The option tip counterpart of closePrompt, called after each applied resize step.
     */
    private fun closePromptZoom() {
        if (isFirstTimeShowOptionTip.get()) {
            MMKVUtils.setBool("vm_float_window_first_time_show_option_tip", false)
            isFirstTimeShowOptionTip.set(false)
        }
    }

    /**
     * Stores the new content size in floatViewVo, then asks calcSize for a surface size. If the
     * stored size and the surface view's current shape disagree in orientation, width and height
     * are swapped going into calcSize and swapped back coming out.
     */
    private fun floatSurfaceViewUpdateLayoutParams(windowScaleWidth: Int, windowScaleHeight: Int) {
        floatViewVo.width = windowScaleWidth
        // The surface area excludes the top bar, so its height is subtracted from the window
        // height.
        floatViewVo.height = windowScaleHeight - mBinding.topBar.measuredHeight
        mBinding.floatSurfaceView.apply {
            val layoutParams = layoutParams as ViewGroup.LayoutParams
            // Compares the stored surface size with the view's laid-out width and height to decide
            // whether the arguments must be swapped.
            if (floatViewVo.size.width > floatViewVo.size.height) {
                if (mBinding.floatSurfaceView.width < mBinding.floatSurfaceView.height) {
                    val (h, w) = calcSize(
                        floatViewVo.height.toFloat(),
                        floatViewVo.width.toFloat(), floatViewVo
                    )
                    layoutParams.width = w.toInt()
                    layoutParams.height = h.toInt()
                } else {
                    val (w, h) = calcSize(
                        floatViewVo.width.toFloat(),
                        floatViewVo.height.toFloat(), floatViewVo
                    )
                    layoutParams.height = h.toInt()
                    layoutParams.width = w.toInt()
                }

            } else {
                if (mBinding.floatSurfaceView.width > mBinding.floatSurfaceView.height) {
                    val (h, w) = calcSize(
                        floatViewVo.height.toFloat(),
                        floatViewVo.width.toFloat(), floatViewVo
                    )
                    layoutParams.width = w.toInt()
                    layoutParams.height = h.toInt()
                } else {
                    val (w, h) = calcSize(
                        floatViewVo.width.toFloat(),
                        floatViewVo.height.toFloat(), floatViewVo
                    )
                    layoutParams.height = h.toInt()
                    layoutParams.width = w.toInt()
                }
            }
            // The result becomes the stored size, and the next calcSize reads it as its source
            // size. Each resize step therefore builds on the previous result.
            floatViewVo.size = Size(layoutParams.width, layoutParams.height)
            // Re-runs prepare with the updated object, which also refreshes isLandscape from the
            // new width and height.
            initSurfaceView(floatViewVo)
            // Reassigning layoutParams requests a new layout. Changing the fields alone would not.
            this.layoutParams = layoutParams
        }
    }

    /**
     * 调整自身位置，不超出屏幕边界
     */
    private fun limitEdge() {
        // Does nothing until cacheParams has supplied the params.
        val layoutParams = mPrams ?: return
        val size = RatioUtil.getRealSize()
        // The real screen size is sorted so the width is the short side, unless the configuration
        // is landscape.
        var realWidth = Math.min(size.x, size.y)
        var realHeight = Math.max(size.x, size.y)
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            realWidth = Math.max(size.x, size.y)
            realHeight = Math.min(size.x, size.y)
        }
        //x坐标纠偏
        layoutParams.x = Math.max(layoutParams.x, 0)//左边
        // The right bound is screen width minus view width, and abs keeps it non-negative. E.g. a
        // 1080 screen and a 400 view allow x up to 680.
        layoutParams.x = Math.min(layoutParams.x, abs(realWidth - width))//右边
        // The top bound is the status bar height, so the window never covers it.
        layoutParams.y = Math.max(layoutParams.y, StatusView.getStatusHeight(context))//顶部
        layoutParams.y = Math.min(layoutParams.y, abs(realHeight - height))//下边
    }


    /**
     * Shrinks the window toward the vertical center of the service's floatPointView over 500 ms.
     * isBelow is true when the window's center is at or below that point. scaleYStart is the
     * distance from the point to the window's top edge (below) or bottom edge (above).
     */
    private fun removeVmWindowWithAnimation() {
        val loc: IntArray = IntArray(2)
        val floatPointView = (context as FloatWindowService).floatPointView
        floatPointView.getLocationOnScreen(loc)
        val endY = loc[1] + floatPointView.height / 2
        val windowLoc: IntArray = IntArray(2)
        getLocationOnScreen(windowLoc)
        val top = windowLoc[1]
        // 窗口中心是否在悬浮点中心的下方
        val isBelow = top + height / 2 >= endY
        //执行动画
        val scaleXStart = windowLoc[0] + 0
        // Example: with endY 500, top 800 and height 300, the window is below and scaleYStart is
        // 300. With top 100 and height 200, it is above and scaleYStart is -200.
        val scaleYStart = if (isBelow) top - endY else top + height - endY
        // The value runs from 1 to 0. It drives both the content scale and the interpolation of
        // the window position.
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.duration = 500
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The guard clears before removal, so a new minimize can run once this one ends.
                // Any failure from removeViewImmediate is caught and printed.
                isAnimation.set(false)
                try {
                    if (isAttachedToWindow) {
                        mWindowManager?.removeViewImmediate(this@FloatWindowLayout)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                // A cancel only clears the guard. The window stays in place.
                isAnimation.set(false)
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // Below: shrink from the top-left corner while y moves from top to endY, e.g.
            // 300*v+500 goes from 800 to 500. Above: pivot at bottom-left while y moves down by
            // -scaleYStart, e.g. 100 up to 300, so the bottom edge reaches 500.
            if (isBelow) {
                mBinding.container.pivotX = 0f
                mBinding.container.pivotY = 0f
            } else {
                mBinding.container.pivotX = 0f
                mBinding.container.pivotY = mBinding.container.height.toFloat()
            }
            mBinding.container.scaleX = value
            mBinding.container.scaleY = value
            mPrams?.apply {
                // x slides linearly toward 0 as the value falls.
                x = (scaleXStart * value).toInt()
                y = if (isBelow) (scaleYStart * value).toInt() + endY else top - (scaleYStart * (1 - value)).toInt()
                if (isAttachedToWindow) {
                    mWindowManager?.updateViewLayout(this@FloatWindowLayout, mPrams)

                }
            }
        }
        animator.start()
    }

    /**
     * Resets the content scale left by a previous minimize, so a reused view shows at full size.
     * It stores the manager and params, then clamps and applies them if the view is attached.
     */
    fun cacheParams(windowManager: WindowManager, params: WindowManager.LayoutParams) {
        mBinding.container.scaleX = 1f
        mBinding.container.scaleY = 1f
        mWindowManager = windowManager
        mPrams = params
        limitEdge()
        if (isAttachedToWindow) {
            mWindowManager?.updateViewLayout(this@FloatWindowLayout, mPrams)
        }
    }


    /**
     * Lets the service re-clamp the window after rotation, the same way onConfigurationChanged
     * does.
     */
    fun fixLocationWhenOrientationChanged() {
        limitEdge()
        if (isAttachedToWindow) {
            mWindowManager?.updateViewLayout(this@FloatWindowLayout, mPrams)
        }
    }

    fun initSurfaceView(floatViewVo: FloatViewVo) {
        // Must run before the view is attached and before any listener fires, because those read
        // floatViewVo.
        this.floatViewVo = floatViewVo
        isLandscape.set(floatViewVo.width > floatViewVo.height)
        // Prepares the surface with this VM's romId, the value 1 and the portrait screen size.
        mBinding.floatSurfaceView.prepare(floatViewVo.appVo.romId, 1, VmScreenSizeUtils.portraitSize)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-applies the view's mute state each time the window is attached, so the VM matches the
        // button.
        VMManager.getInstance().setAudioMuted(floatViewVo.appVo.romId, isMute.get())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // limitEdge picks screen axes by orientation, so re-clamping after rotation keeps the
        // window on-screen.
        limitEdge()
        if (isAttachedToWindow) {
            mWindowManager?.updateViewLayout(this@FloatWindowLayout, mPrams)
        }
    }

    /**
     * A null rotation is ignored and the surface keeps its current rotation.
     */
    fun setSurfaceRotation(rotation: Int?) {
        rotation?.let {
            mBinding.floatSurfaceView.setSurfaceRotation(it)
        }
    }


    /**
     * Implemented by anonymous objects in the constructors and handed to the binding as its
     * listener.
     */
    interface FloatWindowClickListener {
        /**
         * 打开操控设置
         */
        fun onControl()

        /**
         * 关闭
         */
        fun onDismiss()

        /**
         * 最大化
         */
        fun onMax()

        /**
         * 最小化
         */
        fun onMin()

        /**
         * 静音
         */
        fun onMute()
        /**
         * Both implementations in this class leave it empty.
         */
        fun onPromptClose()

        /**
         * 横竖屏
         */
        fun onRotate()

        /**
         * 去云堡
         */
        fun onToCloudVM()

        /**
         * 缩放
         */
        fun onZoom()

    }
}
