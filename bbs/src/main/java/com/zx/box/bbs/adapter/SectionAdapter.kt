/*
 * Binds SectionVo rows to bbs_item_section as section, with all display handled by the layout.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemSectionBinding
import com.zx.box.bbs.model.SectionVo

/**
 * 类描述：版块列表
 */
class SectionAdapter : BaseQuickAdapter<SectionVo, BaseViewHolder>(
    R.layout.bbs_item_section
) {

    override fun convert(holder: BaseViewHolder, item: SectionVo) {
        val dataBinding = DataBindingUtil.bind<BbsItemSectionBinding>(holder.itemView)
        // Setting the variable only queues the update; flushing it right away keeps a recycled row
        // from showing stale section data.
        dataBinding?.section = item
        //立即执行databinding绑定
        dataBinding?.executePendingBindings()
    }

}
