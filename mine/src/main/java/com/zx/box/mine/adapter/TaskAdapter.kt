/*
 * Binds each TaskVo to a task row by attaching a data binding to the inflated view and executing
 * it at once, so the row shows the task before it is drawn.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemDayTaskBinding
import com.zx.box.mine.model.TaskVo

class TaskAdapter : BaseQuickAdapter<TaskVo, BaseViewHolder>(R.layout.mine_item_day_task) {
    override fun convert(holder: BaseViewHolder, item: TaskVo) {
        val binding: MineItemDayTaskBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.task = item
        binding?.executePendingBindings()
    }

}
