package com.zx.box.common.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.zx.box.common.R
import java.util.regex.Pattern

/**
 * An input that takes only text matching its inputRegex attribute: each typed or pasted chunk that
 * doesn't match is dropped. Subclasses read their own attributes in initAttributes, which runs from
 * every constructor.
 */
open class RegexEditText : AppCompatEditText {

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    protected open fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RegexEditText)
        val regex = typedArray.getString(R.styleable.RegexEditText_inputRegex)
        typedArray.recycle()
        if (!regex.isNullOrEmpty()) {
            setInputRegex(regex)
        }
    }

    /** Keeps the filters already set and adds one that drops chunks not matching the regex. */
    fun setInputRegex(regex: String) {
        val pattern = Pattern.compile(regex)
        val regexFilter = InputFilter { source, _, _, _, _, _ ->
            if (pattern.matcher(source.toString()).matches()) null else ""
        }
        filters = filters + regexFilter
    }
}
