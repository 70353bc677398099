/*
 * Shows ModeratorInfoVo entries by binding each one to bbs_item_moderator as moderatorInfo, with
 * no logic in the adapter itself.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemModeratorBinding
import com.zx.box.bbs.model.ModeratorInfoVo

/**
 * @Description: 版主列表Adapter
 */
class ModeratorAdapter : BaseQuickAdapter<ModeratorInfoVo, BaseViewHolder>(
    R.layout.bbs_item_moderator
) {

    override fun convert(holder: BaseViewHolder, item: ModeratorInfoVo) {
        val dataBinding = DataBindingUtil.bind<BbsItemModeratorBinding>(holder.itemView)
        // The flush that follows applies the new item now instead of on the next frame, so a
        // reused row never shows the previous moderator.
        dataBinding?.moderatorInfo = item
        //立即执行databinding绑定
        dataBinding?.executePendingBindings()
    }

}
