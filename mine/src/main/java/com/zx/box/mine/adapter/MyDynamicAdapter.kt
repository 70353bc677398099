/*
 * Renders a feed of the user's activity: content types 1–4 are the user's own posts, comments and
 * replies, and types 5–7 are other people's responses to the user. Every row loads avatar, head
 * frame and level icon through ImageUrl.buildUrl and shows an unread dot and a formatted time. It
 * then switches the title, description, type label and hint views for each group. Avatar taps
 * reach the adapter's child-click listener.
 */
package com.zx.box.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.ext.load
import com.zx.box.mine.R
import com.zx.box.mine.model.MyDynamicVo
import com.zx.box.common.util.TimeUtils
import com.zx.box.common.imageloader.core.ImageUrl

class MyDynamicAdapter : BaseQuickAdapter<MyDynamicVo, BaseViewHolder>(R.layout.mine_item_my_dynamic) {
    init {
        addChildClickViewIds(R.id.iv_avatar)
    }

    override fun convert(holder: BaseViewHolder, item: MyDynamicVo) {
        val ivAvatar = holder.getView<AppCompatImageView>(R.id.iv_avatar)
        val ivHeadFrame = holder.getView<ImageView>(R.id.iv_frame)
        val levelIcon = holder.getView<ImageView>(R.id.iv_level_icon)
        // An isChecked of 0 shows the dot; any other value removes it from the layout.
        holder.getView<View>(R.id.sv_dot).visibility = if (item.isChecked == 0) View.VISIBLE else View.GONE
        ivAvatar.load(
            ImageUrl.buildUrl(item.icon),
            placeholderDrawableId = R.drawable.common_ic_default_avatar,
            errorDrawableId = R.drawable.common_ic_default_avatar
        )
        ivHeadFrame.load(ImageUrl.buildUrl(item.frameIcon))
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        // The frame image is requested even when frameIcon is null or empty; the view is then
        // hidden, so only a non-empty frameIcon leaves the frame visible.
        val isFrameIconEmpty = item.frameIcon.isNullOrEmpty()
        if (isFrameIconEmpty) {
            ivHeadFrame.visibility = View.GONE
        } else {
            ivHeadFrame.visibility = View.VISIBLE
        }
        levelIcon.load(
            ImageUrl.buildUrl(item.levelIcon),
            errorDrawableId = R.drawable.common_ic_default
        )
        holder.setText(R.id.tv_time, TimeUtils.timeStamp2Date(item.time))
        when (item.contentType) {
            // Both branches set every toggled view and clear the texts they do not use, because a
            // recycled holder may carry the other branch's state. setVisible(false) keeps the
            // view's space, while setGone(true) removes it. A contentType outside 1–7 matches
            // neither branch and leaves the recycled state unchanged.
            1, 2, 3, 4 -> { //我的动态
                holder.setVisible(R.id.tv_title, false)
                holder.setVisible(R.id.tv_desc, false)
                holder.setGone(R.id.iv_level_icon, true)
                holder.setGone(R.id.tv_content_type, false)
                holder.setGone(R.id.tv_hint, true)
                holder.setText(
                    R.id.tv_content_type,
                    getContentTypeTitleRes(item.contentType)
                )
                holder.setText(R.id.tv_hight_light, item.myContentStr)
                holder.setText(R.id.tv_title, null)
                holder.setText(R.id.tv_desc, null)
            }
            5, 6, 7 -> { // 别人对我的回复
                holder.setVisible(R.id.tv_title, true)
                holder.setVisible(R.id.tv_desc, true)
                holder.setGone(R.id.iv_level_icon, false)
                holder.setGone(R.id.tv_content_type, true)
                holder.setGone(R.id.tv_hint, false)
                holder.setText(R.id.tv_content_type, null)
                // Here the other user's text goes to the highlighted line and the user's own text
                // goes to the hint.
                holder.setText(R.id.tv_hight_light, item.contentStr)
                holder.setText(R.id.tv_hint, item.myContentStr)
                holder.setText(R.id.tv_title, item.nickName)
                holder.setText(
                    R.id.tv_desc,
                    getContentDescRes(item.contentType)
                )
            }
        }
    }

    @StringRes
    fun getContentTypeTitleRes(contentType: Int): Int {
        return when (contentType) {
            1 -> R.string.mine_my_dynamic_post
            2 -> R.string.mine_my_dynamic_comment
            else -> R.string.mine_my_dynamic_reply
        }
    }

    @StringRes
    fun getContentDescRes(contentType: Int): Int {
        return when (contentType) {
            5 -> R.string.mine_my_dynamic_other_people_comment
            else -> R.string.mine_my_dynamic_other_people_reply
        }
    }

}
