/*
 * Sets up the status bar, locks orientation, builds the data-binding content, then calls initView,
 * setEvent and initData. When isMultiStateLayout is true, the page layout is inflated into the
 * content area of a shared wrapper layout. The wrapper's MultiStateView is then configured,
 * through the multiStateView setter, with the state UIs and offset the subclass supplies. State
 * changes from that view come back through StateViewListener to the open on…Shown hooks, and
 * reload requests go to onReload.
 */
package com.zx.box.common.base

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.gyf.immersionbar.ImmersionBar
import com.zx.box.common.R
import com.zx.box.common.databinding.UiActivityBaseMultiStateBinding
import com.zx.box.common.widget.MultiStateView
import com.zx.box.common.util.DensityUtil

/**
 * 当需要使用 [multiStateView] 时,需要实现 [isMultiStateLayout] 且返回true,
 * 在 [initView] 或 [initData] 中或页面数据请求到位时使用 [MultiStateView] 切换页面状态
 *
 * 当页面 [isMultiStateLayout] 为 true时,可重写以下属性
 *
 * 1.[isStateViewOverlay] 是否覆盖 status bar
 *
 * 2.[emptyState] 空状态UI
 *
 * 3.[errorState] 错误状态UI
 *
 * 4.[loadingState] 加载状态UI
 */
abstract class CommonActivity<T : ViewDataBinding> : AppCompatActivity() {

    lateinit var mBinding: T

    var activity: FragmentActivity? = null

    /**
     * Each state UI defaults to -1 unless a subclass overrides it; the values are handed unchanged
     * to MultiStateView.
     */
    open val emptyState: Any = -1

    open val errorState: Any = -1

    open val loadingState: Any = -1

    /**
     * Recomputed from 90 dp on every read, so the pixel value follows the current screen density.
     */
    open val stateViewWidth: Int
        get() = DensityUtil.dp2pxInt(dpValue = 90f)

    open val isMultiStateLayout: Boolean = false

    open val isStateViewOverlay = false

    private var baseBinding: UiActivityBaseMultiStateBinding? = null




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 26 以外固定竖屏
        try {
            // Any exception from setting the orientation is swallowed so that creation continues.
            if (Build.VERSION.SDK_INT != 26) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } catch (e: Exception) {
        }
        activity = this
        // 透明状态栏
        initStatusBar()
        // 是否使用多状态布局
        if (isMultiStateLayout) {
            // The wrapper becomes the content view, its content container is emptied, and the page
            // layout is inflated and attached inside it, so mBinding covers only the page part.
            baseBinding = DataBindingUtil.setContentView(this, R.layout.ui_activity_base_multi_state)
            baseBinding?.baseContent?.removeAllViews()
            mBinding = DataBindingUtil.inflate(
                layoutInflater, setLayout(),
                baseBinding?.baseContent,
                true
            )
            // This assignment runs the multiStateView setter, which reads isStateViewOverlay,
            // stateViewWidth and the three state properties, so their overrides must already hold
            // values when onCreate runs.
            multiStateView = baseBinding?.stateView
        } else {
            mBinding = DataBindingUtil.setContentView(this, setLayout())
        }
        // Lets LiveData expressions in the layout be observed against the activity's lifecycle.
        mBinding.lifecycleOwner = this
        ViewTreeLifecycleOwner.set(window.decorView, this)
        initView(savedInstanceState)
        setEvent()
        initData()
    }

    /**
     * 初始化 StatusBar
     */
    fun initStatusBar() {
        // When a subclass returns false from onStatusBarTransparent, nothing is applied, so the
        // keyboard settings and onKeyListener are skipped as well.
        if (onStatusBarTransparent()) {
            ImmersionBar.with(this)
                .keyboardMode(onKeyboardMode())
                .keyboardEnable(onKeyboard())
                .transparentStatusBar() //透明状态栏，不写默认透明色
                .setOnKeyboardListener { isPopup, keyboardHeight ->
                    onKeyListener(isPopup, keyboardHeight)
                }
                .navigationBarEnable(false)
                .statusBarColor(onStatusBarColor())     //状态栏颜色，不写默认透明色
                .statusBarDarkFont(onStatusBarDarkFont(), 0.2f)   //状态栏字体是深色，不写默认为亮色
                .init()
        }
    }

    open fun onKeyListener(isPopup: Boolean?, keyboardHeight: Int?) = Unit

    open fun onKeyboardMode(): Int {
        // Joins resize-on-keyboard with keyboard-hidden-at-start as bit flags combined with or.
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
    }

    open fun onKeyboard(): Boolean {
        return false
    }

    open fun onStatusBarTransparent(): Boolean {
        return true
    }

    open fun onStatusBarDarkFont(): Boolean {
        return false
    }

    open fun onStatusBarColor(): Int {
        return android.R.color.transparent
    }

    /**
     * 初始化View
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 初始化布局
     */
    abstract fun setLayout(): Int

    /**
     * view点击事件
     */
    abstract fun setEvent()

    /**
     * 初始化数据，如适配器、ViewModel等对象
     */
    open fun initData() = Unit

    open fun onReload() = Unit
    open fun onContentShown() = Unit
    open fun onErrorShown() = Unit
    open fun onEmptyShown() = Unit
    open fun onLoadingShown() = Unit
    open fun onStateChanged() = Unit

    /**
     * Every assignment stores the value; a non-null view also gets the offset, the three state UIs
     * and a new listener, then applyState(1), while assigning null only clears the field.
     */
    var multiStateView: MultiStateView? = null
        set(value) {
            field = value
            value?.setTopOffset(isStateViewOverlay, stateViewWidth)
            value?.setLoading(loadingState)
            value?.setEmpty(emptyState)
            value?.setError(errorState)
            value?.setOnStateViewListener(StateViewListener(this))
            value?.applyState(1)
        }

    /**
     * A nested, not inner, class, so it reaches the activity only through its constructor
     * argument.
     */
    class StateViewListener<T : ViewDataBinding>(private val activity: CommonActivity<T>) :
        MultiStateView.OnStateViewListener {
        /**
         * The loading state calls only onLoadingShown, while content, error and empty also call
         * onStateChanged.
         */
        override fun onLoading() {
            activity.onLoadingShown()
        }

        override fun onContent() {
            activity.onContentShown()
            activity.onStateChanged()
        }

        override fun onError() {
            activity.onErrorShown()
            activity.onStateChanged()
        }

        override fun onEmpty() {
            activity.onEmptyShown()
            activity.onStateChanged()
        }

        override fun reload() = activity.onReload()

    }
}
