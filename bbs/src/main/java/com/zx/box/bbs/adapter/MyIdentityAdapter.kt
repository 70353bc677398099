/*
 * Binds each MyIdentityVo to the bbs_item_my_identity layout as myIdentity; convert runs for every
 * row shown or recycled.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemMyIdentityBinding
import com.zx.box.common.bean.MyIdentityVo

/**
 * @Description: 我的身份
 */
class MyIdentityAdapter : BaseQuickAdapter<MyIdentityVo, BaseViewHolder>(
    R.layout.bbs_item_my_identity
) {

    override fun convert(holder: BaseViewHolder, item: MyIdentityVo) {
        // With a null binding the ?. calls skip both steps, leaving the row unchanged; otherwise
        // the item is set and flushed at once so stale data never shows.
        val dataBinding = DataBindingUtil.bind<BbsItemMyIdentityBinding>(holder.itemView)
        dataBinding?.myIdentity = item
        //立即执行databinding绑定
        dataBinding?.executePendingBindings()
    }

}
