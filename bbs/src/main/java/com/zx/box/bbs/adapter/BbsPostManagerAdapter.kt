package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemPostManagerBinding
import com.zx.box.bbs.model.ReportReasonVo

/**
 * The actions (or reasons) of the manage dialog, one row each. The dialog lists ReportReasonVo
 * items; other items show no text.
 */
class BbsPostManagerAdapter<T> : BaseQuickAdapter<T, BaseViewHolder>(R.layout.bbs_item_post_manager) {

    override fun convert(holder: BaseViewHolder, item: T) {
        val dataBinding = DataBindingUtil.bind<BbsItemPostManagerBinding>(holder.itemView)
        dataBinding?.data = item as? ReportReasonVo
        dataBinding?.executePendingBindings()
    }
}
