/*
 * Rotates loading tips through an observable text field every three seconds, with the tip list
 * cached once per day. On creation it reads the cached VMLoadingTips, and if that is missing or
 * not from today it fetches fresh tips and stores any non-empty result. startTips or showTips
 * launch one IO coroutine that cycles the tips until cancelTips cancels it. tipJob, checked under
 * a lock on this view model, stops a second loop from starting.
 */
package com.zx.box.vm.local.viewmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.ObservableField
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.DateUtil
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.vm.R
import com.zx.box.vm.local.repo.LocalVmRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.box.common.util.ResourceUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.util.Date

class VMLoadingViewModel : BaseDialogViewModel() {

    private var tipJob: Job? = null

    private val interval = 3000L
    val tipText = ObservableField<String>(ResourceUtils.getString(R.string.vm_rom_help_hint))
    private val repository = LocalVmRepository()

    private var tips = arrayOf(ResourceUtils.getString(R.string.vm_rom_help_hint))

    init {
        initTips()
    }

    private fun initTips() {
        if (isCacheStale()) {
            fetchTips()
        }
    }

    /**
     * A stale cache is still loaded into tips, so it shows while the fetch runs. Returns true only
     * when nothing is cached or its date is not today.
     */
    private fun isCacheStale(): Boolean {
        val tipsCache =
            MMKVUtils.getParcelable("vm_loading_tips", VMLoadingTips::class.java) ?: return true
        tips = tipsCache.tips
        return DateUtil.isToday(Date(tipsCache.date)).not()
    }

    /**
     * Waits the interval, steps to the next index with wrap-around, and recurses until the
     * coroutine is cancelled. With three tips, position 2 gives nextPos 3, which wraps to 0. It
     * reads the tips field on every step, so fetched tips take effect on the next tick.
     */
    private suspend fun rotateTip(position: Int) {
        delay(interval)
        val current = tips
        val nextPos = position + 1
        val newPosition = if (nextPos >= current.size) {
            0
        } else {
            nextPos
        }
        tipText.set(current[newPosition])
        rotateTip(newPosition)
    }

    fun showTips(data: Array<String>) {
        scopeIo { job ->
            synchronized(this@VMLoadingViewModel) {
                if (tipJob?.isActive == true) {
                    // 已经在播放
                    return@scopeIo
                }
                tipJob = job
            }
            // The first entry of data shows at once, but later steps come from tips.
            tipText.set(data[0])
            rotateTip(0)
        }
    }

    fun startTips() {
        if (tipJob?.isActive == true) {
            return
        }
        showTips(tips)
    }

    fun cancelTips() {
        if (tipJob?.isActive == true) {
            tipJob?.cancel()
        }
    }

    private fun fetchTips() {
        launchResult2({
            repository.tipsInfo()
        }) {
            // The failure handler is empty, so on error the cached or default tips stay in use.
            it.adapterUiFromResponseSingle2({
                it?.let {
                    if (it.isNotEmpty()) {
                        tips = it
                        MMKVUtils.setParcelable(
                            "vm_loading_tips",
                            VMLoadingTips(System.currentTimeMillis(), it)
                        )
                    }
                }
            }, { _, _ -> })
        }
    }

    @Keep
    data class VMLoadingTips(val date: Long, val tips: Array<String>) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.createStringArray()!!
        ) {
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as VMLoadingTips

            if (date != other.date) return false
            if (!tips.contentEquals(other.tips)) return false

            return true
        }

        override fun hashCode(): Int {
            return date.hashCode() * 31 + tips.contentHashCode()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(date)
            parcel.writeStringArray(tips)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<VMLoadingTips> {
            override fun createFromParcel(parcel: Parcel): VMLoadingTips {
                return VMLoadingTips(parcel)
            }

            override fun newArray(size: Int): Array<VMLoadingTips?> {
                return arrayOfNulls(size)
            }
        }

    }
}
