/*
 * Binds each MyLikeVo to a row through the holder's prebuilt data binding and flushes it
 * immediately. Avatar taps are registered as child clicks, so they reach the adapter's child-click
 * listener instead of the item-click listener.
 */
package com.zx.box.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemMyLikeBinding
import com.zx.box.mine.model.MyLikeVo

class MyLikeAdapter : BaseQuickAdapter<MyLikeVo, BaseDataBindingHolder<MineItemMyLikeBinding>>(
    R.layout.mine_item_my_like
) {
    init {
        addChildClickViewIds(R.id.iv_avatar)
    }

    override fun convert(holder: BaseDataBindingHolder<MineItemMyLikeBinding>, item: MyLikeVo) {
        val binding = holder.dataBinding
        binding?.run {
            likeItem = item
            executePendingBindings()
        }
    }

}
