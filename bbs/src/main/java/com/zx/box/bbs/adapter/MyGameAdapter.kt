/*
 * Shows each of the user's games as its icon, loaded from the URL ImageUrl.buildUrl makes from
 * item.icon, cropped to fill the view and drawn with rounded corners.
 */
package com.zx.box.bbs.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.model.MyGame
import com.zx.box.common.ext.loadRound
import com.zx.box.common.imageloader.core.ImageUrl

/**
 * 我的游戏适配器
 */
class MyGameAdapter :
    BaseQuickAdapter<MyGame, BaseViewHolder>(R.layout.bbs_item_my_game) {
    /**
     * 8 dp converted to pixels with the system display metrics. For example, at density 2.75 this
     * gives 8 × 2.75 = 22 px, and toInt truncates any fraction.
     */
    private val radius: Int by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f,
            Resources.getSystem().displayMetrics
        ).toInt()
    }
    override fun convert(holder: BaseViewHolder, item: MyGame) {
        val ivPic: AppCompatImageView = holder.getView(R.id.iv_pic)
        ivPic.loadRound(
            ImageUrl.buildUrl(item.icon),
            context,
            radius,
            scaleType = ImageView.ScaleType.CENTER_CROP
        )
    }
}
