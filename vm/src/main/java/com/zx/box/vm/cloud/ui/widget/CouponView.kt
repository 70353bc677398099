package com.zx.box.vm.cloud.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.zx.box.common.util.DensityUtil
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.CouponVo
import com.zx.box.vm.databinding.VmItemCouponItemBinding

/**
 * The coupon chooser of the buy screen: a panel over the screen that lists the coupons in groups
 * (usable first, then unusable). Tapping a usable coupon chooses it, tapping the chosen one again
 * clears the choice; either way the panel closes and the listener hears the choice. Tapping
 * outside the list closes it.
 */
class CouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Coupons of one availability. */
    class CouponGroup(val isAvailable: Boolean, val list: MutableList<CouponVo>)

    interface OnCouponViewListener {
        fun onChoose(coupon: CouponVo?)
    }

    private var listener: OnCouponViewListener? = null
    private val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var groups: List<CouponGroup> = ArrayList()

    init {
        visibility = View.GONE
        setBackgroundColor(Color.parseColor("#99000000"))
        setOnClickListener { hide() }
        val scroll = ScrollView(context).apply {
            setBackgroundColor(Color.WHITE)
            addView(content)
            // Taps on the list itself must not close the panel.
            setOnClickListener { }
        }
        addView(scroll, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    fun setOnCouponViewListener(listener: OnCouponViewListener?) {
        this.listener = listener
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    fun setData(list: List<CouponGroup>?) {
        groups = list ?: ArrayList()
        content.removeAllViews()
        val inflater = LayoutInflater.from(context)
        for (group in groups) {
            content.addView(TextView(context).apply {
                text = if (group.isAvailable) "可用优惠券(${group.list.size})" else "不可用优惠券(${group.list.size})"
                val padding = DensityUtil.dp2pxInt(context, 12f)
                setPadding(padding, padding, padding, padding / 2)
            })
            for (coupon in group.list) {
                val binding = DataBindingUtil.inflate<VmItemCouponItemBinding>(
                    inflater, R.layout.vm_item_coupon_item, content, false
                )
                binding.data = coupon
                binding.isSelect = ObservableBoolean(group.isAvailable && coupon.isSelect)
                binding.root.alpha = if (group.isAvailable) 1f else 0.5f
                if (group.isAvailable) {
                    binding.root.setOnClickListener { choose(coupon) }
                }
                binding.executePendingBindings()
                content.addView(binding.root)
            }
        }
    }

    private fun choose(coupon: CouponVo) {
        val chosen = if (coupon.isSelect) null else coupon
        groups.filter { it.isAvailable }.forEach { group ->
            group.list.forEach { it.isSelect = it === chosen }
        }
        setData(groups)
        hide()
        listener?.onChoose(chosen)
    }

    companion object {
        @JvmStatic
        fun setList(view: CouponView, list: List<CouponGroup>?) {
            view.setData(list)
        }
    }
}
