/*
 * Binds each CpAuthSafeInfoVo to one row through data binding. With isDialog set, it also enlarges
 * the number badge and the text and recolours the text for a dialog.
 */
package com.zx.box.vm.cloud.adapter

import android.util.TypedValue
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.CpAuthSafeInfoVo
import com.zx.box.vm.databinding.VmItemAuthSafeInfoBinding

class CpAuthSafeInfoAdapter constructor(val isDialog: Boolean = false) :
    BaseQuickAdapter<CpAuthSafeInfoVo, BaseViewHolder>(R.layout.vm_item_auth_safe_info, null) {
    override fun convert(holder: BaseViewHolder, item: CpAuthSafeInfoVo) {
        val binding: VmItemAuthSafeInfoBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.item = item
        // Dialog styling is applied only here and never reset, so every row of one adapter shares
        // one style.
        if (isDialog) {
            binding?.tvNum?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
            binding?.tvNum?.width = DensityUtil.dp2px(dpValue = 16f).toInt()
            binding?.tvNum?.height = DensityUtil.dp2px(dpValue = 16f).toInt()
            binding?.tvText?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            binding?.tvText?.setTextColor(ResourceUtils.getColor(R.color.cl_323238))
        }
        // Applies the bound item at once instead of on the next frame.
        binding?.executePendingBindings()
    }

}
