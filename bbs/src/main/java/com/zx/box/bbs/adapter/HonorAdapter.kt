/*
 * Binds HonorVo items into bbs_item_honor rows through a data-binding holder, supports load-more
 * paging, and exposes taps on each row's tv_join view.
 */
package com.zx.box.bbs.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemHonorBinding
import com.zx.box.bbs.model.HonorVo
import com.chad.library.adapter.base.module.LoadMoreModule

class HonorAdapter : BaseQuickAdapter<HonorVo, BaseDataBindingHolder<BbsItemHonorBinding>>(
    R.layout.bbs_item_honor
), LoadMoreModule {

    init {
        // Registers tv_join so the adapter's child-click listener receives its taps together with
        // the row position.
        addChildClickViewIds(R.id.tv_join)
    }

    override fun convert(
        holder: BaseDataBindingHolder<BbsItemHonorBinding>,
        item: HonorVo
    ) {
        // The holder keeps the binding made with it, so no per-row bind lookup is needed.
        val dataBinding = holder.dataBinding
        dataBinding?.let {
            it.honor = item
            it.executePendingBindings()
        }
    }
}
