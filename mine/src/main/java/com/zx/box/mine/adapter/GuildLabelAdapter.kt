package com.zx.box.mine.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zx.box.common.widget.flowlayout.FlowLayout
import com.zx.box.common.widget.flowlayout.TagAdapter
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemGuildLabelBinding
import com.zx.box.mine.model.GuildLabelVo

/**
 * The guild labels of a TagFlowLayout (create, manage and my guild): one mine_item_guild_label
 * per label; the list arrives through the layout's tags binding (setData).
 */
class GuildLabelAdapter : TagAdapter<GuildLabelVo>(null) {

    override fun getView(parent: FlowLayout, position: Int, t: GuildLabelVo): View {
        val binding: MineItemGuildLabelBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.mine_item_guild_label, parent, false
        )
        binding.label = t
        binding.executePendingBindings()
        return binding.root
    }
}
