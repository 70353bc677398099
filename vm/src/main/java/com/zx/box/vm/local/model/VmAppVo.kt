package com.zx.box.vm.local.model

import android.graphics.Bitmap
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zx.box.vm.local.ui.widget.VMLoadingProgressBar

/**
 * An app of the local VM list (one VM each, mirrored in Room's TMirrorApp). progressState is the
 * install step (7: the VM failed to boot), buildingState 0 not built / 1 building / 2 built;
 * loadingState and loadingProgress drive the row (0 loading, 1 done, 2 failed), isBoot whether its VM runs.
 */
open class VmAppVo(
    var appId: String? = null,
    var name: String? = null,
    var originName: String? = null,
    var packageName: String? = null,
    var icon: Bitmap? = null,
    var romId: Int = 0,
    var apkPath: String? = null,
    var progressState: Int? = 0,
    var buildingState: Int? = 0,
    var sn: Int? = 0,
    var orientation: Int? = 0,
    override val itemType: Int = 0,
) : MultiItemEntity {

    val isBoot = ObservableBoolean(false)
    val loadingState = ObservableInt(1)
    val loadingProgress = ObservableInt(0)

    /** Whether the VM of this app runs (the row shows only then). */
    var boot: Boolean
        get() = isBoot.get()
        set(value) = isBoot.set(value)

    /** Records an install step: the row loads with the step's progress. */
    fun updateProgressState(state: Int = 0, progress: Int = 0) {
        progressState = state
        loadingState.set(0)
        loadingProgress.set(progress)
    }

    /** Sets the row's loading state (0 loading, 1 done, 2 failed). */
    fun updateLoadingState(state: Int) {
        loadingState.set(state)
    }

    /** Starts the row over before a build: loading from progress 0. */
    fun refreshState() {
        progressState = 0
        loadingProgress.set(0)
        loadingState.set(0)
    }

    /** Binding adapters of the row (vm_item_app). */
    object VMLoadingState {
        /** The app's name, or its original name when it has none. */
        @JvmStatic
        fun name(textView: TextView, state: Int, name: String?, originName: String?) {
            textView.text = if (name.isNullOrEmpty()) originName else name
        }

        /** The progress ring: its progress, paused when the build failed. */
        @JvmStatic
        fun progress(bar: VMLoadingProgressBar, progress: Int, failed: Boolean) {
            bar.setProgress(progress)
            bar.setPause(failed)
        }
    }
}
