package com.zx.box.common.banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * A banner of pages from one item layout: [setData] gives the layout and the models, the
 * [Adapter] fills each page, pages turn by themselves every [autoPlayInterval] ms (0 stops that),
 * an indicator follows the current page and a tap reports the page's model.
 */
class MBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Fills a page's view from its model. */
    abstract class Adapter<T> {
        abstract fun fillBannerItem(banner: MBanner, itemView: View, model: T, position: Int)
    }

    fun interface OnBannerItemClickListener {
        fun onBannerItemClick(banner: MBanner, itemView: View, model: Any?, position: Int)
    }

    var autoPlayInterval: Int = 3000

    private val pager = ViewPager2(context)
    private val handler = Handler(Looper.getMainLooper())
    private var itemLayoutId = 0
    private var models: List<Any?> = emptyList()
    private var adapter: Adapter<Any?>? = null
    private var indicator: MBannerIndicator? = null
    private var clickListener: OnBannerItemClickListener? = null

    /** The number of models, whatever page is shown. */
    val realCount: Int
        get() = models.size

    private val autoPlay = object : Runnable {
        override fun run() {
            if (realCount > 1) pager.currentItem = (pager.currentItem + 1) % realCount
            if (autoPlayInterval > 0) handler.postDelayed(this, autoPlayInterval.toLong())
        }
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager.adapter = PageAdapter()
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator?.select(position)
            }
        })
    }

    fun <T> setData(layoutResId: Int, data: List<T>?) {
        itemLayoutId = layoutResId
        models = data.orEmpty()
        pager.adapter?.notifyDataSetChanged()
        restartAutoPlay()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> setAdapter(adapter: Adapter<T>) {
        this.adapter = adapter as Adapter<Any?>
        pager.adapter?.notifyDataSetChanged()
    }

    /** [indicator] follows the shown page. */
    fun setOnPageChangeListener(indicator: MBannerIndicator?) {
        this.indicator = indicator
    }

    fun setOnBannerItemClickListener(listener: OnBannerItemClickListener?) {
        clickListener = listener
    }

    private fun restartAutoPlay() {
        handler.removeCallbacks(autoPlay)
        if (autoPlayInterval > 0 && realCount > 1) handler.postDelayed(autoPlay, autoPlayInterval.toLong())
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(autoPlay)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restartAutoPlay()
    }

    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(itemLayoutId, parent, false)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun getItemCount(): Int = if (itemLayoutId == 0) 0 else models.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val model = models[position]
            adapter?.fillBannerItem(this@MBanner, holder.itemView, model, position)
            holder.itemView.setOnClickListener {
                clickListener?.onBannerItemClick(this@MBanner, holder.itemView, model, position)
            }
        }
    }
}
