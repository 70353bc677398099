/*
 * Provides a data-binding base activity that configures the status bar, inflates the layout into
 * mBinding and then calls subclass hooks in a fixed order during onCreate. It also builds a
 * third-party login listener that turns the SDK's JSON result into a ThirdPartyLogin bus event,
 * and onActivityResult feeds results back into the Tencent SDK through that listener. The
 * isShowing flag, flipped in onResume and onPause, decides whether request-limit bus events become
 * toasts. A WebView that this class never attaches to a layout is created on demand for
 * customer-service links and torn down in every onStop.
 */
package com.zx.box.common.base

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.box.module_event.BoxBusBaseEventISubject
import com.gyf.immersionbar.ImmersionBar
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.zx.box.base.event.ThirdPartyLogin
import com.zx.box.base.ext.scope
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.api.BaseUiListener
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.JumpUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.LoadingDialog
import com.zx.box.log.BLog

/**
 * T is the generated binding class; mBinding is lateinit and assigned only in onCreate, so reading
 * it before that point throws.
 */
abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {
    var tag: String = "BaseActivity"
    lateinit var mBinding: T
    private var loadingDialog: LoadingDialog? = null
    private var iuiListener: IUiListener? = null
    private var mWebView: WebView? = null
    var isShowing = false
    abstract fun setLayout(): Int
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 是否启用状态栏设置
     * @return Boolean
     */
    open fun onStatusBarTransparent(): Boolean {
        return true
    }

    /**
     * 初始化状态栏
     */
    open fun initStatusBar() {
        // When this returns false, no ImmersionBar config is applied at all, so onKeyboard,
        // onKeyboardMode, onStatusBarColor, onStatusBarDarkFont and onKeyListener are ignored too.
        if (onStatusBarTransparent()) { //启用状态栏修改
            ImmersionBar.with(this)
                .keyboardMode(onKeyboardMode())   //软键盘模式
                .keyboardEnable(onKeyboard())      //是否启用软键盘
                .transparentStatusBar()     // 透明状态栏，不写默认透明色
                .setOnKeyboardListener { isPopup, keyboardHeight ->
                    onKeyListener(isPopup, keyboardHeight)
                }
                .navigationBarEnable(false)     // 是否影响和改变导航栏颜色，默认：true (设置为false后，5.0以下手机上状态栏为纯黑色）
                .statusBarColor(onStatusBarColor())
                .statusBarDarkFont(onStatusBarDarkFont(), 0.2f)   //状态栏字体是深色(true),不写默认为亮色(false),0.2f为兼容不支持字体变色的手机的状态栏颜色，默认为透明，必须要设置颜色(true模式下背景颜色)
                .init()     //必须调用方可应用以上所有配置
        }
    }

    open fun onStatusBarColor(): Int {
        return android.R.color.transparent
    }

    /**
     * 是否需要第三方登录
     * @return Boolean
     */
    open fun onNeedInitThirdPartyLogin(): Boolean {
        return true
    }

    open fun onKeyboard(): Boolean {
        return false
    }

    open fun onKeyboardMode(): Int {
        // 调整布局大小并默认隐藏软键盘
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
    }

    /**
     * @param isPopup         是否键盘弹起
     * @param keyboardHeight  键盘弹起高度
     */
    open fun onKeyListener(isPopup: Boolean?, keyboardHeight: Int?) {

    }

    open fun onStatusBarDarkFont(): Boolean {
        return true
    }

    open fun initData() {
    }

    open fun loadData() {

    }

    open fun observeLiveData() {
    }

    open fun setEvent() {
    }

    @Synchronized
    fun showLoadingDialog(content: String? = null) {
        // Synchronized on the activity instance. A dialog that is still visible is kept. A
        // dismissed one is replaced by a new instance, so the field always points at the latest
        // dialog.
        if (loadingDialog?.isShowing == true) return
        loadingDialog = LoadingDialog.newInstance(content)
        loadingDialog?.show(supportFragmentManager)
    }

    @Synchronized
    fun dismissLoadingDialog() {
        DialogUtils.tryDismiss(loadingDialog)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If a subclass returns false, iuiListener stays null, so getQQLoginListener and the SDK
        // calls in onActivityResult receive null.
        if (onNeedInitThirdPartyLogin()) {
            initThirdPartyLogin()
        }
        initStatusBar()
        mBinding = DataBindingUtil.setContentView(this, setLayout())
        // LiveData used in binding expressions updates only with a lifecycle owner set; the decor
        // view owner lets view-tree lookups find this activity.
        mBinding.lifecycleOwner = this
        ViewTreeLifecycleOwner.set(window.decorView, this)

        tag = "BaseActivity"
        // Hooks run in this order, all after mBinding is ready: views, listeners, data setup,
        // observers, then loading, so loadData runs with observers already registered.
        initView(savedInstanceState)
        setEvent()
        initData()
        observeLiveData()
        loadData()

        BoxBus.get().of(BoxBusBaseEventISubject::class.java).REQUEST_LIMIT_EVENT().observe(this) {
            if (isShowing) {
                ToastUtil.toastWithShortTime(msg = it)
            }
        }
    }


    /**
     * 设置状态栏字体颜色
     * @param isDarkFont Boolean 是否深色字体
     */
    fun setStatusBarDarkFont(isDarkFont: Boolean) {
        // Changes the font colour at runtime; unlike initStatusBar, it applies no keyboard
        // settings and runs whatever onStatusBarTransparent returns.
        ImmersionBar.with(this)
            .transparentBar()
            .navigationBarEnable(false)     // 是否影响和改变导航栏颜色，默认：true (设置为false后，5.0以下手机上状态栏为纯黑色）
            .statusBarColor(onStatusBarColor())
            .statusBarDarkFont(isDarkFont, 0.2f)   //状态栏字体是深色(true),不写默认为亮色(false),0.2f为兼容不支持字体变色的手机的状态栏颜色，默认为透明，必须要设置颜色(true模式下背景颜色)
            .init()     //必须调用方可应用以上所有配置
    }

    private fun initThirdPartyLogin() {
        // A null json gives null for both ids; missing keys are read through optString rather than
        // throwing.
        iuiListener = BaseUiListener { json ->
            BoxBus.get().of(BoxBusBaseEventISubject::class.java).THIRD_PARTY_LOGIN_EVENT()
                .post(ThirdPartyLogin(json?.optString("openid"), json?.optString("unionid"), 4))
        }
    }

    fun getQQLoginListener(): IUiListener? {
        return iuiListener
    }

    /**
     * 加载客服链接
     * @param url String
     */
    fun loadCustomerServiceUrl(url: String) {
        scope {
            try {
                // Created once and reused until onStop destroys it, so later calls only load the
                // new url. Any failure is printed and dropped.
                if (mWebView == null) {
                    mWebView = WebView(this@BaseActivity)
                    BLog.d("mWebView 加载客服链接 $mWebView")
                    val webSettings: WebSettings? = mWebView?.settings
                    //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
                    webSettings?.javaScriptEnabled = true
                    webSettings?.domStorageEnabled = true
                    //不支持多窗口。
                    webSettings?.setSupportMultipleWindows(false)
                    mWebView?.webViewClient = JumpUtils.H5WebViewClient()
                }
                mWebView?.loadUrl(url)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 销毁webView
     */
    private fun destroyWebView() {
        try {
            //释放资源
            BLog.d("mWebView 销毁:$mWebView")
            // Page content is cleared and blanked before destroy. Nulling the field lets the next
            // loadCustomerServiceUrl build a fresh instance.
            mWebView?.clearHistory()
            mWebView?.clearCache(true)
            mWebView?.loadUrl("about:blank")
            mWebView?.freeMemory()
            // onPause affects only this WebView, not every WebView in the process.
            mWebView?.onPause()
            mWebView?.destroy()
            mWebView = null
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the SDK with the current listener; only the code pair 10100/11101
        // is also passed to handleResultData.
        Tencent.onActivityResultData(requestCode, resultCode, data, iuiListener)
        if (requestCode == 10100 && resultCode == 11101) {
            Tencent.handleResultData(data, iuiListener)
        }
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the newest intent rather than
        // the launching one.
        setIntent(intent)
    }


    public override fun onStop() {
        super.onStop()
        destroyWebView()
    }

    public override fun onPause() {
        // Cleared before the superclass pause and set after the superclass resume, so the flag is
        // true only while the activity is fully resumed.
        isShowing = false
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
        isShowing = true
    }

}
