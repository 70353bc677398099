/*
 * Renders each RewardInfoVo by passing it to the bbs_item_manage_reward data-binding layout as
 * rewardInfo; the layout does all formatting.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemManageRewardBinding
import com.zx.box.bbs.model.RewardInfoVo

/**
 * @Description: 后台管理-奖励Adapter
 */
class ManageRewardAdapter : BaseQuickAdapter<RewardInfoVo, BaseViewHolder>(
    R.layout.bbs_item_manage_reward
) {

    override fun convert(holder: BaseViewHolder, item: RewardInfoVo) {
        val dataBinding = DataBindingUtil.bind<BbsItemManageRewardBinding>(holder.itemView)
        // Setting the variable only schedules a rebind; flushing right after keeps a recycled row
        // from showing the previous reward for a frame.
        dataBinding?.rewardInfo = item
        //立即执行databinding绑定
        dataBinding?.executePendingBindings()
    }

}
