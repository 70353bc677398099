/*
 * Data binding adapters for game detail screens. Two of them paint a view's background from hex
 * color strings and use a fixed color when none is given. Three rebuild a horizontal container of
 * tag views from a list of game tags. Each of these clears the container, adds one view per tag up
 * to a cap, and puts an 8dp right margin between tags. The tags2 adapter also styles two tag ids
 * specially and reports a tracking event when a tag is tapped.
 */
package com.zx.box.game.binding

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BindingAdapter
import com.zx.box.common.bean.GameTag
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.setTextGradient
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.game.R
import com.zx.box.game.ui.wiget.GameDetailTagView
import com.zx.box.game.ui.wiget.GameDetailTagView2
import com.zx.box.game.ui.wiget.GameSortDetailTagView
import java.util.ArrayList

object GameDetailBindingAdapter {
    @JvmStatic
    @BindingAdapter("bgStartColor", "bgEndColor")
    fun gameDetailBackground(view: View, startColorHex: String?, endColorHex: String?) {
        // The fallback color is used only when both strings are null or empty; if just one is
        // missing, parseColor throws and the catch below applies.
        if (startColorHex.isNullOrEmpty() && endColorHex.isNullOrEmpty()) {
            view.setBackgroundColor(ResourceUtils.getColor(R.color.cl_111111))
            return
        }
        try {
            val color = intArrayOf(
                Color.parseColor(startColorHex),
                Color.parseColor(endColorHex)
            )
            view.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                color
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    @BindingAdapter("background")
    fun gameDetailTopBackground(view: View, colorHex: String?) {
        if (colorHex.isNullOrEmpty()) {
            view.setBackgroundColor(ResourceUtils.getColor(R.color.cl_111111))
            return
        }
        view.setBackgroundColor(Color.parseColor(colorHex))
    }

    @JvmStatic
    @BindingAdapter(value = ["tags"])
    fun gameDetailTag(container: LinearLayoutCompat, tags: ArrayList<GameTag>?) {
        // Null or empty tags return before removeAllViews, so the container keeps the views it
        // already had.
        if (tags.isNullOrEmpty()) {
            return
        }
        container.removeAllViews()
        // at most three tags are shown
        var count = 0
        for (i in tags.indices) {
            // count rises by one per added view, so with five tags the loop stops after the views
            // for indices 0, 1 and 2.
            if (count > 2) {
                return
            }
            val view = GameDetailTagView2(container.context).apply {
                // Each tag view is 18dp tall and as wide as its text.
                layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    DensityUtil.dp2pxInt(dpValue = 18f)
                ).apply {
                    // Only the list's last tag goes without the 8dp right margin; this is judged
                    // by tags.size, not by how many views are shown.
                    if (i < tags.size - 1) {
                        rightMargin = DensityUtil.dp2pxInt(container.context, 8f)
                    }
                }
                text = tags[i].name
            }
            container.addView(view)
            count++
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["gameSortTags"])
    fun gameSortDetailTag(container: LinearLayoutCompat, tags: ArrayList<GameTag>?) {
        if (tags.isNullOrEmpty()) {
            return
        }
        container.removeAllViews()
        // at most three tags are shown
        var count = 0
        for (i in tags.indices) {
            if (count > 2) {
                return
            }
            val view = GameSortDetailTagView(container.context).apply {
                // Same as the tags adapter except for the tag view type and a 16dp height.
                layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    DensityUtil.dp2pxInt(dpValue = 16f)
                ).apply {
                    if (i < tags.size - 1) {
                        rightMargin = DensityUtil.dp2pxInt(container.context, 8f)
                    }
                }
                text = tags[i].name
            }
            container.addView(view)
            count++
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["tags2"])
    fun gameDetailTag2(layout: LinearLayoutCompat, tags: ArrayList<GameTag>?) {
        if (tags.isNullOrEmpty()) {
            return
        }
        layout.removeAllViews()
        // at most five tags are shown
        var count = 0
        for (i in tags.indices) {
            // Stops once five views are added; for example, seven tags give views for indices 0 to
            // 4.
            if (count > 4) {
                return
            }
            val item = GameDetailTagView(layout.context)
            // The listener captures i, so each view reports its own tag: id 0 sends event A0304
            // without parameters, and any other id sends A0305 with the tag's id and name.
            item.setOnClickListener {
                //点击分类
                if (tags[i].id == 0L) {
                    BuryPointUtils.run {
                        this@GameDetailBindingAdapter.reportBuryPoint("A03", "A0304")
                    }
                } else {
                    BuryPointUtils.run {
                        this@GameDetailBindingAdapter.reportBuryPoint(
                            "A03",
                            "A0305",
                            params = this@GameDetailBindingAdapter.buildReportParams(
                                tagId = tags[i].id,
                                tagName = tags[i].name
                            )
                        )
                    }
                }
            }
            // id -1 is the "all games" tab, id 0 the recommended tab
            when (tags[i].id) {
                -1L -> {
                    // Ids -1 and 0 get the same gradient text from cl_FD904A to cl_EF5F5D, a
                    // leading icon and 4dp icon padding, and differ only in the icon; other ids
                    // keep the view's default look.
                    item.setTextGradient(
                        layout.context,
                        R.color.cl_FD904A,
                        R.color.cl_EF5F5D
                    )
                    item.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.game_ic_tab_all_game,
                        0,
                        0,
                        0
                    )
                    item.compoundDrawablePadding = DensityUtil.dp2pxInt(dpValue = 4f)
                }
                0L -> {
                    item.setTextGradient(
                        layout.context,
                        R.color.cl_FD904A,
                        R.color.cl_EF5F5D
                    )
                    item.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.game_ic_tab_recommand_game,
                        0,
                        0,
                        0
                    )
                    item.compoundDrawablePadding = DensityUtil.dp2pxInt(dpValue = 4f)
                }
            }
            // Only non-last items get explicit wrap-width, full-height params with the 8dp margin;
            // the last item keeps whatever layout params it already has or that addView supplies.
            if (i < tags.size - 1) {
                val params = LinearLayoutCompat.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                params.rightMargin = DensityUtil.dp2pxInt(dpValue = 8f)
                item.layoutParams = params
            }
            item.text = tags[i].name
            layout.addView(item)
            count++
        }
    }
}
