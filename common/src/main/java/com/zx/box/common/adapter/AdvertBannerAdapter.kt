package com.zx.box.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.zx.box.common.R
import com.zx.box.common.databinding.ItemAdvertBannerBinding
import com.zx.box.common.model.AdvertBannerVo

/**
 * Banner pages of advert pictures (item_advert_banner). A null list starts the banner empty until
 * setDatas. Taps are heard by the Banner's own OnBannerListener.
 */
class AdvertBannerAdapter(list: List<AdvertBannerVo>?) :
    BannerAdapter<AdvertBannerVo, AdvertBannerAdapter.AdvertBannerHolder>(list) {

    class AdvertBannerHolder(val binding: ItemAdvertBannerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): AdvertBannerHolder {
        val binding = DataBindingUtil.inflate<ItemAdvertBannerBinding>(
            LayoutInflater.from(parent.context), R.layout.item_advert_banner, parent, false
        )
        // Banner pages must fill the whole ViewPager2.
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return AdvertBannerHolder(binding)
    }

    override fun onBindView(holder: AdvertBannerHolder, data: AdvertBannerVo, position: Int, size: Int) {
        holder.binding.setAdvertBanner(data)
        holder.binding.executePendingBindings()
    }
}
