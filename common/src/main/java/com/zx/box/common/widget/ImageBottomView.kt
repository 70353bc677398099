/*
 * Image view that switches between a normal and a selected drawable resource when normal() or
 * selected() is called. setNormalRes shows its image at once, while setFocusRes only stores the
 * id. Both ids start at 0, and a 0 id makes the matching switch do nothing.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

class ImageBottomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var mFocusRes = 0
    private var mNormalRes = 0

    init {
        getAttrs(context, attrs)
        init(context)
    }

    private fun init(context: Context) {

    }

    private fun getAttrs(context: Context, attrs: AttributeSet?) {

    }

    fun normal() {
        if (mNormalRes != 0) {
            setImageResource(mNormalRes)
        }
    }

    fun selected() {
        if (mFocusRes != 0) {
            setImageResource(mFocusRes)
        }
    }

    fun setFocusRes(@DrawableRes endRes: Int) {
        this.mFocusRes = endRes
    }

    fun setNormalRes(@DrawableRes startRes: Int) {
        this.mNormalRes = startRes
        setImageResource(startRes)
    }
}
