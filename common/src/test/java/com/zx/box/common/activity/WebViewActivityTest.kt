package com.zx.box.common.activity

import android.os.Looper
import com.zx.box.common.SvcTestEnv
import com.zx.box.common.interface_.JsInterface
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.ShareAutoImgDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    private val url = "https://h5.example/rules?activityId=5"

    private fun open(): WebViewActivity {
        SvcTestEnv.setUp()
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

    @Test
    fun bridgeShareOpensTheShareDialog() {
        val activity = open()
        ShadowEnvironment.setIsExternalStorageManager(true)
        val bridge = shadowOf(activity.mBinding.x5WebView).getJavascriptInterface("android") as JsInterface

        bridge.share(5L, "https://h5.example/banner.png", "https://h5.example/qr")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.fragments.any { it is ShareAutoImgDialog })
    }
}
