/*
 * Input field that shows a clear icon in its right compound-drawable slot while it is focused and
 * holds text, and empties the text when that icon is tapped. initAttributes loads the icon and
 * registers the widget as its own touch, focus and text listener. The public listener setters only
 * store the caller's listeners, which run after the widget's own handling. Text and focus changes
 * toggle the icon, and its visibility flag decides whether touches near the right edge clear the
 * text.
 */
package com.zx.box.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.zx.box.common.R

/**
 * 带清除组件的输入框
 */
class ClearEditText : RegexEditText, View.OnTouchListener,
    View.OnFocusChangeListener, TextWatcher {
    /**
     * Set in initAttributes; every !! use here needs initAttributes to have run first.
     */
    private var clearDrawable: Drawable? = null
    /**
     * Caller's listeners, kept because the widget itself stays the listener registered on the
     * view.
     */
    private var userTouchListener: View.OnTouchListener? = null
    private var userFocusChangeListener: View.OnFocusChangeListener? = null
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // An unfocused field keeps the icon hidden whatever its text.
        if (isFocused) {
            setDrawableVisible(s.isNotEmpty())
        }
    }

    override fun afterTextChanged(s: Editable) {}

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(
        context: Context, attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
    }


    /**
     * Returns early when the visibility is unchanged; otherwise it rebuilds the compound drawables
     * as left, top, right, bottom, with the icon in the right slot (index 2) or null, keeping the
     * other three.
     */
    private fun setDrawableVisible(visible: Boolean) {
        if (clearDrawable!!.isVisible == visible) {
            return
        }

        // The drawable's own visibility flag is what onTouch checks before treating a touch as a
        // clear tap.
        clearDrawable!!.setVisible(visible, false)
        val compoundDrawables = compoundDrawables
        // setCompoundDrawables uses the drawable's existing bounds, which is why initAttributes
        // sets them.
        setCompoundDrawables(
            compoundDrawables[0], compoundDrawables[1], if (visible) clearDrawable else null,
            compoundDrawables[3]
        )
    }

    override fun initAttributes(context: Context, attrs: AttributeSet?) {
        super.initAttributes(context, attrs)
        clearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_et_clear)
        // The icon is wrapped with DrawableCompat so it can take tinting.
        clearDrawable = DrawableCompat.wrap(clearDrawable!!)
        val clearDrawableWidth = clearDrawable!!.intrinsicWidth
        val clearDrawableHeight = clearDrawable!!.intrinsicHeight
        clearDrawable!!.setBounds(0, 0, clearDrawableWidth, clearDrawableHeight)

        // 默认情况下隐藏清空按钮
        setDrawableVisible(false)
        // The super setters are needed because this class's overrides only store listeners;
        // calling them here would never register the widget.
        super.setOnTouchListener(this)
        super.setOnFocusChangeListener(this)
        super.addTextChangedListener(this)
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val name = text
        // A null text is treated like empty text, so the icon stays hidden.
        if (!hasFocus || name == null) {
            setDrawableVisible(false)
        } else {
            setDrawableVisible(name.isNotEmpty())
        }
        // The caller's listener runs after the icon has been updated.
        if (userFocusChangeListener != null) {
            userFocusChangeListener!!.onFocusChange(view, hasFocus)
        }
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Only the strip left of the right padding counts. For example, width 300, paddingRight 10
        // and icon width 40 give touches with x above 250, and only while the icon is visible.
        val touchable =
            motionEvent.x.toInt() > width - paddingRight - clearDrawable!!.intrinsicWidth && clearDrawable!!.isVisible
        if (touchable) {
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                // The text clears only on ACTION_UP. Returning true for the other actions consumes
                // the whole gesture, so the field does not react to it.
                setText("")
            }
            return true
        }
        // Outside the icon, the caller's listener decides; without one, false lets normal touch
        // handling run.
        return if (userTouchListener != null) {
            userTouchListener!!.onTouch(view, motionEvent)
        } else false
    }

    /**
     * Stores the listener instead of registering it, so onFocusChange can forward to it.
     */
    override fun setOnFocusChangeListener(onFocusChangeListener: View.OnFocusChangeListener) {
        userFocusChangeListener = onFocusChangeListener
    }

    override fun setOnTouchListener(onTouchListener: View.OnTouchListener) {
        userTouchListener = onTouchListener
    }
}
