/*
 * Two-way data binding for a ViewPager2's page through the currentPosition attribute. The setter
 * moves the pager when the bound value changes. The listener reports page selections, so binding
 * can read currentItem back through the getter and store it.
 */
package com.zx.box.common.util.binding

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.viewpager2.widget.ViewPager2

/**
 *  类描述 viewpager2 的双向绑定
 */
object ViewPager2BindingAdapter {

    /**
     * 设置监听器
     */
    @BindingAdapter(
        value = ["currentPositionAttrChanged"],
        requireAll = false
    )
    @JvmStatic
    fun setCurrentPositionListener(
        view: ViewPager2,
        bindingListener: InverseBindingListener?
    ) {
        // With no inverse listener there is no two-way binding, so no page callback is registered.
        if (bindingListener == null) {
            return
        }
        view.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // onChange makes binding call getCurrentPosition and write that value into the
                // bound field.
                bindingListener.onChange()
            }
        })
    }

    /**
     * 获取当前第几项
     */
    @InverseBindingAdapter(attribute = "currentPosition", event = "currentPositionAttrChanged")
    @JvmStatic
    fun getCurrentPosition(view: ViewPager2): Int {
        return view.currentItem
    }

    /**
     * 设置当前第几项
     */
    @BindingAdapter(value = ["currentPosition", "smoothScroll"], requireAll = false)
    @JvmStatic
    fun setCurrentPosition(view: ViewPager2, position: Int, smoothScroll: Boolean?) {
        val currentItem: Int = view.currentItem
        // Equal values are skipped, so a value that came from the pager through getCurrentPosition
        // does not trigger another scroll.
        if (position != currentItem) {
            // The position must be below the item count: with 3 items, position 5 fails this check
            // and nothing scrolls here.
            if (view.adapter != null && (view.adapter?.itemCount ?: 0) > position) {
                // A missing smoothScroll attribute arrives as null and means an animated scroll.
                view.setCurrentItem(position, smoothScroll ?: true)
                return
            }
        }

        if (position != view.currentItem) {
            if (view.adapter != null && (view.adapter?.itemCount ?: 0) > view.currentItem) {
                view.setCurrentItem(view.currentItem, smoothScroll ?: true)
            }
        }
    }
}
