package com.zx.box.vm.pay.model

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zx.box.common.R
import com.zx.box.common.util.toast.ToastUtil

/**
 * The web view side of paying: the prepay URL is loaded with its Referer, and when the H5 page
 * hands over to the WeChat or Alipay app (weixin:// / alipays:// links) that app is opened and the
 * order counts as sent to pay. The flags tell the pay screens when to query the order and whether
 * back may cancel it.
 */
class PaySetting {

    /** The pay screen is in the foreground. */
    var isShow = false

    /** The pay app was opened for this order; from now on the order is queried. */
    var isGotoPay = false

    /** The order was cancelled from this screen. */
    var isCancelOrder = false

    /** A pay page is loading and has not handed over to the pay app yet. */
    var isStartPay = false

    /** Order queries made since the user came back from paying. */
    var queryOrderCnt = 0

    /** The prepay URL last loaded, empty before prepay. */
    var payUrl = ""

    private var referer = ""

    private var activity: Activity? = null

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(activity: Activity, webView: WebView) {
        this.activity = activity
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                overrideUrl(view, request.url.toString())

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = overrideUrl(view, url)

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                isStartPay = false
            }
        }
    }

    /**
     * http(s) pages stay in the web view (with the Referer the pay channel expects); any other
     * scheme is the pay app's link and is opened outside.
     */
    private fun overrideUrl(view: WebView, url: String): Boolean {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            view.loadUrl(url, mapOf("Referer" to referer))
            return true
        }
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            (activity ?: view.context).startActivity(intent)
            isGotoPay = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        isStartPay = false
        return true
    }

    fun loadUrl(webView: WebView, url: String, referer: String) {
        payUrl = url
        this.referer = referer
        isStartPay = true
        webView.loadUrl(url, mapOf("Referer" to referer))
    }

    /** Loads the last pay page again, e.g. when the user taps pay once more. */
    fun reloadUrl(webView: WebView) {
        if (payUrl.isEmpty()) return
        loadUrl(webView, payUrl, referer)
    }

    fun checkWeiXinInstalled(context: Context): Boolean {
        if (isInstalled(context, "com.tencent.mm")) return true
        ToastUtil.toastWithShortTime(context, R.string.not_installed_wx)
        return false
    }

    fun checkAliPayInstalled(context: Context): Boolean {
        if (isInstalled(context, "com.eg.android.AlipayGphone")) return true
        ToastUtil.toastWithShortTime(context, "您还未安装支付宝")
        return false
    }

    private fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun onResume() {
        isShow = true
    }

    fun onPause() {
        isShow = false
    }
}
