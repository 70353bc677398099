/*
 * Binds one MediaItem to a grid cell. It shows or hides the checkbox depending on whether the
 * adapter enables items, shows the duration label for media type 100, and loads the thumbnail
 * through ImageSelector's image loader, falling back to the placeholder. A click on the check
 * container is passed to the checkbox. The checkbox handler resets the check when MediaSelections
 * is already full, then reports the click to the adapter's item-click listener. Views are looked
 * up once when the holder is built, and any of them may be null.
 */
package com.zx.imageselector.core.ui

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.zx.imageselector.R
import com.zx.imageselector.ImageSelector
import com.zx.imageselector.core.MediaSelections
import com.zx.imageselector.core.ImageRequest
import com.zx.imageselector.core.MediaItem
import com.zx.imageselector.core.MediaSelectConfig
import java.io.File

class MediaHolder(itemView: View, val adapter: MediaAdapter, val maxCount: Int, val mediaConfig: MediaSelectConfig?) : RecyclerView.ViewHolder(itemView) {
    val imageView: ImageView? = itemView.findViewById(R.id.sl_image)
    val checkBox: AppCompatCheckBox? = itemView.findViewById(R.id.sl_checkmark)
    val checkContainer: View? = itemView.findViewById(R.id.sl_check_container)
    val videoIcon: ImageView? = itemView.findViewById(R.id.sl_video_icon)
    val videoTime: TextView? = itemView.findViewById(R.id.tv_video_time)

    init {
        // Storing the holder as the view's tag lets anything that holds only the item view get
        // back to this holder.
        itemView.setTag(this)
    }

    /**
     * A null item returns before any view is touched, so the cell keeps whatever the previous bind
     * left in it.
     */
    fun bind(data: MediaItem?, position: Int) {
        if (data == null) {
            return;
        }
        if (adapter.itemsEnabled) {
            checkBox?.let {
                it.visibility = View.VISIBLE
            }
            checkContainer?.let {
                // Listeners are set again on every bind so they capture the current data and
                // position after the holder is recycled.
                it.setOnClickListener {
                    onCheckContainerClick(this, it)
                }
            }
            checkBox?.let {
                it.setOnClickListener {
                    onCheckBoxClick(this, data, position, it)
                }
            }
            checkBox?.let {
                // The checked state always comes from data.isSelect, so a recycled cell never
                // keeps the previous item's check.
                it.isChecked = data.isSelect
            }
        } else {
            checkBox?.let {
                it.visibility = View.GONE
            }
        }

        // media type 100 shows the video icon and duration
        if (mediaConfig?.mediaType == 100) {
            videoIcon?.let {
                it.visibility = View.VISIBLE
            }
            videoTime?.let {
                it.visibility = View.VISIBLE
            }

            videoTime?.let {
                // Converts milliseconds to the nearest second: 1499 ms gives (1499+500)/1000 = 1,
                // and 1500 ms gives 2.
                it.text = formatDuration( (data.duration + 500) / 1000)
            }
        } else {
            videoIcon?.let { it.visibility = View.GONE }
            videoTime?.let { it.visibility = View.GONE }
        }

        if (TextUtils.isEmpty(data.path)) {
            imageView?.let {
                it.setImageResource(adapter.placeholderResId)
            }
        } else {
            // The path is non-null here because isEmpty was false. A file that no longer exists
            // shows the placeholder instead of going to the loader. imageView!! throws if the
            // layout has no sl_image.
            if (File(data.path!!).exists()) {
                ImageSelector.imageLoader().load(
                    imageView!!,
                    ImageRequest(data.path,
                    adapter.getItemSize(),
                    adapter.getItemSize(),
                    adapter.placeholderResId,
                    adapter.errorResId))
            } else {
                imageView?.let {
                    it.setImageResource(adapter.placeholderResId)
                }
            }
        }
    }

    /** 格式化时长 */
    fun formatDuration(duration: Int): String {
        // Zero-pads to mm:ss and does not split out hours: 7 gives "00:07", 45 gives "00:45", 125
        // gives minute 2, second 5, "02:05", and 3600 gives "60:00".
        if (duration < 10) {
            return "00:0$duration"
        }
        if (duration < 60) {
            return "00:$duration"
        }
        var second = duration % 60
        val minute = duration / 60
        if (minute < 10) {
            return if (second < 10) {
                "0$minute:0$second"
            } else "0$minute:$second"
        }
        return if (second < 10) {
            "$minute:0$second"
        } else "$minute:$second"
    }

    companion object {
        private fun onCheckContainerClick(holder: MediaHolder, view: View) {
            holder.checkBox?.performClick()
        }

        private fun onCheckBoxClick(holder: MediaHolder, data: MediaItem, position: Int, view: View) {
            // The click has already toggled the box. When the shared selection is at or above
            // maxCount, the box is forced back to unchecked, but the listener below is still
            // called either way.
            if (MediaSelections.selectedMedias().size >= holder.maxCount) {
                holder.checkBox?.isChecked = false
            }

            holder.adapter.mOnItemClickListener?.onItemClick(data, position);
        }
    }
}
