/*
 * Base fragment for loading media. onCreate reads a MediaSelectConfig from the arguments, and
 * onCreateLoader hands it to a MediaLoader, so the config must be read first. When loading
 * finishes, the loader's folders replace `folders`, previously chosen paths can be marked as
 * selected, and the items go to the subclass through onDataLoaded. Each config getter returns a
 * fixed default when no config was passed.
 */
package com.zx.imageselector.core.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import com.zx.imageselector.core.MediaLoader
import com.zx.imageselector.core.MediaSelections
import com.zx.imageselector.core.MediaItem
import com.zx.imageselector.core.MediaFolder
import com.zx.imageselector.core.MediaSelectConfig

abstract class MediaLoaderFragment : Fragment(), LoaderManager.LoaderCallbacks<List<MediaItem>> {

    val folders = ArrayList<MediaFolder>()
    var config: MediaSelectConfig? = null
        private set
    /**
     * When false, onLoadFinished skips restoreSelectedItems completely, so the preview list in
     * MediaSelections is not updated either.
     */
    var restoreSelection = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        config = if (arguments == null) {
            null
        } else arguments.getParcelable<Parcelable>("media_select_config") as MediaSelectConfig?
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<List<MediaItem>> {
        // activity!! throws if the fragment is not attached when the loader is created.
        return MediaLoader(activity!!, id, args, config)
    }

    override fun onLoadFinished(loader: Loader<List<MediaItem>>, data: List<MediaItem>?) {
        // In camera-only mode, loaded results are dropped before folders or selections change.
        if (isOpenCameraOnly()) {
            return
        }
        if (data == null) {
            return
        }

        if (loader is MediaLoader) {
            if (!folders.isEmpty()) {
                folders.clear()
            }
            folders.addAll(loader.selections)
            if (restoreSelection) {
                restoreSelectedItems(data)
            }
            onDataLoaded(data)

        }

    }

    override fun onLoaderReset(loader: Loader<List<MediaItem>>) {

    }

    fun restoreSelectedItems(data: List<MediaItem>?) {
        // Only select mode 1 marks originData paths as selected, but every mode sets the preview
        // list below.
        if (getSelectMode() == 1) {
            val currentSelection = MediaSelections.selectedMedias()
            // mark the items whose paths were passed in originData as selected
            config?.originData?.forEach { path ->
                if (data == null) {
                    // return@forEach only skips the current path, so a null list skips every path.
                    return@forEach
                }
                for (media in data) {
                    if (media.path == path) {
                        media.isSelect = true
                        if (!currentSelection.contains(media)) {
                            currentSelection.add(media)
                        }
                        // Each path marks only its first matching item. The contains check keeps
                        // the shared selection free of duplicates when a load is repeated.
                        break
                    }
                }
            }
        }
        MediaSelections.setPreviewMedias(data)
    }

    abstract fun onDataLoaded(media: List<MediaItem>)

    /** 是否需要相机 */
    fun isShowCamera(): Boolean {
        return config?.isShowCamera?:false;
    }

    /** 需要显示的列数 */
    val imageSpanCount: Int
        get() = if (config == null) {
            // The defaults without a config are 4 columns, a maximum of 9 and select mode 1.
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
        // Any result other than PERMISSION_GRANTED counts as denied. context!! throws when the
        // fragment is detached.
        return ContextCompat.checkSelfPermission(context!!, permission) != PackageManager.PERMISSION_GRANTED
    }
}
