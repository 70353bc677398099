/*
 * Adds a builder option for the negative button's visibility to the base build dialog, and applies
 * it when that button is set up.
 */
package com.zx.box.common.widget.dialog

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.annotation.Keep
import androidx.databinding.ViewDataBinding

@Keep
abstract class PromptBuildDialog<T : ViewDataBinding> : BaseBuildDialog<T>() {

    abstract class PromptBuildBuilder : BaseBuildDialog.Builder() {
        /**
         * The negative button stays hidden unless negativeBtnVisible is called.
         */
        var visibility: Int = View.GONE
            private set

        /**
         * Takes a View visibility constant such as VISIBLE or GONE and returns the builder for
         * chaining.
         */
        open fun negativeBtnVisible(visibility: Int): PromptBuildBuilder {
            this.visibility = visibility
            return this
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }

    override fun setTextviewNegative(bt: TextView?) {
        // The base setup runs first and the builder's visibility is applied after it, so it
        // overrides what the base set. A builder of another type leaves the button GONE.
        super.setTextviewNegative(bt)
        // negative visibility
        bt?.visibility = (builder as? PromptBuildBuilder)?.visibility ?: View.GONE
    }
}
