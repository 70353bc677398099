package com.zx.box.common.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.zx.box.common.R
import com.zx.box.common.api.WXApi
import com.zx.box.common.util.toast.ToastUtil

/** Jumps out of the app: WeChat customer service, the browser, apps behind a web page's link. */
object JumpUtils {

    /** Opens the WeChat customer service chat at [url]; without WeChat a toast says so. */
    @JvmStatic
    fun openWxKeFu(url: String) {
        val wxApi = WXApi.getWXAPI()
        if (!wxApi.isWXAppInstalled) {
            ToastUtil.toastWithLongTime(null, R.string.not_installed_wx)
            return
        }
        val req = WXOpenCustomerServiceChat.Req()
        req.corpId = "YOUR_CORP_ID"
        req.url = url
        wxApi.sendReq(req)
    }

    /** Opens [url] in the phone's browser. */
    @JvmStatic
    fun jumpUriToBrowser(activity: Activity, url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads http(s) pages in the WebView itself and hands any other scheme (weixin://, alipays://,
     * ...) to the app that opens it.
     */
    class H5WebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val uri = request.url
            if (uri.scheme == "http" || uri.scheme == "https") return false
            try {
                view.context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }
    }
}
