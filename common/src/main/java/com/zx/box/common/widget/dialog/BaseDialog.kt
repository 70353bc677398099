/*
 * Provides a base DialogFragment whose subclasses describe a dialog through overridable hooks: the
 * layout as a layout id, a View or a Dialog, plus size, gravity, theme, animation, dim, cancel
 * rules and key handling. onCreate picks the style, onCreateDialog takes a subclass Dialog if one
 * is given, and onCreateView builds the root view, binds it and sets the cancel and key rules.
 * onActivityCreated then runs initView and initData on a fresh start, and onStart applies the
 * window attributes each time the fragment starts. show adds the fragment with a
 * state-loss-allowing commit after setting DialogFragment's shown flags by reflection, and dismiss
 * and onDismiss close it and call onDialogDismiss.
 */
package com.zx.box.common.widget.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zx.box.common.R
import com.zx.box.log.BLog

abstract class BaseDialog<T : ViewDataBinding> : DialogFragment(), View.OnClickListener {

    /**
     * Root view built in onCreateView from setLayout and handed to initView; it stays null when
     * setLayout returns a Dialog.
     */
    private var mRootView: View? = null
    /**
     * Binding made from mRootView in onCreateView; it is null before that, and its lifecycle owner
     * is this fragment.
     */
    var mBinding: T? = null

    /**
     * Makes the window fill the screen, with system bars hidden and immersive-sticky on; onStart
     * calls it only when isFullScreen returns true, and it does nothing if there is no dialog or
     * window.
     */
    private fun fullScreenWindow() {
        val window = dialog?.window ?: return
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val params = window.attributes
        // layoutInDisplayCutoutMode exists only from API 28, so older devices skip the cutout
        // setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        val decor = window.decorView
        // Clears the decor view padding so the content can reach the screen edges.
        decor.setPadding(0, 0, 0, 0)
        decor.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide navigation bar
                    or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        // Writes the params back; changes to the copy take effect only once reassigned.
        window.attributes = params
    }


    /**
     * 大小
     */
    open fun getWidth(): Int = 0

    /**
     * 大小
     */
    open fun getHeight(): Int = 0

    /**
     * layout
     */
    abstract fun setLayout(): Any

    /**
     * 是否展示底部弹出动画
     */
    open fun animtionsBottom(): Boolean = false

    /**
     * 对齐方式
     */
    abstract fun gravity(): Int

    /**
     * 设置主题
     */
    open fun theme(): Int = R.style.CommonDialog

    /**
     * 设置动画样式
     */
    open fun animtions(): Int = if (animtionsBottom()) R.style.TranslationBottomDialog_Animation else -1

    /**
     * 是否全屏
     */
    open fun isFullScreen(): Boolean = false

    /**
     * 透明度
     */
    open fun getDimAmount(): Float = .6f

    /**
     * 可取消
     */
    open fun getCancelable(): Boolean = true

    /**
     * 自定义Dialog
     */
    open fun setDialog(): Dialog? = null

    /**
     * 点击外部
     */
    open fun getCancelOutside(): Boolean = true

    /**
     * 初始化视图
     */
    abstract fun initView(v: View?)

    /**
     * 事件监听
     */
    override fun onClick(v: View) {

    }

    /**
     * 初始化数据
     */
    open fun initData() {

    }

    /**
     * 取消加载弹框
     */
    fun cancelLoadDialog() {
    }

    /**
     * If state is being restored, the dialog is dismissed rather than rebuilt, so initView and
     * initData only run on a fresh show, in that order.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        initView(mRootView)
        initData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A Dialog from setLayout keeps its own style; only layout ids and Views get the no-title
        // style with theme().
        if (setLayout() !is Dialog) {
            setStyle(
                STYLE_NO_TITLE,
                theme()
            )
        }
    }

    /**
     * setDialog is called twice here, so an override should return the same instance each time.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (setDialog() != null) {
            return setDialog()!!
        }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layout = setLayout()
        // A View is used as given, an Int is inflated as a layout resource without attaching, and
        // a Dialog falls back to the superclass view.
        if (layout is View) {
            mRootView = layout
        } else if (layout is Int) {
            mRootView = inflater.inflate(layout, container, false)
        } else if (layout is Dialog) {
            return super.onCreateView(inflater, container, savedInstanceState)
        }
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE) //无标题
        dialog?.setCanceledOnTouchOutside(getCancelOutside()) //外部可取消
        dialog?.setCancelable(getCancelable())
        // The subclass hook gets each key first; otherwise the first Back press (repeatCount 0) is
        // consumed when the dialog is not cancelable, and other keys pass through.
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            if (onKeyListener(dialog, keyCode, event)) {
                return@setOnKeyListener true
            }
            return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0 && !getCancelable()
        }
        // The root must come from a data binding layout so that bind can return a T.
        mBinding = DataBindingUtil.bind(mRootView!!)
        mBinding?.lifecycleOwner = this
        return mRootView
    }

    /**
     * 按键监听
     */
    open fun onKeyListener(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogDismiss()
    }

    /**
     * 弹框背景位置
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        params?.dimAmount = getDimAmount()
        // A size of 0 means not set: with the defaults, width becomes MATCH_PARENT and height
        // WRAP_CONTENT, while a subclass value such as 600 is used as is.
        params?.width = if (getWidth() != 0) getWidth() else WindowManager.LayoutParams.MATCH_PARENT
        params?.height = if (getHeight() != 0) getHeight() else WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = gravity()
        // -1 from animtions() means keep the theme's window animation.
        if (animtions() != -1) {
            params?.windowAnimations = animtions()
        }
        window?.attributes = params
        if (isFullScreen()) { //全屏
            fullScreenWindow()
        }
    }

    /**
     * dialog弹出
     */
    @Synchronized
    open fun show(fragmentManager: FragmentManager) {
        // Showing on a destroyed FragmentManager is silently ignored.
        if (fragmentManager.isDestroyed) {
            return
        }
        try {
            // 通过反射标记为已显示，避免重复添加
            val field = DialogFragment::class.java.getDeclaredField("mShownByMe")
            field.isAccessible = true
            val ownByMe = field.get(this) as? Boolean ?: false
            if (ownByMe) {
                return
            }
            field.set(this, true)
            val mDismiss = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismiss.isAccessible = true
            mDismiss.set(this, false)
            val ft = fragmentManager.beginTransaction()
            ft.add(this, getFragmentTag())
            // Allowing state loss lets the dialog be added even after the host has saved its
            // state; any reflection or transaction failure is printed and the dialog is not shown.
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * dialog消失
     */
    @Synchronized
    override fun dismiss() {
        try {
            val activity = activity
            // Skips dismissal when the host activity is already destroyed; other failures are
            // logged, not thrown.
            if (activity != null && activity.isDestroyed) return
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            BLog.e(e.message)
        }
    }

    /**
     * False when no dialog exists yet, as before onCreateDialog or after it is released.
     */
    val isShowing: Boolean
        get() = dialog?.isShowing ?: false

    /**
     * dialog关闭之后
     */
    open fun onDialogDismiss() {
    }

    /**
     * tag
     */
    open fun getFragmentTag(): String = "base_dialog"

    /**
     * Callbacks for two-button dialogs; onLoading has an empty default, so implementers may leave
     * it out.
     */
    interface OnClickListener {
        fun onPositiveClick()
        fun onNegativeClick()
        /** Optional: screens that show no loading state need not implement it. */
        fun onLoading(loading: Boolean, hint: String? = null) {}
    }

    interface OnCloseClickListener {
        fun onCloseClick()
    }

}
