/*
 * Compound view showing a title, a number and a dot, inflated from a horizontal or a vertical
 * layout chosen once by the info_orientation attribute at construction. The three child views are
 * looked up right after inflation and are then changed only through setTitle, setNum and
 * setDotVis.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zx.box.common.R
import com.zx.box.common.widget.shape.ShapeView

class InfoTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var tvTitle: AppCompatTextView? = null
    private var svDot: ShapeView? = null
    private var tvNum: AppCompatTextView? = null

    init {
        //解析属性
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.InfoTipView)
        //值为 0：水平显示；其他：垂直显示。
        val orientation = typeArray.getInt(R.styleable.InfoTipView_info_orientation, 0)
        typeArray.recycle()

        //填充布局
        val root = if (orientation == 0) {
            // Inflating with this as parent attaches the layout to this view and returns this, so
            // the lookups below search the new children.
            inflate(context, R.layout.view_info_tip_horizontal, this)
        } else {
            inflate(context, R.layout.view_info_tip_vertical, this)
        }

        tvTitle = root.findViewById(R.id.tv_title)
        svDot = root.findViewById(R.id.sv_dot)
        tvNum = root.findViewById(R.id.tv_num)
    }

    /**
     * 是否显示红点
     */
    fun setDotVis(isVis: Boolean) {
        // GONE also removes the dot's space from the layout, which INVISIBLE would keep.
        svDot?.visibility = if (isVis) View.VISIBLE else View.GONE
    }

    /**
     * set 数量
     */
    fun setNum(num: Int) {
        // Other negative values are shown as plain numbers, e.g. -2 becomes "-2".
        this.tvNum?.text =
                // -1 显示为 "-"
                if (num == -1) "-" else num.toString()
    }

    /**
     * set 标题
     */
    fun setTitle(title: String) {
        this.tvTitle?.text = title
    }
}
