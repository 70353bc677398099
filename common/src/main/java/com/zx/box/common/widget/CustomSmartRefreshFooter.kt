/*
 * Provides a pull-up footer for SmartRefreshLayout, made of a loading image and a hint text in a
 * centred horizontal LinearLayout. Each constructor calls initView to build the two child views.
 * The layout then drives the footer through onStateChanged, setNoMoreData and onFinish, which
 * switch between showing the icon and showing a hint. The noMoreData flag is shared state: while
 * it is set, onStateChanged ignores every state and onFinish shows the no-more-data hint instead
 * of success or failure.
 */
package com.zx.box.common.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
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

import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.util.SmartUtil

class CustomSmartRefreshFooter : LinearLayout, RefreshFooter {

    private var tipView: TextView? = null
    private var loadingIcon: ImageView? = null
    /**
     * Written only in setNoMoreData; onFinish and onStateChanged read it to keep the no-more-data
     * hint on screen.
     */
    private var noMoreData = false

    /**
     * Each constructor calls this once. The icon is added before the text, so it appears to the
     * text's left in the row.
     */
    fun initView(context: Context) {

        gravity = Gravity.CENTER

        val headerTipTv = TextView(context)
        tipView = headerTipTv
        // The size is given in pixels converted from 14 dp, so it does not follow the user's font
        // scale.
        headerTipTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, SmartUtil.dp2px(14f).toFloat())
        headerTipTv.setTextColor(ResourceUtils.getColor(R.color.cl_98989E))

        val loadingIconImage = ImageView(context)
        loadingIcon = loadingIconImage

        // The icon only animates if this drawable is an AnimationDrawable; see
        // startLoadingAnimation.
        val animationDrawable: Drawable? = context.getDrawable(R.drawable.common_loading)
        loadingIconImage.setImageDrawable(animationDrawable)

        addView(loadingIconImage, SmartUtil.dp2px(48f), SmartUtil.dp2px(48f))
        addView(headerTipTv, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // The footer is at least 60 dp tall, which leaves room for the 48 dp icon.
        minimumHeight = SmartUtil.dp2px(60f)
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun getView(): View {
        return this
    }

    /**
     * The Translate style moves the footer together with the content as it is dragged up.
     */
    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun setNoMoreData(noMore: Boolean): Boolean {
        synchronized(this) {
            // Only a change in value touches the views, so repeated calls with the same flag do
            // nothing.
            if (noMoreData != noMore) {
                noMoreData = noMore
                if (noMore) {
                    loadingIcon?.visibility = View.GONE
                    tipView?.visibility = View.VISIBLE
                    tipView?.text = noMoreDataHint
                } else {
                    // Clearing the flag hides the tip but leaves the icon as it was; the next
                    // state change sets both views again.
                    tipView?.visibility = View.GONE
                }
            }
        }
        // Returns true even when nothing changed, which reports to the layout that this footer
        // handles the no-more-data state.
        return true
    }

    /**
     * Hides the icon and shows the success or failure hint, or the no-more-data hint while that
     * flag is set.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        loadingIcon?.visibility = View.GONE
        tipView?.visibility = View.VISIBLE
        if (noMoreData) {
            tipView?.text = noMoreDataHint
        } else if (success) {
            tipView?.text = loadSuccessHint
        } else {
            tipView?.text = loadFailHint
        }
        // SmartRefreshLayout waits this many milliseconds, here 200, before finishing, so the
        // result hint stays briefly visible.
        return 200
    }

    /**
     * Empty: the footer keeps no kernel reference and ignores drag progress, and the motion
     * callbacks below do nothing either.
     */
    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {

    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState
    ) {
        // While no more data is flagged, no state change overwrites the no-more-data hint.
        if (noMoreData) return
        when (newState) {
            // None is included so that the hint returns to the pull-up prompt once a load cycle
            // ends.
            RefreshState.None, RefreshState.PullUpToLoad -> {
                loadingIcon?.visibility = View.GONE
                tipView?.visibility = View.VISIBLE
                tipView?.text = pullUpHint
            }
            RefreshState.ReleaseToLoad -> {
                loadingIcon?.visibility = View.GONE
                tipView?.visibility = View.VISIBLE
                tipView?.text = releaseHint
            }
            RefreshState.Loading -> {
                loadingIcon?.visibility = View.VISIBLE
                tipView?.visibility = View.GONE
                tipView?.text = ""
                startLoadingAnimation()
            }
            else -> {}
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int
    ) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int
    ) {
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {

    }

    /**
     * Theme colors are ignored; initView fixes the text color.
     */
    override fun setPrimaryColors(vararg colors: Int) {}

    fun startLoadingAnimation() {
        val imageView = loadingIcon
        val drawable = imageView?.drawable
        if (drawable is AnimationDrawable) {
            // An already running animation is left as it is, and a drawable that is not animated
            // stays static.
            if (drawable.isRunning) return
            drawable.start()
        }
    }

    private val pullUpHint: String = "上拉加载更多"
    private val releaseHint: String = "释放立即加载"
    private val loadSuccessHint: String = "加载成功"
    private val loadFailHint: String = "加载失败"

    /**
     * Unlike the other hints this one can change; setNoMoreDataHint replaces it.
     */
    private var noMoreDataHint: String = "暂无更多"

    fun setNoMoreDataHint(hint: String?) {
        // A null hint keeps the current one. The new text only appears on the next change to
        // setNoMoreData(true) or on onFinish, not right away.
        noMoreDataHint = hint ?: noMoreDataHint
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(context)
    }
}
