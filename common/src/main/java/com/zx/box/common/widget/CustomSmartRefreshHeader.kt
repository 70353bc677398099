/*
 * Pull-to-refresh header for SmartRefreshLayout that shows one thing at a time: a 48dp loading
 * image while refreshing, or a grey text line for the pull, release and finished states. The
 * layout drives it through the RefreshHeader callbacks. onStateChanged switches the visible view
 * and text as the user drags and releases. onFinish shows the success or failure text and tells
 * the layout how long to wait before closing. The image animates only if the common_loading
 * drawable is an AnimationDrawable, and start and stop are guarded so repeated state changes do
 * not call them twice.
 */
package com.zx.box.common.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zx.box.common.R
import com.zx.box.common.util.ResourceUtils
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.util.SmartUtil

class CustomSmartRefreshHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), RefreshHeader {

    /**
     * Both views are assigned in initView from init and nothing sets them back to null, so the
     * safe calls below always reach a view.
     */
    private var titleView: TextView? = null
    private var loadingView: ImageView? = null

    private val pullDownText = "下拉刷新"
    private val releaseText = "释放刷新"
    private val successText = "刷新成功"
    private val failureText = "刷新失败"

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        // Children use the default horizontal orientation and are centred, with the spinner to the
        // left of the title. Both are visible until the first state change hides one of them.
        gravity = Gravity.CENTER
        // SmartUtil.dp2px() 将 dp 转为 px
        titleView = TextView(context).apply {
            // 14dp is converted to pixels and set with COMPLEX_UNIT_PX, so the size is in dp and
            // does not follow the user's font scale.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, SmartUtil.dp2px(14f).toFloat())
            setTextColor(ResourceUtils.getColor(R.color.cl_98989E))
        }
        val spinnerPB = ImageView(context).apply {
            val drawable = context.getDrawable(R.drawable.common_loading)
            setImageDrawable(drawable)
        }
        loadingView = spinnerPB
        addView(spinnerPB, SmartUtil.dp2px(48f), SmartUtil.dp2px(48f))
        addView(titleView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Keeps the header at least 60dp tall, which is taller than the 48dp spinner.
        minimumHeight = SmartUtil.dp2px(60f)
    }

    private fun startLoadingAnimation() {
        val drawable = loadingView?.drawable
        // Any other drawable type is shown without animation. The isRunning check stops a repeated
        // Refreshing state from calling start a second time.
        if (drawable is AnimationDrawable) {
            if (drawable.isRunning) {
                return
            }
            drawable.start()
        }
    }

    private fun stopLoadingAnimation() {
        val drawable = loadingView?.drawable
        if (drawable is AnimationDrawable) {
            if (drawable.isRunning) {
                drawable.stop()
            }
        }
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun getView(): View = this

    override fun getSpinnerStyle(): SpinnerStyle {
        // With Translate, the header moves down together with the content as it is pulled, and its
        // height stays the same.
        return SpinnerStyle.Translate
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        stopLoadingAnimation()
        loadingView?.visibility = View.GONE
        titleView?.visibility = View.VISIBLE
        if (success) {
            titleView?.text = successText
        } else {
            titleView?.text = failureText
        }
        // The returned value is the delay in milliseconds before the layout closes the header, so
        // the result text stays on screen for 200ms.
        return 200
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState
    ) {
        // Only these three states change the views. Every other state falls to the empty branch,
        // so the text set by onFinish stays until the next pull resets it to pullDownText.
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh -> {
                /**
                 * 正常
                 * 下拉刷新
                 */
                stopLoadingAnimation()
                loadingView?.visibility = View.GONE
                titleView?.visibility = View.VISIBLE
                titleView?.text = pullDownText
            }

            RefreshState.Refreshing -> {
                loadingView?.visibility = View.VISIBLE
                titleView?.visibility = View.GONE
                titleView?.text = ""
                startLoadingAnimation()
            }

            RefreshState.ReleaseToRefresh -> {
                stopLoadingAnimation()
                loadingView?.visibility = View.GONE
                titleView?.visibility = View.VISIBLE
                titleView?.text = releaseText
            }

            else -> {}
        }
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun setPrimaryColors(vararg colors: Int) {

    }
}
