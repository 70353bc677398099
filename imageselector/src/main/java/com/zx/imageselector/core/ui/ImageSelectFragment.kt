package com.zx.imageselector.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.loader.app.LoaderManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zx.imageselector.core.MediaItem
import com.zx.imageselector.core.MediaSelectConfig
import com.zx.imageselector.core.MediaSelections
import com.zx.imageselector.core.listener.OnItemClickListener

/**
 * The picker's grid: loads the device's pictures and toggles a picture's selection on a tap, up
 * to the most the config allows.
 */
class ImageSelectFragment : MediaLoaderFragment(), OnItemClickListener {

    private var adapter: MediaAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = RecyclerView(requireContext())
        recyclerView.layoutManager = GridLayoutManager(requireContext(), imageSpanCount)
        adapter = MediaAdapter(requireContext(), isShowCamera(), imageSpanCount, config).also {
            it.mOnItemClickListener = this
            recyclerView.adapter = it
        }
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LoaderManager.getInstance(this).initLoader(0, null, this)
    }

    override fun onDataLoaded(media: List<MediaItem>) {
        adapter?.setImages(media)
    }

    /** The camera tile (media null) takes no pictures here. */
    override fun onItemClick(media: MediaItem?, position: Int) {
        media ?: return
        val selected = MediaSelections.selectedMedias()
        if (media.isSelect) {
            media.isSelect = false
            selected.remove(media)
        } else if (selected.size < getMaxCount()) {
            media.isSelect = true
            selected.add(media)
        }
        adapter?.notifyItemChanged(position)
        (activity as? ImageSelectActivity)?.updateSelectCount()
    }

    fun refresh() {
        adapter?.notifyDataSetChanged()
    }

    companion object {
        fun newInstance(config: MediaSelectConfig?) = ImageSelectFragment().apply {
            arguments = Bundle().apply { putParcelable("media_select_config", config) }
        }
    }
}
