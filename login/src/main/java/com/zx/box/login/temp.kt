package com.zx.box.login

import android.view.View
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

/**
 * Binding adapter of the login module that the login, mine and vm bindings call for their submit
 * buttons: a button stays disabled until its input is complete.
 */
object temp {

    /**
     * 设置View是否可用
     */
    @JvmStatic
    @BindingAdapter("isEnable")
    fun isEnable(view: View, isEnable: Boolean) {
        // Skips the write when the state already matches.
        if (view.isEnabled != isEnable) {
            view.isEnabled = isEnable
        }
    }
}
