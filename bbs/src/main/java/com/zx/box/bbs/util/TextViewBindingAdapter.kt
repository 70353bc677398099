package com.zx.box.bbs.util

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.zx.box.base.utils.DateUtil
import com.zx.box.bbs.R
import com.zx.box.bbs.model.SexType

/**
 * The forum's TextView bindings: post and sign-in times, a left icon, and the user centre's
 * "sex · age · address" line.
 */
object TextViewBindingAdapter {

    @JvmStatic
    @BindingAdapter("postTime")
    fun setPostTime(view: TextView, postTime: Long) =
        com.zx.box.common.util.bbs.TextViewBindingAdapter.setPostTime(view, postTime)

    /** The time of day the user signed in, e.g. 08:01:22. */
    @JvmStatic
    @BindingAdapter("signInTime")
    fun setSignInTime(view: TextView, signInTime: Long) {
        view.text = DateUtil.getDateFormatString(signInTime, "HH:mm:ss")
    }

    @JvmStatic
    @BindingAdapter("drawableLeft")
    fun setDrawableLeft(view: TextView, drawable: Drawable?) {
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val drawables = view.compoundDrawables
        view.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3])
    }

    /** Sex (man/woman; private or unknown is left out), age when above 0, and address when given. */
    @JvmStatic
    @BindingAdapter(value = ["sex", "age", "address"], requireAll = false)
    fun setExperience(view: TextView, sex: String?, age: Int, address: String?) {
        val res = view.resources
        val parts = mutableListOf<String>()
        when (sex?.toIntOrNull()) {
            SexType.MAN -> parts.add(res.getString(R.string.bbs_sex_man))
            SexType.WOMAN -> parts.add(res.getString(R.string.bbs_sex_woman))
        }
        if (age > 0) parts.add(res.getString(R.string.bbs_user_age, age))
        if (!address.isNullOrEmpty()) parts.add(address)
        view.text = parts.joinToString(" · ")
    }
}
