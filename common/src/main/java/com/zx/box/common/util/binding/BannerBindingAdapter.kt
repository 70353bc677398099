package com.zx.box.common.util.binding

import androidx.databinding.BindingAdapter
import com.youth.banner.Banner

/** A banner's items: a bound list replaces the adapter's pages and restarts the banner. */
object BannerBindingAdapter {

    /** A banner with no adapter yet, or a null list, is left as it is. */
    @JvmStatic
    @BindingAdapter("data")
    @Suppress("UNCHECKED_CAST")
    fun data(view: Banner<*, *>, list: List<*>?) {
        list ?: return
        view.adapter ?: return
        (view as Banner<Any?, *>).setDatas(list as List<Any?>)
    }
}
