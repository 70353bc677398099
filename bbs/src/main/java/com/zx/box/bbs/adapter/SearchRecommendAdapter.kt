/*
 * Supplies the tag views for a FlowLayout of search recommendations, inflating one data-bound view
 * per item; the adapter starts with an empty list.
 */
package com.zx.box.bbs.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemSearchRecommendBinding
import com.zx.box.bbs.model.SearchRecommendVo
import com.zx.box.common.widget.flowlayout.FlowLayout
import com.zx.box.common.widget.flowlayout.TagAdapter

class SearchRecommendAdapter : TagAdapter<SearchRecommendVo>(arrayListOf<SearchRecommendVo>()) {

    private val layoutResId: Int = R.layout.bbs_item_search_recommend

    override fun getView(parent: FlowLayout?, position: Int, item: SearchRecommendVo): View? {
        // parent must not be null, or the !! throws. Because the root is null, the item layout's
        // root attributes are not turned into layout params.
        val view = LayoutInflater.from(parent!!.context).inflate(
            layoutResId, null, false
        )
        val binding = DataBindingUtil.bind<BbsItemSearchRecommendBinding>(view)
        binding?.run {
            data = item
            executePendingBindings()
        }
        return view
    }
}
