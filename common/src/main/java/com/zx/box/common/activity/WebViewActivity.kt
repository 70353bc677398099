package com.zx.box.common.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.Keep
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.R
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.databinding.ActivityWebViewBinding
import com.zx.box.common.interface_.JsInterface
import com.zx.box.router.BoxRouter
import com.zx.net.init.util.ServerConfig

/**
 * 应用内网页: 打开 url, 标题栏显示 title (updateTitle 时换成网页标题), app 自己域名上的网页经 JsInterface 调用 app
 */
@Keep
@Route(path = "/common_module/activity/webview")
class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {

    @Autowired(name = "title")
    @JvmField
    var pageTitle: String? = null

    @Autowired
    @JvmField
    var url: String = ""

    @Autowired
    @JvmField
    var cache: Boolean = true

    @Autowired
    @JvmField
    var updateTitle: Boolean = true

    @Autowired
    @JvmField
    var showProgressBar: Boolean = true

    private lateinit var jsInterface: JsInterface

    override fun setLayout(): Int = R.layout.activity_web_view

    override fun onStatusBarDarkFont(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        mBinding.tbNav.setTitle(pageTitle)
        mBinding.tbNav.setLeftClickListener { onBackPressed() }
        val webView = mBinding.x5WebView
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = if (cache) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
        }
        jsInterface = JsInterface(this)
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val scheme = request.url.scheme
                if (scheme == "http" || scheme == "https") {
                    if (request.isForMainFrame) exposeJsInterface(request.url.toString())
                    return false
                }
                // 其它协议 (如拉起第三方应用) 交给系统处理
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, request.url))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (showProgressBar) {
                    showLoadingDialog()
                }
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                dismissLoadingDialog()
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                super.onReceivedTitle(view, title)
                if (updateTitle && !title.isNullOrEmpty()) {
                    mBinding.tbNav.setTitle(title)
                }
            }
        }
        loadUrl(url)
    }

    /**
     * 网页的活动 id: 地址中的 activityId 参数, 没有时为 0
     */
    fun getActivityId(): Long {
        return Uri.parse(url).getQueryParameter("activityId")?.toLongOrNull() ?: 0L
    }

    fun loadUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        this.url = url
        exposeJsInterface(url)
        mBinding.x5WebView.loadUrl(url)
    }

    /**
     * 只有 app 自己的网页 (init 下发的域名, app 直接打开的帮助/协议页所在域名) 能拿到 JsInterface, 其它网页拿不到
     */
    private fun exposeJsInterface(url: String) {
        val uri = Uri.parse(url)
        val domains = ServerConfig.initVo.run { listOf(activityDomain, userCenterDomain, gameCenterDomain, payDomain, phoneDomain) }
        if (domains.any { it.isNotEmpty() && Uri.parse(it).let { d -> d.scheme == uri.scheme && d.authority == uri.authority } } ||
            (uri.scheme == "https" && uri.host in APP_PAGE_HOSTS)
        ) {
            mBinding.x5WebView.addJavascriptInterface(jsInterface, "android")
        } else {
            mBinding.x5WebView.removeJavascriptInterface("android")
        }
    }

    override fun onBackPressed() {
        // 网页能后退时先后退
        if (mBinding.x5WebView.canGoBack()) {
            mBinding.x5WebView.copyBackForwardList().let { list ->
                list.getItemAtIndex(list.currentIndex - 1)?.url?.let { exposeJsInterface(it) }
            }
            mBinding.x5WebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        mBinding.x5WebView.destroy()
        super.onDestroy()
    }

    companion object {
        /** app 直接打开的帮助、协议、社群页所在的域名 */
        private val APP_PAGE_HOSTS = setOf("api.example", "help.example", "app.example", "group.example")
    }
}
