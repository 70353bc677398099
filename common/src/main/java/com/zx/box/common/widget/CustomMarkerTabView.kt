/*
 * Adds a small image marker next to the tab title inside a ConstraintLayout and rewires the
 * title's constraints to match the chosen gravity. createMarkView builds the marker, anchors it to
 * the title, adds it hidden and sets the title padding. setMarkTab defers to the superclass and
 * then applies the padding again. updatePadding ties the title's spacing to whether the marker is
 * visible, so it must be rerun whenever that visibility can change.
 */
package com.zx.box.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible

import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.DensityUtil

/**
 * 描述:有标记的实现类
 */
class CustomMarkerTabView : MarkTabView {

    /**
     * Both branches edit the title's existing layout params in place, so the title must already
     * have ConstraintLayout params when this runs; a null title skips those edits.
     */
    override fun createMarkView(): View {
        val markView = ImageView(context)
        // A generated id is needed because the title's endToStart constraint in the chained branch
        // refers to the marker by its id.
        markView.id = ViewCompat.generateViewId()
        markerDrawable?.let {
            markView.setImageDrawable(it)
        }
        markView.scaleType = ImageView.ScaleType.FIT_CENTER
        // Fixed 31 by 16 dp box for the marker; FIT_CENTER scales the drawable to fit inside it
        // without distortion.
        val markParam = ConstraintLayout.LayoutParams(
            DensityUtil.dp2pxInt(dpValue = 31F),
            DensityUtil.dp2pxInt(dpValue = 16F)
        )
        if (drawableGravity == Gravity.TOP) {
            // 标记位于标题右上角,标题在父布局中居中
            markParam.startToEnd = titleView?.id ?: 0
            // Clearing endToEnd leaves the marker tied only to the title's end, so it sits beside
            // the title and does not stretch to the parent edge.
            markParam.endToEnd = ConstraintLayout.LayoutParams.UNSET
            markParam.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            // The marker's top is tied to the parent and its bottom to the title's bottom with a 6
            // dp margin, which lifts it toward the title's upper right.
            markParam.bottomToBottom = titleView?.id ?: 0
            markParam.bottomMargin = DensityUtil.dp2pxInt(dpValue = 6F)
            (titleView?.layoutParams as ConstraintLayout.LayoutParams?)?.startToStart =
                ConstraintLayout.LayoutParams.PARENT_ID
            (titleView?.layoutParams as ConstraintLayout.LayoutParams?)?.endToEnd =
                ConstraintLayout.LayoutParams.PARENT_ID
            (titleView?.layoutParams as ConstraintLayout.LayoutParams?)?.endToStart =
                ConstraintLayout.LayoutParams.UNSET
            (titleView?.layoutParams as ConstraintLayout.LayoutParams?)?.topToTop =
                ConstraintLayout.LayoutParams.PARENT_ID
            (titleView?.layoutParams as ConstraintLayout.LayoutParams?)?.bottomToBottom =
                ConstraintLayout.LayoutParams.PARENT_ID
            (titleView?.layoutParams as ConstraintLayout.LayoutParams?)?.horizontalChainStyle =
                ConstraintLayout.LayoutParams.CHAIN_SPREAD
            // Editing the params fields alone does not trigger a new layout pass, so the title
            // asks for one here.
            titleView?.requestLayout()
        } else {
            // 标题与标记组成水平链,整体居中
            markParam.startToEnd = titleView?.id ?: 0
            // The links run both ways, title endToStart marker and marker startToEnd title, which
            // forms the chain. With the PACKED style set below, both views sit together and are
            // centred in the parent.
            markParam.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            markParam.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            markParam.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            // Resets the 6 dp margin that the TOP branch uses.
            markParam.bottomMargin = 0
            (titleView?.layoutParams as ConstraintLayout.LayoutParams?)?.startToStart =
                ConstraintLayout.LayoutParams.PARENT_ID
            (titleView?.layoutParams as ConstraintLayout.LayoutParams?)?.endToEnd =
                ConstraintLayout.LayoutParams.UNSET
            (titleView?.layoutParams as ConstraintLayout.LayoutParams?)?.endToStart =
                markView.id
            (titleView?.layoutParams as ConstraintLayout.LayoutParams?)?.topToTop =
                ConstraintLayout.LayoutParams.PARENT_ID
            (titleView?.layoutParams as ConstraintLayout.LayoutParams?)?.bottomToBottom =
                ConstraintLayout.LayoutParams.PARENT_ID
            (titleView?.layoutParams as ConstraintLayout.LayoutParams?)?.horizontalChainStyle =
                ConstraintLayout.LayoutParams.CHAIN_PACKED
            titleView?.requestLayout()
        }
        // Applies in both branches and puts a 4 dp gap between the end of the title and the start
        // of the marker.
        markParam.marginStart = DensityUtil.dp2pxInt(dpValue = 4F)
        markView.layoutParams = markParam
        // The marker is added hidden; nothing in this method shows it.
        markView.isVisible = false
        addView(markView)
        // Sets the title padding right after the marker is added, before the first layout.
        updatePadding()
        return markView
    }

    // 标记可见时标题不留边距,否则左右各留 16dp
    fun updatePadding() {
        if (markView?.isVisible == true) {
            titleView?.setPadding(0, 0, 0, 0)
        } else {
            val padding = DensityUtil.dp2pxInt(dpValue = 16F)
            titleView?.setPadding(padding, 0, padding, 0)
        }
    }

    override fun setMarkTab(markTab: MarkTab?) {
        // The superclass call comes first so that updatePadding sees the marker visibility that
        // call leaves behind.
        super.setMarkTab(markTab)
        updatePadding()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context,
        selectedTextColor: Int,
        normalTextColor: Int,
        selectedTextSize: Float,
        normalTextSize: Float,
        markerDrawable: Drawable?,
        markerDrawableGravity: Int,
        selectedTextLightColor: Int?,
        normalTextLightColor: Int?
    ) : super(
        context,
        selectedTextColor,
        normalTextColor,
        selectedTextSize,
        normalTextSize,
        markerDrawable,
        markerDrawableGravity,
        selectedTextLightColor,
        normalTextLightColor
    )
}
