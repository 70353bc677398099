/*
 * RecyclerView adapter for a square-cell media grid, with an optional camera cell at position 0.
 * When showCamera is true, every adapter position is one past its index in medias, and getItem
 * returns null for the camera cell. Cell size is computed once in init from the screen width, the
 * space dimension and column. onBindViewHolder applies that size and per-column margins to each
 * cell before MediaHolder binds it. Clicks are forwarded with the possibly null item to
 * mOnItemClickListener.
 */
package com.zx.imageselector.core.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zx.imageselector.R
import com.zx.imageselector.core.MediaItem
import com.zx.imageselector.core.MediaSelectConfig
import com.zx.imageselector.core.listener.OnItemClickListener
import com.zx.imageselector.core.util.DisplayUtils

class MediaAdapter(
    context: Context,
    showCamera: Boolean,
    val column: Int,
    private val mediaConfig: MediaSelectConfig?
) : RecyclerView.Adapter<MediaHolder>() {

    /**
     * Entries may be null; setImages accepts a list with nullable items.
     */
    private val medias: MutableList<MediaItem?> = ArrayList()
    private val inflater: LayoutInflater =
        LayoutInflater.from(context)

    private var space = 0
    private val itemSize: Int
    private val maxCount: Int
    private val itemLayoutParams: FrameLayout.LayoutParams

    var mOnItemClickListener: OnItemClickListener? = null
    var showCamera: Boolean = showCamera
        set(value) {
            if (field == value) {
                return
            }
            field = value
            notifyDataSetChanged()
        }

    var itemsEnabled: Boolean = true
    var placeholderResId: Int
    var errorResId: Int

    fun getItem(position: Int): MediaItem? {
        return if (showCamera) {
            // With the camera shown, position 3 maps to medias[2].
            if (position == 0) null else medias[position - 1]
        } else {
            medias[position]
        }
    }

    override fun getItemCount(): Int {
        return if (showCamera) medias.size + 1 else medias.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (showCamera && position == 0) TYPE_CAMERA else TYPE_IMAGE
    }

    override fun onBindViewHolder(holder: MediaHolder, position: Int) {
        val media = getItem(position)
        val itemLayoutParams = holder.itemView.layoutParams
        val params: ViewGroup.MarginLayoutParams? = itemLayoutParams as? RecyclerView.LayoutParams
        params?.width = itemSize
        params?.height = itemSize
        params?.topMargin = space
        // Positions include the camera cell. With column 3, positions 2 and 5 get a left margin
        // only, 0 and 3 get a right margin only, and 1 and 4 get a full right and half left
        // margin. With column 1, every position takes the first branch.
        if ((position + 1) % column == 0) {
            params?.rightMargin = 0
            params?.leftMargin = space
        } else if (position % column == 0) {
            params?.rightMargin = space
            params?.leftMargin = 0
        } else {
            params?.rightMargin = space
            params?.leftMargin = space / 2
        }

        val frameLayoutParams = holder.imageView?.layoutParams as? FrameLayout.LayoutParams
        // The camera cell's image view keeps its layout size; only media cells are forced to
        // itemSize.
        if (showCamera) {
            if (position != 0) {
                frameLayoutParams?.width = itemSize
                frameLayoutParams?.height = itemSize
            }
        } else {
            frameLayoutParams?.width = itemSize
            frameLayoutParams?.height = itemSize
        }

        holder.bind(media, position)
        // For the camera cell, the listener receives a null media.
        holder.itemView.setOnClickListener {
            mOnItemClickListener?.onItemClick(media, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaHolder {
        val holder: MediaHolder
        // Both view types use MediaHolder; only the inflated layout differs.
        if (viewType == TYPE_CAMERA) {
            val view = inflater.inflate(R.layout.sl_list_item_camera, parent, false)
            holder = MediaHolder(view, this, maxCount, mediaConfig)
        } else {
            val view = inflater.inflate(R.layout.sl_list_item_image, parent, false)
            holder = MediaHolder(view, this, maxCount, mediaConfig)
        }

        return holder
    }

    fun setImages(images: List<MediaItem?>?) {
        medias.clear()
        // A null or empty list leaves the grid empty, or showing only the camera cell.
        if (images != null && images.size > 0) {
            medias.addAll(images)
        }
        notifyDataSetChanged()
    }

    fun getItemSize(): Int {
        return itemSize
    }

    companion object {
        private const val TYPE_CAMERA = 0
        private const val TYPE_IMAGE = 1
    }

    init {
        // Without a config, the limit is 9 and both placeholder and error use the default image
        // drawable.
        this.maxCount = mediaConfig?.maxCount ?: 9
        this.placeholderResId = mediaConfig?.placeholderResId ?: R.drawable.ic_sl_image_default
        this.errorResId = mediaConfig?.errorResId ?: R.drawable.ic_sl_image_default

        space = context.resources.getDimensionPixelSize(R.dimen.sl_space_size)
        // column must be at least 1, since it is a divisor. For example, a 1080 px screen, space 6
        // and column 4 give (1080 - 18) / 4 = 265 after integer division.
        itemSize = (DisplayUtils.getScreenWidth(context) - space * (column - 1)) / column
        itemLayoutParams = FrameLayout.LayoutParams(itemSize, itemSize)
    }
}
