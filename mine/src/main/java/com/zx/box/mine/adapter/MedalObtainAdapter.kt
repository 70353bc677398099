/*
 * Lists medal groups as four header and list pairs, chosen by each MedalObtainVo's itemType: even
 * types 100–106 are title rows and odd types 101–107 are nested vertical lists. Title rows get a
 * string and a start drawable. List rows get a new MedalPersonalAdapter, filled with a fixed
 * three-string list, on every bind, so a recycled row never keeps the previous item's inner data.
 */
package com.zx.box.mine.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.model.MedalObtainVo
import com.zx.box.common.ext.drawableStart
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils

class MedalObtainAdapter : BaseMultiItemQuickAdapter<MedalObtainVo, BaseViewHolder>(null) {
    init {
        // Each header type shares mine_layout_title and each list type shares mine_item_list, so
        // the four groups differ only in what convert writes into them.
        addItemType(100, R.layout.mine_layout_title)
        addItemType(101, R.layout.mine_item_list)
        addItemType(102, R.layout.mine_layout_title)
        addItemType(103, R.layout.mine_item_list)
        addItemType(104, R.layout.mine_layout_title)
        addItemType(105, R.layout.mine_item_list)
        addItemType(106, R.layout.mine_layout_title)
        addItemType(107, R.layout.mine_item_list)
    }

    override fun convert(holder: BaseViewHolder, item: MedalObtainVo) {
        // Branching on item.itemType matches holder.itemViewType, because the multi-item adapter
        // derives the view type from the same field; a value outside 100–107 is bound by no
        // branch.
        when (item.itemType) {
            100 -> {
                val textView = holder.getView<AppCompatTextView>(R.id.tv_title)
                textView.text = ResourceUtils.getString(R.string.mine_medal_personal)
                // The second argument is 5 dp converted to whole pixels for the current screen
                // density.
                textView.drawableStart(R.drawable.ic_mine_medal_exclusive, DensityUtil.dp2pxInt(5f))
            }
            101 -> {
                // The inner list uses the outer adapter's context for its vertical
                // LinearLayoutManager, and all four list branches repeat this same sequence.
                val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
                val mAdapter = MedalPersonalAdapter()
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = mAdapter
                mAdapter.setNewInstance(mutableListOf("111", "222", "333"))
            }
            102 -> {
                val textView = holder.getView<AppCompatTextView>(R.id.tv_title)
                textView.text = ResourceUtils.getString(R.string.mine_medal_grade)
                textView.drawableStart(R.drawable.ic_mine_medal_level, DensityUtil.dp2pxInt(5f))
            }
            103 -> {
                val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
                val mAdapter = MedalPersonalAdapter()
                recyclerView.layoutManager = LinearLayoutManager(context)

                recyclerView.adapter = mAdapter
                mAdapter.setNewInstance(mutableListOf("111", "222", "333"))
            }
            104 -> {
                val textView = holder.getView<AppCompatTextView>(R.id.tv_title)
                textView.text = ResourceUtils.getString(R.string.mine_medal_forum)
                textView.drawableStart(R.drawable.ic_mine_medal_forum, DensityUtil.dp2pxInt(5f))
            }
            105 -> {
                val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
                val mAdapter = MedalPersonalAdapter()

                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = mAdapter
                mAdapter.setNewInstance(mutableListOf("111", "222", "333"))
            }
            106 -> {
                val textView = holder.getView<AppCompatTextView>(R.id.tv_title)
                textView.text = ResourceUtils.getString(R.string.mine_medal_guild)
                textView.drawableStart(R.drawable.ic_mine_medal_guild, DensityUtil.dp2pxInt(5f))
            }
            107 -> {
                // This is the same as the other list branches, and only the view type differs, so
                // a change to the inner list setup must be made in all four.
                val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
                val mAdapter = MedalPersonalAdapter()
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = mAdapter
                mAdapter.setNewInstance(mutableListOf("111", "222", "333"))
            }
        }
    }
}
