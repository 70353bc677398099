package com.zx.box.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R

/**
 * The medals of one medals-page section (MedalObtainAdapter's nested lists): one row per medal
 * name.
 */
class MedalPersonalAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.mine_item_medal_personal) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_medal_name, item)
    }
}
