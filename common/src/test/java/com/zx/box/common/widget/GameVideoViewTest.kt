package com.zx.box.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.zx.box.base.utils.AppCore
import com.zx.box.common.other.GridAverageItemDecoration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Game videos in lists start only with a connection unless told otherwise; grid rows are centred; rounded images keep their corners. */
@RunWith(RobolectricTestRunner::class)
class GameVideoViewTest {

    @Test
    fun playWaitsForANetworkUnlessToldToIgnoreItAndTapsCanBeSwitchedOff() {
        AppCore.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val system = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        shadowOf(system).setActiveNetworkInfo(null)
        val video = GameVideoView(activity)
        video.setUp(7, "Game", "https://video.example/7.mp4", true, "", "tag-7")
        video.setPlayTag("tag-7")

        video.play(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(GSYVideoView.CURRENT_STATE_NORMAL, video.currentState)

        video.play(true, isIgnoreNetwork = true)
        // The start runs on the main thread (DetailVideoView.startPlayLogic).
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(GSYVideoView.CURRENT_STATE_PREPAREING, video.currentState)
        assertTrue(video.isLooping)
        assertEquals("tag-7", GSYVideoManager.instance().playTag)

        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0)
        video.setCanClick(false)
        assertFalse(video.dispatchTouchEvent(down))
    }

    @Test
    fun gridItemsKeepTheirGapAndTheRowIsCentred() {
        val context = RuntimeEnvironment.getApplication()
        val views = List(8) { View(context) }
        val parent = object : RecyclerView(context) {
            override fun getChildAdapterPosition(child: View) = views.indexOf(child)
        }
        // 984 px across 4 columns of 168 px items 54 px apart: 75 px left at each edge.
        val decoration = GridAverageItemDecoration(984, 4, 54, 168)
        val lefts = views.map { view ->
            val rect = Rect()
            decoration.getItemOffsets(rect, view, parent, RecyclerView.State())
            assertEquals(246, rect.left + 168 + rect.right)
            views.indexOf(view) % 4 * 246 + rect.left
        }
        assertEquals(listOf(75, 297, 519, 741, 75, 297, 519, 741), lefts)
    }

    /** A rounded image laid out again smaller (a reused row) clips to its new outline only: its corner stays clear. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun roundImageRedrawnAtANewSizeKeepsItsCornersRound() {
        val image = RoundImageView(RuntimeEnvironment.getApplication())
        image.setImageDrawable(ColorDrawable(Color.RED))
        fun drawAt(size: Int): Bitmap {
            image.layout(0, 0, size, size)
            return Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).also { image.draw(Canvas(it)) }
        }
        drawAt(200)
        val small = drawAt(100)
        assertEquals(Color.RED, small.getPixel(50, 50))
        assertEquals(0, Color.alpha(small.getPixel(98, 98)))
    }
}
