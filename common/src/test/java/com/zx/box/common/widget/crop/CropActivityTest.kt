package com.zx.box.common.widget.crop

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import com.zx.box.base.utils.AppCore
import com.zx.box.common.R
import com.zx.box.common.other.CropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The crop screen returns the cropped file's path (601), or 400 when the image can't be read. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppCore.init(app)
        // FileProvider keeps each authority's folders in a static cache; every test has new folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private fun open(path: String): CropActivity {
        val intent = Intent(app, CropActivity::class.java)
            .putExtra("activity_bundle_data", Bundle().apply { putString("data", path) })
        val activity = Robolectric.buildActivity(CropActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun confirmReturnsThePathOfTheCroppedSquare() {
        val photo = File(app.cacheDir, "photo.png")
        photo.outputStream().use {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val activity = open(photo.path)

        activity.findViewById<View>(R.id.title_ib_right)!!.performClick()

        val result = shadowOf(activity)
        assertEquals(601, result.resultCode)
        val cropped = BitmapFactory.decodeFile(result.resultIntent.getStringExtra("crop_data"))
        // No x/y extras: a 1:1 frame, cut from the picture's full 300px height.
        assertEquals(300.0, cropped.height.toDouble(), 2.0)
        assertEquals(cropped.height.toDouble(), cropped.width.toDouble(), 2.0)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anUnreadableImageGives400() {
        val broken = File(app.cacheDir, "broken.jpg").apply { writeText("not an image") }

        val activity = open(broken.path)

        val result = shadowOf(activity)
        assertEquals(400, result.resultCode)
        assertNull(result.resultIntent)
        assertTrue(activity.isFinishing)
    }
}
