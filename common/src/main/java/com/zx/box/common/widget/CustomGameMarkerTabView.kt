/*
 * Builds a marker tab from one of two inflated layouts and fills its title, subtitle and icon
 * views from a MarkTab. Only the ten-argument constructor inflates a layout and looks up the child
 * views. The other constructors forward to the superclass, so the views declared here stay null
 * and setMarkTab skips them through its safe calls. setMarkTab writes one title into both title
 * views, one subtitle into both subtitle views and one visibility into both icons.
 */
package com.zx.box.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import com.zx.box.common.R
import com.zx.box.common.model.MarkTab

/**
 * 描述:个性化标签
 */
class CustomGameMarkerTabView : MarkTabView {

    private var leftIcon: ImageView? = null
    private var leftSubTitleView: TextView? = null
    private var selectedTitleView: TextView? = null
    private var rightSubTitleView: TextView? = null
    private var rightIcon: ImageView? = null
    /**
     * Records which of the two layouts was inflated; only the ten-argument constructor assigns it.
     */
    private var filled = false

    override fun setMarkTab(markTab: MarkTab?) {
        if (markTab != null) {
            selectedTitleView?.text = markTab.title
            titleView?.text = markTab.title
            leftSubTitleView?.text = markTab.subTitle
            rightSubTitleView?.text = markTab.subTitle
            // One flag drives both icons: a mark of 0 or below hides both, and a mark of 3 shows
            // both.
            val visible = markTab.mark > 0
            leftIcon?.isVisible = visible
            rightIcon?.isVisible = visible
        } else {
            selectedTitleView?.text = null
            titleView?.text = null
            leftSubTitleView?.text = null
            rightSubTitleView?.text = null
            leftIcon?.isVisible = false
            rightIcon?.isVisible = false
        }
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
        isFill: Boolean,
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
    ) {
        // Discards any children already attached when the superclass constructor returns, so the
        // inflated layout is the only content.
        removeAllViews()
        filled = isFill

        if (isFill) {
            LayoutInflater.from(context).inflate(R.layout.layout_marker_tab_fill_view, this)
        } else {
            LayoutInflater.from(context).inflate(R.layout.layout_marker_tab_view, this)
        }

        // findViewById yields null when the inflated layout lacks that id, which is why every
        // field is nullable and used through safe calls.
        leftIcon = findViewById(R.id.left_iv)
        leftSubTitleView = findViewById(R.id.left_sub_title_tv)
        selectedTitleView = findViewById(R.id.title_tv_selected)
        titleView = findViewById(R.id.title_tv)
        rightSubTitleView = findViewById(R.id.right_sub_title_tv)
        rightIcon = findViewById(R.id.right_iv)

        // Sizes are raw pixels, not sp, so callers must pass values that are already converted.
        this.selectedTitleView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize)

        // Entries are matched in order: the selected state comes first, then the empty set, which
        // matches any state. With the two swapped, the title would show the normal color even when
        // selected.
        val colorStateList =
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf()
                ), intArrayOf(
                    selectedTextColor,
                    normalTextColor
                )
            )
        this.titleView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize)
        this.titleView?.setTextColor(colorStateList)

        // A null drawable keeps whatever image the inflated layout gives the right icon.
        if (markerDrawable != null) {
            this@CustomGameMarkerTabView.rightIcon?.setImageDrawable(markerDrawable)
        }
    }
}
