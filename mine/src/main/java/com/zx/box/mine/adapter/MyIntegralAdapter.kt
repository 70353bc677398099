/*
 * Binds each IntegralListVo to its row by attaching a data binding to the already inflated view on
 * every bind. The binding is flushed immediately, so the values show before the row is drawn.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemMyIntegralBinding
import com.zx.box.mine.model.IntegralListVo

class MyIntegralAdapter : BaseQuickAdapter<IntegralListVo,BaseViewHolder>(R.layout.mine_item_my_integral){

    override fun convert(holder: BaseViewHolder, item: IntegralListVo) {
        val binding: MineItemMyIntegralBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.integralItem = item
        binding?.executePendingBindings()
    }
}
