/*
 * Tab label built in code as a ConstraintLayout that holds a centred title and a small red dot
 * used as a marker. Colours and sizes come from the first constructor, and the other constructors
 * keep the field defaults. Every constructor calls initViews, which builds the title first and
 * then calls createMarkView, a hook that subclasses may override to supply another marker.
 * setMarkTab later fills the title from a MarkTab and shows the dot when its mark is positive. It
 * also switches between the normal and the light colour pair according to isSelector, while the
 * view's selected state picks the colour within the pair.
 */
package com.zx.box.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat

import com.zx.box.common.R
import com.zx.box.common.model.MarkTab
import com.zx.box.common.widget.shape.ShapeView

import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils

open class MarkTabView : ConstraintLayout {

    /**
     * Public so callers and subclasses can restyle the title and marker after construction.
     */
    var titleView: TextView? = null
    var markView: View? = null
    var selectedTextColor = Color.YELLOW
    var normalTextColor = Color.BLACK
    var selectedTextLightColor = Color.YELLOW
    var normalTextLightColor = Color.BLACK
    var selectedTextSize = 16f
    var normalTextSize = 16f
    var drawableGravity = Gravity.TOP
    var markerDrawable: Drawable? = null

    constructor(
        context: Context, selectedTextColor: Int, normalTextColor: Int,
        selectedTextSize: Float, normalTextSize: Float,
        drawable: Drawable? = null, drawableGravity: Int = Gravity.TOP,
        selectedTextLightColor: Int? = null,
        normalTextLightColor: Int? = null
    ) : super(context) {
        this.selectedTextColor = selectedTextColor
        this.normalTextColor = normalTextColor
        // When no light colours are given, they fall back to the normal pair, so a tab with
        // isSelector true shows the same colours as one with false.
        this.selectedTextLightColor = selectedTextLightColor ?: selectedTextColor
        this.normalTextLightColor = normalTextLightColor ?: normalTextColor
        this.selectedTextSize = selectedTextSize
        this.normalTextSize = normalTextSize
        // 存储 drawable 参数
        this.markerDrawable = drawable
        this.drawableGravity = drawableGravity

        // 调用 init 初始化
        initAttrs(context, null)
    }

    constructor(context: Context) : super(context) {
        initAttrs(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        // 如果需要从 XML 读取属性，可以在这里添加 context.obtainStyledAttributes
        initViews()
    }

    private fun initViews() {

        removeAllViews()
        /*title*/
        titleView = TextView(context)
        // Order matters here. ColorStateList uses the first state set that matches, and the empty
        // set matches everything, so the selected entry must come first. A selected title gets
        // selectedTextColor, and any other title gets normalTextColor.
        val colors = intArrayOf(selectedTextColor, normalTextColor)
        val stateStates = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
        val stateList = ColorStateList(stateStates, colors)
        titleView!!.apply {
            gravity = Gravity.CENTER
            // normalTextSize is applied as raw pixels: the default 16f gives 16px, not 16sp.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize)
            setTextColor(stateList)
            // A generated id lets the marker constrain itself to the title's end.
            id = ViewCompat.generateViewId()
            val titleParams = LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            ).apply {
                // Constraints to all four parent edges centre the title in the tab.
                startToStart = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
            }
            this.layoutParams = titleParams
            addView(this)
        }
        // This must run after the title has its id, because the marker's startToEnd constraint
        // reads titleView's id.
        markView = createMarkView()
    }

    open fun createMarkView(): View {
        val shapeView = ShapeView(context)
        val color = ResourceUtils.getColor(R.color.cl_EF5F5D)
        // A 4dp radius on the 8dp square below makes the marker a circle.
        shapeView.shapeBuilder?.setRadius(DensityUtil.dp2pxInt(dpValue = 4f))?.setSolidColor(color)?.build()
        val defaultSize = DensityUtil.dp2pxInt(dpValue = 8f)
        val params = LayoutParams(defaultSize, defaultSize).apply {
            // The start-to-end and end-to-end constraints centre the dot between the title's end
            // and the tab's end, and topToTop pins it to the top edge.
            startToEnd = titleView?.id ?: 0
            topToTop = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        }
        shapeView.layoutParams = params
        // The marker stays hidden until setMarkTab receives a tab whose mark is above zero.
        shapeView.visibility = View.GONE
        addView(shapeView)
        return shapeView
    }

    open fun setMarkTab(tab: MarkTab?) {
        // A null tab leaves the text, the marker and the colours unchanged.
        if (tab != null) {
            titleView?.text = tab.title
            markView?.visibility = if (tab.mark > 0) View.VISIBLE else View.GONE
            // 动态更新文本颜色状态列表
            val colors = intArrayOf(
                if (tab.isSelector) selectedTextLightColor else selectedTextColor,
                if (tab.isSelector) normalTextLightColor else normalTextColor
            )
            // isSelector chooses the light pair for both states. The list keeps the same
            // selected-first order as in initViews so the selected state still matches.
            val stateStates = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
            val stateList = ColorStateList(stateStates, colors)
            titleView?.setTextColor(stateList)
        }
    }

}
