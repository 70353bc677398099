package com.zx.box.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.DensityUtil

/**
 * The forum tabs' view: the title with the marker picture (icon) at its top right, shown while
 * the tab's mark is set, or the tab's own icon for a tab with isShowIcon. The tab last set is kept
 * (tab), so the forum page can read it back.
 */
class CustomForumMarkerTabView : MarkTabView {

    var tab: MarkTab? = null
        private set

    /** The marker picture; the forum page resizes it when the tab is (un)selected. */
    val icon: ImageView?
        get() = markView as? ImageView

    override fun createMarkView(): View {
        val markView = ImageView(context)
        markView.id = ViewCompat.generateViewId()
        markerDrawable?.let { markView.setImageDrawable(it) }
        markView.scaleType = ImageView.ScaleType.FIT_CENTER
        val params = ConstraintLayout.LayoutParams(
            DensityUtil.dp2pxInt(dpValue = 26F),
            DensityUtil.dp2pxInt(dpValue = 13F)
        )
        params.startToEnd = titleView?.id ?: 0
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        params.bottomToTop = titleView?.id ?: 0
        markView.layoutParams = params
        markView.visibility = View.GONE
        addView(markView)
        return markView
    }

    override fun setMarkTab(tab: MarkTab?) {
        this.tab = tab
        super.setMarkTab(tab)
        // A tab with isShowIcon shows its own icon in the marker view.
        if (tab?.isShowIcon == true) {
            icon?.setImageDrawable(tab.icon)
            icon?.visibility = View.VISIBLE
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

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
