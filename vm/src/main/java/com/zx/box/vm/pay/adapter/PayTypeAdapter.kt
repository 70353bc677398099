/*
 * Shows each PayTypeVo as a row of the vm_item_pay_type layout by setting it as the row binding's
 * payType variable.
 */
package com.zx.box.vm.pay.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmItemPayTypeBinding
import com.zx.box.vm.pay.model.PayTypeVo

class PayTypeAdapter : BaseQuickAdapter<PayTypeVo, BaseViewHolder>(R.layout.vm_item_pay_type) {
    override fun convert(holder: BaseViewHolder, item: PayTypeVo) {
        val bind = DataBindingUtil.bind<VmItemPayTypeBinding>(holder.itemView)
        bind?.payType = item
        // Applies the new item right away, so a recycled row never shows the old option.
        bind?.executePendingBindings()
    }
}
