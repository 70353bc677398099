package com.zx.box.common.expandabletextview

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.zx.box.common.R
import com.zx.box.common.expandabletextview.model.ExpandableStatusFix
import com.zx.box.common.expandabletextview.type.StatusType

/**
 * Text that is cut to ep_max_line lines with an "expand" link when longer; the link shows the
 * whole text followed by a "collapse" link. A bound model (ExpandableStatusFix) keeps the state,
 * so a recycled list row shows it as the user left it.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val maxLine: Int
    private val expandText: String
    private val contractText: String
    private val expandColor: Int
    private val contractColor: Int
    private var statusModel: ExpandableStatusFix? = null
    private var status = StatusType.STATUS_CONTRACT

    /** The whole text; null shows nothing. */
    var content: String? = null
        set(value) {
            field = value
            refresh()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, defStyleAttr, 0)
        maxLine = a.getInt(R.styleable.ExpandableTextView_ep_max_line, 4)
        expandText = a.getString(R.styleable.ExpandableTextView_ep_expand_text) ?: "Expand"
        contractText = a.getString(R.styleable.ExpandableTextView_ep_contract_text) ?: "Collapse"
        expandColor = a.getColor(R.styleable.ExpandableTextView_ep_expand_color, Color.parseColor("#FF5079AA"))
        contractColor = a.getColor(R.styleable.ExpandableTextView_ep_contract_color, Color.parseColor("#FF5079AA"))
        a.recycle()
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    /** Shows content with the model's expand state, and keeps the state in the model. */
    fun bind(model: ExpandableStatusFix) {
        statusModel = model
        status = model.status ?: StatusType.STATUS_CONTRACT
        refresh()
    }

    fun isExpanded(): Boolean = status == StatusType.STATUS_EXPAND

    private fun toggle() {
        status = if (isExpanded()) StatusType.STATUS_CONTRACT else StatusType.STATUS_EXPAND
        statusModel?.status = status
        refresh()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) {
            post { refresh() }
        }
    }

    private fun refresh() {
        val text = content ?: ""
        val width = width - paddingLeft - paddingRight
        if (width <= 0) {
            setText(text)
            return
        }
        val layout = staticLayout(text, width)
        if (layout.lineCount <= maxLine) {
            setText(text)
            return
        }
        val builder = SpannableStringBuilder()
        if (isExpanded()) {
            builder.append(text).append(' ')
            appendLink(builder, contractText, contractColor)
        } else {
            val suffix = "\u2026 $expandText"
            var end = layout.getLineEnd(maxLine - 1)
            // Drops characters until the cut text and the link fit in maxLine lines.
            while (end > 0 && staticLayout(text.substring(0, end).trimEnd() + suffix, width).lineCount > maxLine) {
                end--
            }
            builder.append(text.substring(0, end).trimEnd()).append("\u2026 ")
            appendLink(builder, expandText, expandColor)
        }
        setText(builder)
    }

    private fun appendLink(builder: SpannableStringBuilder, label: String, color: Int) {
        val start = builder.length
        builder.append(label)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = toggle()

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun staticLayout(text: CharSequence, width: Int): StaticLayout =
        StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .setIncludePad(includeFontPadding)
            .build()
}
