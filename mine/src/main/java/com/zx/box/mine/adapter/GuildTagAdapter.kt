package com.zx.box.mine.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zx.box.common.widget.flowlayout.FlowLayout
import com.zx.box.common.widget.flowlayout.TagAdapter
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemSearchHistoryBinding
import com.zx.box.mine.model.GuildSearchHistory

/**
 * The guild search history tags: one mine_item_search_history per entry; the list arrives through
 * the layout's items binding (setData).
 */
class GuildTagAdapter : TagAdapter<GuildSearchHistory>(null) {

    override fun getView(parent: FlowLayout, position: Int, t: GuildSearchHistory): View {
        val binding: MineItemSearchHistoryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.mine_item_search_history, parent, false
        )
        binding.searchHistoryItem = t
        binding.executePendingBindings()
        return binding.root
    }
}
