/*
 * Fetches frame lists from MineRepository and splits each result into exclusive and rare lists
 * exposed as LiveData. Both loaders write the same two fields, so the call that finishes last
 * decides what observers see.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.FrameVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class FrameListViewModel : BaseDialogViewModel() {

    private val mineRepository by lazy {
        MineRepository()
    }

    var exclusiveFrames = MutableLiveData<List<FrameVo>>()
    var rareFrames = MutableLiveData<List<FrameVo>>()

    fun loadAcquiredFrameList() {
        launchResult2(
            {
                mineRepository.getAcquiredFrameList()
            }
        ) {
            it.adapterUiFromResponseSingle2({
                // A null result still yields empty lists, so these fields never receive null.
                exclusiveFrames.value = it?.exclusiveList ?: arrayListOf()
                rareFrames.value = it?.rareList ?: arrayListOf()
            }, { code, msg ->
                exclusiveFrames.value = arrayListOf()
                rareFrames.value = arrayListOf()
                setError(code, msg)
            })
        }
    }

    fun loadNotGainFrameList() {
        launchResult2(
            {
                mineRepository.getNotGainFrameList()
            }
        ) {
            it.adapterUiFromResponseSingle2({
                // Same mapping as the acquired loader, so observers cannot tell which call
                // produced the values.
                exclusiveFrames.value = it?.exclusiveList ?: arrayListOf()
                rareFrames.value = it?.rareList ?: arrayListOf()
            }, { code, msg ->
                exclusiveFrames.value = arrayListOf()
                rareFrames.value = arrayListOf()
                setError(code, msg)
            })
        }
    }
}
