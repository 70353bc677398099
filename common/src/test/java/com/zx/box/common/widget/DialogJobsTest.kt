package com.zx.box.common.widget

import android.os.Looper
import android.os.SystemClock
import android.util.Base64
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.sun.net.httpserver.HttpServer
import com.zx.box.base.utils.AppCore
import com.zx.box.common.R
import com.zx.box.common.SvcTestEnv
import com.zx.box.common.databinding.DialogInputBinding
import com.zx.box.common.widget.dialog.AreaPickerDialog
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.DatePickerDialog
import com.zx.box.common.widget.dialog.InputBuildDialog
import com.zx.box.common.widget.dialog.InputDialog
import com.zx.box.common.widget.dialog.WelfareDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch

/** The confirm, input, area and date dialogs hand back what the user chose; the welfare dialog survives a recreate and a close before its picture loads. */
@RunWith(RobolectricTestRunner::class)
class DialogJobsTest {
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        AppCore.init(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private fun <D : BaseDialog<*>> show(dialog: D): D {
        dialog.show(activity.supportFragmentManager)
        idle()
        return dialog
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun BaseDialog<*>.click(id: Int) {
        dialog!!.findViewById<View>(id)!!.performClick()
        idle()
    }

    @Test
    fun confirmDialogShowsItsTextAndReportsTheChoice() {
        val clicks = mutableListOf<String>()
        val dialog = show(ConfirmDialog.Builder().setTitle("Delete?").setContent("It is gone for good.")
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() { clicks += "yes" }
                override fun onNegativeClick() { clicks += "no" }
                override fun onLoading(loading: Boolean, hint: String?) {}
            }).build())

        assertEquals("Delete?", dialog.dialog!!.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        // The html text view ends its text with a zero-width space.
        assertEquals("It is gone for good.", dialog.dialog!!.findViewById<TextView>(R.id.tv_content)!!.text.toString().trimEnd('\u200b'))
        dialog.click(R.id.btn_positive)

        assertEquals(listOf("yes"), clicks)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun inputDialogRefusesEmptyInputAndReturnsTheText() {
        val entered = mutableListOf<String?>()
        val dialog = show(InputDialog.Builder().setOnInputListener(object : InputBuildDialog.OnInputListener {
            override fun onOK(text: String?) { entered += text }
        }).build())
        val binding = dialog.mBinding as DialogInputBinding

        binding.btnPositive.performClick()
        idle()
        assertTrue(entered.isEmpty())
        assertTrue(dialog.isShowing)

        binding.et.setText("Neo")
        binding.btnPositive.performClick()
        idle()
        assertEquals(listOf<String?>("Neo"), entered)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun areaPickerReturnsTheProvinceAndCityPicked() {
        var picked: Pair<String, String>? = null
        val dialog = show(AreaPickerDialog.create().setCurr("广东", "深圳")
            .setOnListener(object : AreaPickerDialog.OnListener {
                override fun dialogDetermine(city: String, area: String) { picked = city to area }
            }))
        // The user drags the province wheel one row on (广东 -> 广西; the city wheel stays on
        // its row, 桂林), then the city wheel one row back to 柳州.
        drag(dialog.dialog!!.findViewById<View>(R.id.pickerView_province)!!, -row())
        drag(dialog.dialog!!.findViewById<View>(R.id.pickerView_city)!!, row())

        dialog.click(R.id.tv_confirm)
        assertEquals("广西" to "柳州", picked)
    }

    @Test
    fun datePickerReturnsTheDateSetAndKeepsDaysInsideTheMonth() {
        val picked = mutableListOf<List<String>>()
        val listener = object : DatePickerDialog.OnListener {
            override fun dialogDetermine(year: String, month: String, day: String) { picked += listOf(year, month, day) }
        }
        show(DatePickerDialog.create().setCurrDate("1990-3-7").setOnListener(listener)).click(R.id.tv_confirm)
        // February 1991 has 28 days, so day 31 can't be picked.
        show(DatePickerDialog.create().setCurrDate("1991-2-31").setOnListener(listener)).click(R.id.tv_confirm)

        assertEquals(listOf(listOf("1990", "3", "07"), listOf("1991", "2", "28")), picked)
    }

    @Test
    fun welfareDialogIsClosedWhenItsScreenIsRecreated() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        WelfareDialog.show(controller.get().supportFragmentManager, null, null)
        idle()
        val recreated = controller.recreate().get()
        idle()
        assertTrue(recreated.supportFragmentManager.fragments.none { it is WelfareDialog && it.isShowing })
    }

    @Test
    fun welfareDialogClosedBeforeItsPictureArrivesLetsThePictureLoad() {
        val png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0)
        val sent = CountDownLatch(1)
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/gift.png") { ex -> sent.await(); ex.sendResponseHeaders(200, png.size.toLong()); ex.responseBody.use { it.write(png) } }
        http.start()
        val dialog = show(WelfareDialog.show(activity.supportFragmentManager, "http://127.0.0.1:${http.address.port}/gift.png", null))
        val gift = dialog.mBinding!!.ivGift
        val placeholder = gift.drawable
        dialog.dismiss()
        idle()
        sent.countDown()
        SvcTestEnv.waitFor { gift.drawable != null && gift.drawable !== placeholder }
        http.stop(0)
    }

    /** One wheel row: 40dp. */
    private fun row() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, activity.resources.displayMetrics)

    /** A slow finger drag (no fling) of dy pixels on the view. */
    private fun drag(view: View, dy: Float) {
        val t = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, x, y + dy / 2, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x, y + dy, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, y + dy, 0))
        idle()
    }
}
