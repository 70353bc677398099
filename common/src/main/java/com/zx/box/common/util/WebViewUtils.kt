package com.zx.box.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.zx.box.base.utils.AppCore
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.model.JumpLinkVo

/** Opening web pages: in the app's web page, in the phone's browser, or as HTML in a WebView. */
object WebViewUtils {

    /**
     * Opens [url] (or the link's url) in the in-app web page, with the signed-in user's token
     * added as a query parameter. Nothing opens without a url.
     */
    @JvmStatic
    fun goWebAddParams(title: String? = null, url: String? = null, jumpLink: JumpLinkVo? = null) {
        val link = url ?: jumpLink?.url
        if (link.isNullOrEmpty()) return
        RouterHelper.Common.jump2WebView(title ?: jumpLink?.urlTitle, addParams(link))
    }

    @JvmStatic
    fun addParams(url: String): String {
        val token = CacheManager.getUserInfoCache().getUserInfo()?.token
        if (token.isNullOrEmpty()) return url
        return Uri.parse(url).buildUpon().appendQueryParameter("token", token).build().toString()
    }

    /** Opens [url] in the phone's browser; [title] names the chooser when several can. */
    @JvmStatic
    @JvmOverloads
    fun openBrowser(context: Context?, url: String?, title: String? = null) {
        if (url.isNullOrEmpty()) return
        val ctx = context ?: AppCore.context()
        val intent = Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(url)), title)
        if (ctx !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            ctx.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Shows a rule text (HTML) in [webView]. */
    @JvmStatic
    fun loadRule(webView: WebView, rule: String?) = loadContent(webView, rule)

    /** Shows [content] (HTML) in [webView]. */
    @JvmStatic
    fun loadContent(webView: WebView, content: String?) {
        webView.loadDataWithBaseURL(null, content ?: "", "text/html", "utf-8", null)
    }
}
