/*
 * A base Dialog builds its own window from subclass hooks and can close itself after a set time.
 * The init block runs initView, which inflates setLayout, applies the width, height, gravity,
 * animation and window type the subclass reports, binds the root to T and then calls the
 * subclass's initView(View). show(duration) starts a handler that ticks every
 * getUpdateShowTimeInterval milliseconds, asks updateShowTime whether to go on and dismisses once
 * the tick count reaches its limit. The overlay variants change the window type before showing,
 * and detaching from the window clears all pending ticks.
 */
package com.zx.box.common.widget.dialog

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zx.box.common.R

/**
 * 自定义弹窗基类
 */
abstract class BaseAppDialog<T : ViewDataBinding> @JvmOverloads constructor(
    context: Context, @StyleRes themeResId: Int = R.style.BaseAppDialog
) : Dialog(context, themeResId) {
    //动画类型
    open fun animtions(): Int {
        // -1 means no custom animation; initView then leaves windowAnimations as the theme set it.
        return if (animtionsBottom()) R.style.TranslationBottomDialog_Animation else -1
    }


    @LayoutRes
    abstract fun setLayout(): Int

    var mBinding: T? = null
    var mRootView: View? = null

    //宽
    open fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    //高
    open fun getHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    //重力方向
    open fun gravity(): Int {
        return Gravity.CENTER
    }

    //是否底部到顶部
    open fun animtionsBottom(): Boolean {
        return false
    }

    //显示类型
    open fun getWindowType(): Int {
        // -1 tells initView to leave the window type unchanged; any other value is passed to
        // setType.
        return -1
    }

    //是否点击外部取消
    open fun getCancelOutside(): Boolean {
        return true
    }

    // 是否可以取消
    open fun getCancelable(): Boolean {
        return true
    }

    /**
     * This runs from the constructor, so a subclass's initView(View) runs before that subclass's
     * own property initializers, and fields it declares with initial values are not yet set there.
     */
    fun initView() {
        setCancelable(getCancelable())

        setCanceledOnTouchOutside(getCancelOutside());
        mRootView = LayoutInflater.from(getContext()).inflate(setLayout(), null);
        setContentView(mRootView!!);
        val attributes = window?.attributes
        attributes?.width = getWidth()
        attributes?.height = getHeight()
        attributes?.gravity = gravity()
        attributes?.let {
            if (animtions() != -1) {
                it.windowAnimations = animtions() //动画
            }
        }
        window?.setAttributes(attributes)
        if (getWindowType() != -1) {
            window?.setType(getWindowType());
        }
        // 绑定
        mBinding = DataBindingUtil.bind<T>(mRootView!!);
        initView(mRootView);
    }

    abstract fun initView(v: View?);

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing every callback and message stops the countdown, so no tick can call
        // updateShowTime or dismiss after the dialog leaves the window.
        mHandler.removeCallbacksAndMessages(null)
    }


    @JvmOverloads
    fun showAPPOverlay(duration: Long = 0) {
        // Without overlay permission the method returns without showing anything; from API 23 the
        // check is Settings.canDrawOverlays, and below that it is the SYSTEM_ALERT_WINDOW
        // permission.
        if (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) !Settings.canDrawOverlays(context)
            else ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.SYSTEM_ALERT_WINDOW


            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // API 26 and later use TYPE_APPLICATION_OVERLAY, and earlier versions use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= 26) {
            window!!.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
        } else {
            window!!.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
        }
        show(duration)
    }

    /**
     * 显示为系统级别的窗口
     */
    @JvmOverloads
    fun showSystemOverlay(duration: Long = 0) {
        // Unlike showAPPOverlay, no permission is checked before the window type is set.
        window!!.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ERROR)
        show(duration)
    }

    override fun show() {
        // A duration of 0 starts no timer, so the dialog stays until it is dismissed.
        show(0)
    }

    fun show(duration: Long) {
        super.show()
        if (duration > 0) {
            // The duration becomes a tick count by whole division: 5000 ms at the 1000 ms default
            // gives 5 ticks, about five seconds; 500 ms gives 0, so the first tick after one
            // interval already dismisses.
            maxShowTime = duration / getUpdateShowTimeInterval()
            currentShowTime = 0
            mHandler.sendEmptyMessageDelayed(
                HANDLER_UPDATE_SHOW_TIME,
                getUpdateShowTimeInterval()
            )
        }
    }


    // 当前已显示的时间（更新次数）
    private var currentShowTime: Long = 0
    private val HANDLER_UPDATE_SHOW_TIME = 1
    // 最大显示时间（更新次数）
    private var maxShowTime: Long = 0

    /**
     * 用于更新显示时间的handler
     */
    val mHandler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == HANDLER_UPDATE_SHOW_TIME) {
                // Dropping any queued tick first keeps at most one pending, even if show(duration)
                // was called again while a countdown was running.
                removeMessages(HANDLER_UPDATE_SHOW_TIME)


                currentShowTime++
                if (updateShowTime(
                        mRootView,
                        maxShowTime,  // 最大显示时间
                        currentShowTime
                    )
                ) {
                    // When updateShowTime returns true, the tick is rescheduled without checking
                    // maxShowTime, so an override that keeps returning true also decides when to
                    // stop.
                    sendEmptyMessageDelayed(HANDLER_UPDATE_SHOW_TIME, getUpdateShowTimeInterval())
                } else {
                    // Without a subclass's update the ticks go on until currentShowTime reaches
                    // maxShowTime, which dismisses.
                    if (currentShowTime >= maxShowTime) {
                        dismiss() // 定时结束，关闭窗口
                    } else {
                        sendEmptyMessageDelayed(HANDLER_UPDATE_SHOW_TIME, getUpdateShowTimeInterval())
                    }
                }
            }
        }
    }

    /**
     * The init block comes after all property initializers, so the null initial values of mBinding
     * and mRootView are set before initView fills them and do not overwrite them afterwards.
     */
    init {
        initView()
    }

    /**
     * 是否需要根据当前时间更新视图（一般用于刷新倒计时）.
     *
     * @param contentView     [Dialog.setContentView]传入的View
     * @param maxShowTime     最大的显示时间（小于此时间显示都会调用此方法）
     * @param currentShowTime 当前已显示的时间
     * @return `true` 需要继续更新，`false`不需要更新，达到最大显示时间时，窗口将自动关闭
     */
    open fun updateShowTime(
        contentView: View?, maxShowTime: Long, currentShowTime: Long
    ): Boolean {
        // The default updates no view and returns false, so the timer only counts ticks until the
        // limit and then dismisses.
        return false
    }

    /**
     * 更新显示时间的时间间隔（毫秒）
     */
    open fun getUpdateShowTimeInterval(): Long {
        return 1000
    }
}
