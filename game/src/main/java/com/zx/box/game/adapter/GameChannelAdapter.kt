/*
 * Renders the channel tab strip, styling each tab by its adapter position and its isChecked flag.
 * Positions 0 and 1 are fixed tabs: each gets its own icon, the fixed-tab background and orange
 * gradient text whether or not it is checked. Every later position has no icon and the unfixed
 * background, with orange text when checked and grey when not. All tabs set isSelected from
 * isChecked, so the background selectors show the checked state.
 */
package com.zx.box.game.adapter

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.game.R
import com.zx.box.game.vo.GameChannelVo
import com.zx.box.common.ext.setTextGradient
import com.zx.box.common.util.ResourceUtils

class GameChannelAdapter(data: MutableList<GameChannelVo> = mutableListOf()) :
    BaseQuickAdapter<GameChannelVo, BaseViewHolder>(R.layout.game_item_fix_tab, data) {
    override fun convert(holder: BaseViewHolder, item: GameChannelVo) {
        val textView = holder.getView<AppCompatTextView>(R.id.tv_tab)
        textView.text = item.name
        val drawable: Drawable?
        val position = holder.adapterPosition
        val context = holder.itemView.context
        // For example, position 1 with isChecked false still gets orange text, while position 2 in
        // the same state gets grey.
        when (position) {
            0 -> {
                drawable = ResourceUtils.getDrawable(R.drawable.game_ic_tab_all_game)
                textView.background =
                    ResourceUtils.getDrawable(R.drawable.game_selector_fix_tab)
                textView.setTextGradient(
                    context,
                    R.color.cl_FD904A,
                    R.color.cl_EF5F5D
                )
            }

            1 -> {
                drawable = ResourceUtils.getDrawable(R.drawable.game_ic_tab_recommand_game)
                textView.background =
                    ResourceUtils.getDrawable(R.drawable.game_selector_fix_tab)
                textView.setTextGradient(
                    context,
                    R.color.cl_FD904A,
                    R.color.cl_EF5F5D
                )
            }

            else -> {
                drawable = null
                textView.background =
                    ResourceUtils.getDrawable(R.drawable.game_selector_unfix_tab)
                if (item.isChecked) {
                    textView.setTextGradient(
                        context,
                        R.color.cl_FD904A,
                        R.color.cl_EF5F5D
                    )
                } else {
                    // Using the same colour for both ends gives flat grey text.
                    textView.setTextGradient(
                        context,
                        R.color.cl_98989E,
                        R.color.cl_98989E
                    )
                }
            }
        }
        // setCompoundDrawables draws with the bounds as they are, so the bounds are set to the
        // drawable's minimum size first.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(drawable, null, null, null)
        // Applied at every position, including the fixed tabs whose text colour ignores the flag.
        textView.isSelected = item.isChecked
    }
}
