package com.zx.box

import android.content.Intent
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.zx.box.AppTestEnv.server
import com.zx.box.AppTestEnv.waitFor
import com.zx.box.common.cache.CacheManager
import com.zx.box.login.ui.LoginActivity
import com.zx.box.wxapi.WXEntryActivity
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A WeChat and a QQ authorisation log the user in through the stand-in and close the login screen. */
@RunWith(RobolectricTestRunner::class)
class ThirdPartyLoginTest {

    companion object {
        /** The access token answer WeChat's server gives for an authorisation code (api.weixin.qq.com is not reached here). */
        private const val WX_TOKEN_ANSWER = """{"access_token":"wx-access-1","openid":"wx-openid-1"}"""

        @BeforeClass
        @JvmStatic
        fun server() {
            AppTestEnv.server
            // once per JVM: https to WeChat's host is answered with WX_TOKEN_ANSWER, any other https goes out as before
            if (System.getProperty("test.wxTokenAnswer") == null) {
                System.setProperty("test.wxTokenAnswer", "set")
                val plain = URL("https://plain.invalid/")
                URL.setURLStreamHandlerFactory { protocol ->
                    if (protocol != "https") null else object : URLStreamHandler() {
                        override fun openConnection(u: URL): URLConnection =
                            if (u.host != "api.weixin.qq.com") URL(plain, u.toExternalForm()).openConnection()
                            else object : URLConnection(u) {
                                override fun connect() {}
                                override fun getInputStream(): InputStream = ByteArrayInputStream(WX_TOKEN_ANSWER.toByteArray())
                            }
                    }
                }
            }
        }
    }

    @Before
    fun setUp() = AppTestEnv.setUp()

    /** The next test class starts without this test's user, as a new install does. */
    @After
    fun tearDown() {
        CacheManager.getUserInfoCache().clearUserInfo()
        AppTestEnv.tearDown()
    }

    private fun loginScreen(): LoginActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java).putExtra("isChecked", true)
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    private fun userOf(openid: String) = server.list("gbox_user").single { it.has("openid") && it.get("openid").asString == openid }

    @Test
    fun weChatAnswerLogsInAndClosesTheLoginScreen() {
        val login = loginScreen()
        val wx = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        wx.onResp(SendAuth.Resp().apply { errCode = 0; code = "wx-code-1" })
        waitFor { login.isFinishing }
        assertEquals(userOf("3:wx-openid-1").get("token").asString, CacheManager.getUserInfoCache().getUserInfo()!!.token)
    }

    @Test
    fun qqAnswerLogsInAndClosesTheLoginScreen() {
        val login = loginScreen()
        login.getQQLoginListener()!!.onComplete(JSONObject().put("openid", "qq-openid-1").put("access_token", "qq-access-1"))
        waitFor { login.isFinishing }
        assertEquals(userOf("4:qq-openid-1").get("token").asString, CacheManager.getUserInfoCache().getUserInfo()!!.token)
    }
}
