/*
 * Base for reminder dialogs that are configured through a builder. Subclasses pass their icon view
 * to setHeadIcon, which shows the builder's icon resource only when the builder is a NoticeBuilder
 * that holds one.
 */
package com.zx.box.common.widget.dialog

import android.content.DialogInterface
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.databinding.ViewDataBinding
import com.zx.box.common.util.BitmapUtil

/**
 *   desc: 提醒弹框
 */
@Keep
abstract class NoticeBuildDialog<T : ViewDataBinding> : BaseBuildDialog<T>() {
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
    fun setHeadIcon(iv: ImageView?) {
        // Does nothing when the view is null, the builder is another type, or no icon is set.
        if (iv != null && (builder as? NoticeBuilder)?.getIconRes() != null) {
            (builder as? NoticeBuilder)?.let {
                BitmapUtil.displayImage(iv, it.getIconRes())
            }
        }
    }

    abstract class NoticeBuilder : BaseBuildDialog.Builder() {
        /**
         * Null means no head icon, and setHeadIcon then leaves the view unchanged.
         */
        private var iconRes: Int? = null
        fun getIconRes(): Int? {return iconRes}
    }
}
