package com.zx.box.common.activity

import android.Manifest
import android.os.Build
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.webkit.WebResourceRequest
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.common.R
import com.zx.box.common.SvcTestEnv
import com.zx.box.common.interface_.JsInterface
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.ShareAutoImgDialog
import com.zx.net.init.util.ServerConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    private val url = "https://h5.example/rules?activityId=5"

    private fun open(url: String = this.url): WebViewActivity {
        SvcTestEnv.setUp()
        // the activity pages' domain, as /init sends it
        ServerConfig.initVo.activityDomain = "https://h5.example"
        RouterHelper.Common.jump2WebView("Rules", url)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
    }

    @Test
    fun routeOpensThePageWithItsUrlAndTitle() {
        val activity = open()

        assertEquals("Rules", activity.mBinding.tbNav.titleTextView!!.text.toString())
        assertEquals(url, shadowOf(activity.mBinding.x5WebView).lastLoadedUrl)
        assertEquals(5L, activity.getActivityId())
    }

    /** A page of another origin (an ad's link, or a link the page follows) loads without the app's bridge; the app's own pages keep it. */
    @Test
    fun onlyTheAppsOwnPagesGetTheBridge() {
        val activity = open("https://ads.example/promo")
        val webView = activity.mBinding.x5WebView
        assertEquals("https://ads.example/promo", shadowOf(webView).lastLoadedUrl)
        assertNull(shadowOf(webView).getJavascriptInterface("android"))

        fun follow(link: String) = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertFalse(follow(url))
        assertNotNull(shadowOf(webView).getJavascriptInterface("android"))
        assertFalse(follow("https://ads.example/promo"))
        assertNull(shadowOf(webView).getJavascriptInterface("android"))
    }

    @Test
    fun bridgeShareOpensTheShareDialog() {
        val activity = open()
        shadowOf(activity).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val bridge = shadowOf(activity.mBinding.x5WebView).getJavascriptInterface("android") as JsInterface

        // storage granted the Android 10 way: Robolectric has no all-files access to grant on 11+
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
        try {
            bridge.share(5L, "https://h5.example/banner.png", "https://h5.example/qr")
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.fragments.any { it is ShareAutoImgDialog })
    }

    /** The page's share(json) on a phone that never shared: the image is written and the share page lists its apps. */
    @Test
    fun bridgeShareJsonOpensTheSharePageWithItsApps() {
        val activity = open()
        shadowOf(activity).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val bridge = shadowOf(activity.mBinding.x5WebView).getJavascriptInterface("android") as JsInterface
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
        try {
            bridge.share("""{"content":"邀请","imgBase64":"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="}""")
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        var intent: Intent? = null
        SvcTestEnv.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        assertTrue(File(intent!!.getStringExtra("imgPath")!!).exists())

        val share = Robolectric.buildActivity(ShareActivity::class.java, intent).setup().get()
        val list = share.findViewById<RecyclerView>(R.id.recycler_view)!!
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(3, list.childCount)
    }

    /** A tap on the share sheet's blank area keeps the page; a tap below the sheet closes it. */
    @Test
    fun shareSheetClosesOnATapOutsideItOnly() {
        SvcTestEnv.setUp()
        val intent = Intent(RuntimeEnvironment.getApplication(), ShareActivity::class.java).putExtra("imgPath", "share.png")
        val controller = Robolectric.buildActivity(ShareActivity::class.java, intent).setup()
        val share = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = share.mBinding.root
        val at = IntArray(2)
        sheet.getLocationInWindow(at)
        assertTrue(sheet.height > 0 && share.window.decorView.height > at[1] + sheet.height + 20)

        // the sheet's top-left padding: no view takes the touch
        share.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 2f, at[1] + 2f, 0))
        assertFalse(share.isFinishing)

        share.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 2f, at[1] + sheet.height + 20f, 0))
        assertTrue(share.isFinishing)
        controller.destroy()
    }
}
