/*
 * Inflates an upload panel with an icon, a name, a percent label, a progress bar and a menu area,
 * and places it as a window-manager panel centred horizontally near the top of the screen. The
 * constructor builds the window params, binds the child views, rounds the icon corners, reads the
 * real display size and registers a one-shot global-layout listener. That listener records the
 * laid-out width and calls updateLayout, which gets screen sizes matched to the orientation from
 * updateScreenSize and moves the window. refresh repeats this while the panel is attached, and
 * hide removes the window. Clicks on the menu area go to menuClickListener.
 */
package com.zx.box.vm.cloud.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.util.ArrayMap
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.zx.box.vm.R
import com.zx.box.common.util.DensityUtil
import com.zx.box.log.BLog

class CloudFloatUploadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * hide sets this to false only after removeView succeeds; hide and refresh act only while it
     * is true.
     */
    var attached: Boolean = false
    lateinit var windowManager: WindowManager

    @JvmField
    var layoutParams: WindowManager.LayoutParams
    /**
     * These hold the screen size ordered to the current orientation, and only updateScreenSize
     * writes them.
     */
    var currentWidth = 0
    var currentHeight = 0
    /**
     * This is the real display size in pixels, read once in the constructor and not read again on
     * rotation.
     */
    var screenWidth = 0
    var screenHeight = 0
    /**
     * This is the view's width at its last observed global layout; before that it is 0, so
     * updateLayout puts the left edge at half the screen width.
     */
    var viewWidth = 0

    lateinit var menuLayout: ViewGroup   // 菜单层

    var menuClickListener: (() -> Unit)? = null

    // 增加一个边距
    var useVerticalSpace = false
    /**
     * This offset is computed on first use, and updateLayout applies it only in portrait with
     * useVerticalSpace set.
     */
    private val verticalSpace by lazy {
        DensityUtil.dp2pxInt(dpValue = 120f)
    }

    val bitmapCache = ArrayMap<String, Bitmap>()

    lateinit var iconView: ShapeableImageView
    lateinit var nameView: TextView
    lateinit var percentView: TextView
    lateinit var progressBar: ProgressBar

    init {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        layoutParams = WindowManager.LayoutParams()
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
        layoutParams.format = PixelFormat.RGBA_8888
        layoutParams.gravity = Gravity.START or Gravity.TOP
        layoutParams.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val view = LayoutInflater.from(context).inflate(R.layout.vm_layout_cloud_float_upload, this, true)
        // The !! makes a missing id in the layout throw at construction.
        iconView = view.findViewById<ShapeableImageView>(R.id.iv_icon)!!
        nameView = view.findViewById<TextView>(R.id.tv_name)!!
        percentView = view.findViewById<TextView>(R.id.tv_percent)!!
        progressBar = view.findViewById<ProgressBar>(R.id.pb_upload)!!
        menuLayout = view.findViewById<ViewGroup>(R.id.layout_menu)!!
        // All four icon corners get a 10dp radius.
        val shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCornerSizes(
                AbsoluteCornerSize(DensityUtil.dp2px(dpValue = 10f))
            ).build()
        iconView.setShapeAppearanceModel(shapeAppearanceModel)

        menuLayout.setOnClickListener {
            onMenuClick(it)
        }
        val screenMetrics = DisplayMetrics()

        // The real metrics include system-bar areas, unlike the resource metrics that
        // updateScreenSize uses to judge orientation.
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getRealMetrics(screenMetrics)
        screenWidth = screenMetrics.widthPixels
        screenHeight = screenMetrics.heightPixels
        // The listener is registered before the view is attached, and it fires on the next layout
        // pass.
        observeLayout()
    }



    private fun onMenuClick(view: View) {
        menuClickListener?.invoke()
    }

    fun setOnMenuClickListener(listener: () -> Unit) {
        menuClickListener = listener
    }

    fun observeLayout() {
        viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewWidth = width
                    updateLayout()
                    // Because the listener removes itself, each observeLayout call handles exactly
                    // one layout pass.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
    }

    fun hide() {
        if (attached) {
            try {
                // On failure the error is logged and attached stays true.
                windowManager.removeView(this)
                attached = false
            } catch (e: Exception) {
                BLog.logError(e.message)
            }
        }
    }

    fun refresh() {
        if (attached) {
            // This repositions now with the last known width, then again after the next layout
            // picks up any width change.
            updateLayout()
            observeLayout()
        }
    }

    /**
     * Orientation is judged from the app's display metrics; the sizes come from the real metrics,
     * ordered to match that orientation.
     */
    fun updateScreenSize() {
        currentWidth = context.resources.displayMetrics.widthPixels
        currentHeight = context.resources.displayMetrics.heightPixels
        // For example, if the app metrics are 2340x1080 and the real size is 1080x2400, the screen
        // is landscape, so currentWidth becomes 2400 and currentHeight 1080.
        if (currentWidth > currentHeight) {
            currentWidth = maxOf(screenWidth, screenHeight)
            currentHeight = minOf(screenWidth, screenHeight)
        } else {
            currentWidth = minOf(screenWidth, screenHeight)
            currentHeight = maxOf(screenWidth, screenHeight)
        }
    }

    fun updateLayout() {
        updateScreenSize()
        // For example, a 1080px screen and a 600px view give x = 240.
        val dstX = (currentWidth - viewWidth) / 2
        layoutParams.x = dstX
        // In portrait, including a square screen, with useVerticalSpace set, the window drops by
        // verticalSpace; otherwise it sits at the top edge.
        layoutParams.y = if (currentWidth <= currentHeight && useVerticalSpace) {
            verticalSpace
        } else {
            0
        }
        windowManager.updateViewLayout(this, layoutParams)
    }
}
