package com.zx.box.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.imageloader.ImageLoader
import com.zx.box.common.imageloader.glide.GlideEngine
import com.zx.box.common.router.DefaultRootUriHandler
import com.zx.box.router.BoxRouter
import com.zx.box.stubs.server.ClientCrypto
import com.zx.box.stubs.server.StubServer
import com.zx.net.NetEngine
import com.zx.net.init.util.ServerConfig
import com.zx.net.interceptor.CommonHeaderInterceptor
import com.zx.net.interceptor.InitHeaderInterceptor
import com.zx.net.interceptor.InitInterceptor
import com.zx.net.interceptor.RequestControlInterceptor
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * App, router and NetEngine as BaseApplication sets them up, against the stand-in server (once per
 * class loader), with the privacy terms agreed and an Android ID.
 */
object LoginTestEnv {
    val server = StubServer()
    private var configured = false

    fun setUp(): StubServer {
        val app = RuntimeEnvironment.getApplication()
        AppCore.init(app)
        MMKV.initialize(app)
        MMKVUtils.setBool("is_agree_agreement", true)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // the router and ARouter start activities from this test's app
        BoxRouter.init(DefaultRootUriHandler(app), app)
        if (configured) {
            ARouter.openDebug()
            ARouter.getInstance().destroy()
            ARouter.init(app)
        } else {
            ServerConfig.serverRsaPubKey = ClientCrypto.rsaPublicKey()
            ImageLoader.init(GlideEngine())
            System.setProperty(NetEngine.BASE_URL_PROPERTY, server.start())
            NetEngine.getInstance().init(app, false, null).setBaseUrl("https://api.service.example")
                .setTimeOut(15, 15, 15)
                .addInterceptor(InitInterceptor())
                .addInterceptor(InitHeaderInterceptor())
                .addInterceptor(RequestControlInterceptor())
                .addInterceptor(CommonHeaderInterceptor())
            configured = true
        }
        return server
    }

    /** Runs the main looper until [done] holds (requests finish on IO threads). */
    fun waitFor(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out")
    }

    fun Activity.type(id: Int, text: String) {
        findViewById<TextView>(id)!!.text = text
    }

    fun Activity.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The next activity the app started, waited for. */
    fun nextStarted(): Intent {
        var intent: Intent? = null
        waitFor {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent != null
        }
        return intent!!
    }
}
