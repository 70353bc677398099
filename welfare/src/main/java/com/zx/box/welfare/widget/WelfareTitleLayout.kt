/*
 * A title bar that shows a text label with a leading icon and an optional "more" button. Its child
 * views are looked up once in init, every setter uses safe calls on them, and clicks on the more
 * button are forwarded to whichever single listener was last registered.
 */
package com.zx.box.welfare.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import com.zx.box.common.ext.drawableStart
import com.zx.box.common.util.DensityUtil
import com.zx.box.welfare.R

class WelfareTitleLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    
    private var tvTitle: AppCompatTextView? = null
    private var tvMore: AppCompatTextView? = null
    private var moreListener: OnMoreClickListener? = null
    
    init {
        // Passing this as the root attaches the inflated views to this layout, so the lookups
        // below find its new children.
        val root = inflate(context, R.layout.welfare_layout_title, this)
        tvTitle = root.findViewById(R.id.tv_title)
        tvMore = root.findViewById(R.id.tv_more)
        // The lambda reads moreListener at click time, so a listener set after construction still
        // gets clicks; with none set, a click does nothing.
        tvMore?.setOnClickListener { onMoreClicked() }
    }
    
    private fun onMoreClicked() {
        moreListener?.onMoreClick()
    }
    
    fun setMoreListener(onMoreClickListener: OnMoreClickListener) {
        // Only one listener is held, and each call replaces the previous one.
        moreListener = onMoreClickListener
    }
    
    fun setMoreVisibility(isVisibility: Boolean) {
        // GONE rather than INVISIBLE, so a hidden button takes up no space.
        tvMore?.visibility = if (isVisibility) VISIBLE else GONE
    }
    
    //文字内容
    fun setTitle(title: String, @DrawableRes res: Int) {
        tvTitle?.text = title
        tvTitle?.run {
            // The icon goes through the drawableStart extension, together with 5 dp converted to
            // whole pixels.
            drawableStart(res, DensityUtil.dp2pxInt(dpValue = 5f))
        }
    }
    
    interface OnMoreClickListener {
        
        fun onMoreClick()
    }
}
