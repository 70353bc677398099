package com.zx.box

import org.robolectric.shadows.ShadowEnvironment
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.zx.box.login.repo.LoginRepository
import com.zx.box.stubs.server.ClientCrypto
import com.zx.box.stubs.server.StubServer
import com.zx.net.NetEngine
import com.zx.net.RequestLoadState
import com.zx.net.init.util.ServerConfig
import com.zx.net.interceptor.RequestControlInterceptor
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The stand-in server the app runs against, and the steps of following the app's own screens. */
object AppTestEnv {

    /** Started, and the app's base URL pointed at it, before the first Application is made (once per class loader). */
    val server: StubServer by lazy {
        StubServer().also { System.setProperty(NetEngine.BASE_URL_PROPERTY, it.start()) }
    }

    /**
     * Each test, once its Application is made (@Before): the phone's ANDROID_ID (Robolectric sets none),
     * the stand-in's RSA key for the client before the first /init, and ARouter (made once per class
     * loader) opening screens from this Application.
     */
    fun setUp() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c1e7b2d4860")
        ServerConfig.serverRsaPubKey = ClientCrypto.rsaPublicKey()
        // a phone's external storage (the local VM tab's storage check reads it as the main screen opens)
        ShadowEnvironment.addExternalDir("sdcard")
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    /**
     * After each test: the event bus (one per class loader) drops the observers of this test's
     * Application, so the next test's Application is the only one listening, and the request limiter
     * (its state static too) forgets this test's requests and blocks, as in a new process.
     */
    fun tearDown() {
        val bus = LiveEventBusCore::class.java.getDeclaredField("bus").apply { isAccessible = true }
        (bus.get(LiveEventBusCore.get()) as MutableMap<*, *>).clear()
        fun limiter(name: String) = RequestControlInterceptor::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null)
        (limiter("limitList") as MutableMap<*, *>).clear()
        (limiter("requestList") as MutableList<*>).clear()
    }

    /**
     * Runs the main looper's due work and moves its clock (paused under Robolectric) on by a frame, so the
     * frames posted meanwhile are drawn.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))

    /** Registers (and so signs in) an account, as a user who signed up before: a visitor is not signed in. */
    fun signIn(name: String) = assertTrue(runBlocking { LoginRepository().register(name, "abc12345") } is RequestLoadState.Success)

    /** Runs the main looper until [done] holds (requests finish on other threads). */
    fun waitFor(done: () -> Boolean) {
        repeat(400) {
            idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out")
    }

    /** Runs the main looper until the screen's texts have stayed the same for 40 frames (its requests answered), 400 at most. */
    fun settle(activity: Activity) {
        var last = texts(activity)
        var same = 0
        repeat(400) {
            idle()
            Thread.sleep(25)
            val now = texts(activity)
            if (now != last) same = 0 else if (++same == 40) return
            last = now
        }
    }

    /** The launcher activity as the phone starts it. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    /** Waits for the app to open its next screen, then creates and shows it as the system does. */
    fun next(): Activity {
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        return start(intent!!)
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The dialog of this class the activity shows, or null. */
    fun <T : DialogFragment> dialog(activity: Activity, cls: Class<T>): T? =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance(cls)
            .firstOrNull { it.dialog?.isShowing == true }

    /** The root views of the activity's showing dialogs. */
    private fun dialogRoots(activity: Activity): List<View> =
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .filterIsInstance<DialogFragment>()
            .mapNotNull { f -> f.dialog?.takeIf { it.isShowing }?.window?.decorView }

    /** The texts shown on the screen: the activity's and its dialogs'. */
    fun texts(activity: Activity): List<String> =
        (listOf(activity.window.decorView) + dialogRoots(activity)).flatMap { texts(it) }

    private fun texts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Prints the screen (activity and visible texts) and saves a PNG of it into target/screens/. */
    fun show(activity: Activity, n: Int) {
        idle()
        println("screen $n: ${activity.javaClass.name}")
        texts(activity).forEach { println("    $it") }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        for (dialog in dialogRoots(activity)) {
            canvas.drawColor(0x99000000.toInt())
            canvas.save()
            canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        val file = File("target/screens", "%02d_%s.png".format(n, activity.javaClass.simpleName))
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("    -> ${file.absolutePath}")
    }
}
