package com.zx.imageselector.core.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import com.zx.imageselector.core.MediaLoader
import lib.common.selector.selection.SelectionManager
import lib.media.picker.model.entity.Media
import lib.media.picker.model.entity.MediaFolder
import lib.media.picker.model.entity.MediaSelectConfig

/**
 * Base for screens fed by MediaLoader; subclasses get each finished list through onDataLoaded.
 */
abstract class MediaLoaderFragment : Fragment(), LoaderManager.LoaderCallbacks<List<Media>> {

    val folders = ArrayList<MediaFolder>()
    var config: MediaSelectConfig? = null
        private set
    var restoreSelection = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        // config stays null without arguments; the getters below then fall back to defaults.
        config = if (arguments == null) {
            null
        } else arguments.getParcelable<Parcelable>("media_select_config") as MediaSelectConfig?
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<List<Media>> {
        return MediaLoader(activity!!, id, args, config)
    }

    override fun onLoadFinished(loader: Loader<List<Media>>, data: List<Media>?) {
        // In camera-only mode loaded data is ignored entirely.
        if (isOpenCameraOnly()) {
            return
        }
        if (data == null) {
            return
        }

        if (loader is MediaLoader) {
            // Folders are replaced on every load, so a reload does not duplicate them.
            if (!folders.isEmpty()) {
                folders.clear()
            }
            folders.addAll(loader.getSelections())
            if (restoreSelection) {
                restoreSelectedItems(data)
            }
            onDataLoaded(data)

        }

    }

    override fun onLoaderReset(loader: Loader<List<Media>>) {

    }

    fun restoreSelectedItems(data: List<Media>?) {
        // Only select mode 1, also the default without config, marks paths from originData as
        // selected.
        if (getSelectMode() == 1) {
            val currentSelection = SelectionManager.selected()
            // mark the items whose paths were passed in originData as selected
            config?.originData?.forEach { path ->
                if (data == null) {
                    // This only skips to the next path; it does not leave the loop.
                    return@forEach
                }
                for (media in data) {
                    if (media.path == path) {
                        media.isSelect = true
                        // Keeps an item already in the selection from being added twice.
                        if (!currentSelection.contains(media)) {
                            currentSelection.add(media)
                        }
                        break
                    }
                }
            }
        }
        // Runs in every select mode and hands over the whole loaded list.
        SelectionManager.setSelected(data)
    }

    abstract fun onDataLoaded(media: List<Media>)

    /** 是否需要相机 */
    fun isShowCamera(): Boolean {
        return config?.isShowCamera?:false;
    }

    /** 需要显示的列数 */
    val imageSpanCount: Int
        get() = if (config == null) {
            // Defaults without config: 4 columns, 9 items at most, select mode 1.
            4
        } else config!!.imageSpanCount

    /** 最大可选择数量 */
    fun getMaxCount(): Int {
        return if (config == null) {
            9
        } else config!!.maxCount
    }

    /** 选择模式 */
    fun getSelectMode(): Int {
        return if (config == null) {
            1
        } else config!!.selectMode
    }

    /** 是否直接打开相机 */
    fun isOpenCameraOnly(): Boolean {
        return config?.openCameraOnly ?: false
    }


    fun isPermissionDenied(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context!!, permission) != PackageManager.PERMISSION_GRANTED
    }
}
