package com.zx.box.vm.cloud.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.CpAuthRecord
import com.zx.box.vm.databinding.VmAdapterAuthRecordBinding

/**
 * The authorisation records of a cloud phone (CpAuthRecordActivity), one row each as its binding
 * draws it: who was authorised, the state, begin and end.
 */
class CpAuthRecordAdapter :
    BaseQuickAdapter<CpAuthRecord, BaseViewHolder>(R.layout.vm_adapter_auth_record) {

    override fun convert(holder: BaseViewHolder, item: CpAuthRecord) {
        val binding = DataBindingUtil.bind<VmAdapterAuthRecordBinding>(holder.itemView) ?: return
        binding.item = item
        binding.executePendingBindings()
    }
}
