/*
 * Data-binding adapters that map layout attributes onto views. They cover visibility toggles,
 * animations, formatted text with color spans, margins, sizes, shadows, backgrounds and layout
 * transitions. Each adapter is a static function that the binding runs when its bound values
 * change, and the adapters share no state. Float dimension attributes pass through
 * pixelsToDimensionPixelSize, which rounds them before setMargins or setWH writes them into the
 * view's layout params. The remaining-time adapter builds its string inside scopeIo and sets the
 * text from a nested scope block.
 */
package com.zx.box.common.util.binding

import android.animation.AnimatorInflater
import android.animation.LayoutTransition
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.common.R
import com.zx.box.common.expandabletextview.ExpandableTextView
import com.zx.box.common.model.PlayType
import com.zx.box.common.util.AnimUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.ShadowDrawable
import kotlin.jvm.JvmStatic

object CommonBindingAdapter {

    /**
     * 折叠展开文字
     */
    @BindingAdapter("expandableText")
    @JvmStatic
    fun expandableText(
        view: ExpandableTextView,
        value: String?
    ) {
        view.content = value
    }

    @BindingAdapter("isInfinite")
    @JvmStatic
    fun isInfinite(view: View, isInfinite: Boolean) {
        // When true, a shake animator is started, and the animator returned, if any, gets a
        // DelayedAnimationRepeater(1500) listener. When false, AnimUtil stops whatever animation
        // the view is running.
        if (isInfinite) {
            AnimUtil.startShakeByPropertyAnim(view, 0.9f, 1f, 10f, 500, isInfinite)?.apply {
                addListener(AnimUtil.DelayedAnimationRepeater(1500))
            }
        } else {
            AnimUtil.stopAnimWithView(view)
        }
    }

    /**
     * 设置View的显隐
     */
    @JvmStatic
    @BindingAdapter("isShow")
    fun isShow(view: View, isShow: Boolean) {
        val visibility = if (isShow) View.VISIBLE else View.GONE
        // The visibility is written only when it differs from the current value, so repeated binds
        // with the same flag leave the view untouched.
        if (view.visibility != visibility) {
            view.visibility = visibility
        }
    }

    /**
     * 设置View的显隐
     */
    @JvmStatic
    @BindingAdapter("isShowAlpha")
    fun isShowAlpha(view: View, isShowAlpha: Boolean) {
        val visibility = if (isShowAlpha) View.VISIBLE else View.GONE
        val alpha = if (isShowAlpha) 1f else 0f
        // Alpha is reset only together with a visibility change. If the view is already in the
        // target visibility, any alpha set elsewhere is kept.
        if (view.visibility != visibility) {
            view.alpha = alpha
            view.visibility = visibility
        }
    }

    /**
     * 设置View的显隐
     */
    @JvmStatic
    @BindingAdapter("isVisible")
    fun isVisible(view: View, isVisible: Boolean) {
        // Unlike isShow, hiding uses INVISIBLE, so the view keeps its space in the layout.
        val visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        if (view.visibility != visibility) {
            view.visibility = visibility
        }
    }

    @BindingAdapter("money")
    @JvmStatic
    fun money(tvText: TextView, money: String?) {
        // A null amount hides the TextView. Any other string, including an empty one, is shown
        // with the yuan sign prefixed.
        if (money == null) {
            tvText.visibility = View.GONE
            return
        }
        tvText.visibility = View.VISIBLE
        tvText.text = "￥$money"
    }

    @BindingAdapter("operateResAnim")
    @JvmStatic
    fun operateResAnim(view: ImageView, isStart: Boolean) {
        if (isStart) {
            AnimUtil.startAnimator(view)
        } else {
            AnimUtil.stopAnimator(view)
        }
    }

    //创建一个私有函数，将px值转换为像素值的工具函数
    private fun pixelsToDimensionPixelSize(pixels: Float?): Int? {
        pixels ?: return null
        // The value is rounded half away from zero, and no density scaling is applied. For
        // example, 2.5 gives 3 and -2.5 gives -3.
        val size = (if (pixels >= 0f) pixels + 0.5f else pixels - 0.5f).toInt()
        // A nonzero input never collapses to zero. For example, 0.3 rounds to size 0, and the
        // pixels > 0 case then returns 1. Likewise -0.3 returns -1, and only an exact 0f yields 0.
        return when {
            size != 0 -> size
            pixels == 0f -> 0
            pixels > 0 -> 1
            else -> -1
        }
    }

    @JvmStatic
    @BindingAdapter("playType")
    fun playTypeBg(view: View, playType: Int) {
        view.background = PlayType.getPlayTypeBg(playType)
    }


    @BindingAdapter("timeStamp", "isCurrent")
    @JvmStatic
    fun remainder(view: TextView, timeStamp: Long, isCurrent: Boolean) {
        scopeIo {
            var text = ""
            // Values above one day are shown as days plus hours. For example, 90000 gives day 1
            // and hour (90000 - 86400) / 3600 = 1. Exactly 86400 falls into the next branch as 24
            // hours, 0 minutes.
            if (timeStamp > 86400) {
                val day = timeStamp / 86400
                val hour = (timeStamp - day * 86400) / 3600
                text = view.context.resources.getString(
                    if (isCurrent) {
                        R.string.vm_remainder_cloud_time_outsize
                    } else {
                        R.string.vm_after_switch_cloud_time_outsize
                    }, day, hour
                )
            } else if (timeStamp >= 0) {
                val hour = timeStamp / 3600
                val minute = (timeStamp - hour * 3600) / 60
                text = view.context.resources.getString(
                    if (isCurrent) {
                        R.string.vm_remainder_cloud_time_h_outsize
                    } else {
                        R.string.vm_after_switch_cloud_time_h_outsize
                    }, hour, minute
                )
            }
            scope {
                if (text.isEmpty()) {
                    return@scope
                }
                val spannableString = SpannableString(text)
                // For the current item, the whole string is colored, and bold starts at index 3.
                // The span offsets assume the formatted string's fixed prefix is at least that
                // long.
                if (isCurrent) {
                    val colorSpan = ForegroundColorSpan(
                        ResourceUtils.getColor(com.zx.box.common.R.color.cl_98989E)
                    )
                    spannableString.setSpan(colorSpan, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val styleSpan = StyleSpan(Typeface.BOLD)
                    spannableString.setSpan(styleSpan, 3, spannableString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                } else {
                    val colorSpan = ForegroundColorSpan(
                        ResourceUtils.getColor(com.zx.box.common.R.color.cl_323238)
                    )
                    val colorSpan2 =
                        ForegroundColorSpan(ResourceUtils.getColor(com.zx.box.common.R.color.cl_main_color))
                    // For the other item, the first three characters get one color and everything
                    // from index 4 gets the main color and bold. The character at index 3 gets no
                    // span.
                    spannableString.setSpan(colorSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(colorSpan2, 4, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val styleSpan = StyleSpan(Typeface.BOLD)
                    spannableString.setSpan(styleSpan, 4, spannableString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
                view.text = spannableString
            }
        }

    }

    @BindingAdapter("requestFocus")
    @JvmStatic
    fun requestFocus(view: View, toGet: Boolean) {
        // False does nothing; it does not clear focus the view already holds.
        if (toGet) {
            view.requestFocus()
        }
    }

    @BindingAdapter("rtt")
    @JvmStatic
    fun rttText(view: TextView, rtt: Int) {
        var rtt = rtt
        // The value is clamped to 10..460, and a zero or negative rtt is shown as 460. For
        // example, 5 shows "10ms" and 0 shows "460ms".
        if (rtt > 0) {
            when {
                rtt < 10 -> {
                    rtt = 10
                }

                rtt > 460 -> {
                    rtt = 460
                }
            }
        } else {
            rtt = 460
        }
        val spannableString = SpannableString("${rtt}ms")
        // The color is chosen after clamping: green below 60, red above 200, and yellow for
        // 60..200. So 0 ends up red as 460ms.
        val color = when {
            rtt < 60 -> {
                ResourceUtils.getColor(com.zx.box.common.R.color.cl_rtt_green)
            }

            rtt > 200 -> {
                ResourceUtils.getColor(com.zx.box.common.R.color.cl_rtt_red)
            }

            else -> {
                ResourceUtils.getColor(com.zx.box.common.R.color.cl_rtt_yellow)
            }
        }
        val colorSpan = ForegroundColorSpan(color)
        spannableString.setSpan(colorSpan, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = spannableString
    }

    @JvmStatic
    @BindingAdapter("alpha")
    fun setAlpha(view: View, alpha: Float) {
        view.alpha = alpha
    }

    @JvmStatic
    @BindingAdapter("backgroundId")
    fun setBackgroundId(view: View, backgroundId: Int) {
        view.setBackgroundResource(backgroundId)
    }

    @BindingAdapter(value = ["showAnimResId", "hideAnimResId"], requireAll = false)
    @JvmStatic
    fun setLayoutTransition(view: ViewGroup, showAnimResId: Int?, hideAnimResId: Int?) {
        // Each call builds a new LayoutTransition that replaces any existing one. If inflating an
        // animator throws, the exception is printed, and the view's previous transition is kept
        // because the assignment is never reached.
        try {
            val layoutTransition = LayoutTransition()
            // With requireAll = false, an unset attribute arrives as null, and that transition
            // type keeps LayoutTransition's default animator.
            showAnimResId?.let {
                val showAnimator = AnimatorInflater.loadAnimator(AppCore.context(), it)
                layoutTransition.setAnimator(LayoutTransition.APPEARING, showAnimator)
            }
            hideAnimResId?.let {
                val hideAnimator = AnimatorInflater.loadAnimator(AppCore.context(), it)
                layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, hideAnimator)
            }
            view.layoutTransition = layoutTransition
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @JvmStatic
    @BindingAdapter(
        value = ["marginStart", "marginEnd", "marginTop", "marginBottom"],
        requireAll = false
    )
    fun setMargin(
        view: View,
        marginStart: Float? = null,
        marginEnd: Float? = null,
        marginTop: Float? = null,
        marginBottom: Float? = null
    ) {

        // Each margin is rounded separately. A null result leaves that margin's current value in
        // place inside setMargins.
        setMargins(
            view,
            start = pixelsToDimensionPixelSize(marginStart),
            end = pixelsToDimensionPixelSize(marginEnd),
            top = pixelsToDimensionPixelSize(marginTop),
            bottom = pixelsToDimensionPixelSize(marginBottom)
        )
    }

    @JvmStatic
    @BindingAdapter(
        value = ["shape", "bgColor", "shapeRadius", "shadowColor", "shadowRadius", "offsetX", "offsetY"],
        requireAll = false
    )
    fun setShadowDrawable(
        view: View,
        shape: Int? = null,
        bgColor: Int? = null,
        shapeRadius: Float? = null,
        shadowColor: Int? = null,
        shadowRadius: Float? = null,
        offsetX: Float? = null,
        offsetY: Float? = null,
    ) {
        // Float sizes are truncated toward zero here, not rounded as the margin and size adapters
        // do. For example, 2.7 becomes 2.
        ShadowDrawable.setShadowDrawable(
            view,
            shape,
            bgColor,
            shapeRadius?.toInt(),
            shadowColor,
            shadowRadius?.toInt(),
            offsetX?.toInt(),
            offsetY?.toInt()
        )
    }

    @JvmStatic
    @BindingAdapter("resource")
    fun setViewSrc(view: ImageView, resource: Drawable) {
        view.setImageDrawable(resource)

    }

    @JvmStatic
    @BindingAdapter(value = ["width", "height", "minWidth", "minHeight"], requireAll = false)
    fun setWH(
        view: View,
        width: Float? = null,
        height: Float? = null,
        minWidth: Float? = null,
        minHeight: Float? = null
    ) {
        // Only supplied attributes are written. Width and height go into the existing layout
        // params object, so requestLayout is needed afterwards for the change to be measured.
        pixelsToDimensionPixelSize(width)?.let {
            view.layoutParams.width = it
        }
        pixelsToDimensionPixelSize(height)?.let {
            view.layoutParams.height = it
        }
        pixelsToDimensionPixelSize(minWidth)?.let {
            view.minimumWidth = it
        }
        pixelsToDimensionPixelSize(minHeight)?.let {
            view.minimumHeight = it
        }
        view.requestLayout()
    }

    @BindingAdapter("showUnderline")
    @JvmStatic
    fun underline(view: TextView, showUnderline: Boolean) {
        // False returns early and does not remove an underline applied earlier.
        if (!showUnderline) {
            return
        }
        // The underline wraps whatever text the view holds when this adapter runs.
        val spannableString = SpannableString(view.text)
        spannableString.setSpan(
            UnderlineSpan(), 0,
            spannableString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        view.text = spannableString
    }

    /**
     * 改变view的属性
     * @param start 距离start
     * @param top  距离top
     * @param end  距离end
     * @param bottom 距离bottom
     */
    fun setMargins(
        v: View,
        start: Int? = null,
        top: Int? = null,
        end: Int? = null,
        bottom: Int? = null
    ) {
        // Views whose layout params are not MarginLayoutParams are left unchanged.
        if (v.layoutParams is MarginLayoutParams) {
            val p = v.layoutParams as MarginLayoutParams
            // Relative params get start and end written directly. Otherwise start and end are
            // passed as the left and right arguments of setMargins. In both branches, a null
            // argument keeps the current margin.
            if (p.isMarginRelative) {
                val newStart = start ?: p.marginStart
                val newTop = top ?: p.topMargin
                val newEnd = end ?: p.marginEnd
                val newBottom = bottom ?: p.bottomMargin
                p.marginStart = newStart
                p.topMargin = newTop
                p.marginEnd = newEnd
                p.bottomMargin = newBottom
            } else {
                p.setMargins(
                    start ?: p.marginStart,
                    top ?: p.topMargin,
                    end ?: p.marginEnd,
                    bottom ?: p.bottomMargin
                )
            }
            v.requestLayout()
        }
    }

}
