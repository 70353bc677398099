/*
 * Loads three independent sets of grade data from MineRepository into LiveData: a banner summary,
 * paged level records, and the full list of levels. The banner and the levels are single requests.
 * Records use the base class's refresh/load-more paging, which onRefresh and onLoadMore start. No
 * method has to run before another.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.mine.model.LevelVo
import com.zx.box.mine.model.UserLevelBannerVo
import com.zx.box.mine.model.UserLevelRecordVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class MyGradeViewModel : RefreshLoadMoreViewModel() {
    private val mineRepository: MineRepository by lazy {
        MineRepository()
    }
    val userLevelBanner = MutableLiveData<UserLevelBannerVo>()
    val levelRecords = MutableLiveData<MutableList<UserLevelRecordVo>>()
    val allLevels = MutableLiveData<List<LevelVo>>()

    fun loadUserLevelBanner() {
        launchResult2(
            block = {
                mineRepository.userLevelBanner()
            },
            onComplete = {
                it.adapterUiFromResponseSingle2(success = {
                    userLevelBanner.value = it
                })
            }
        )
    }

    fun loadLevelRecords(isLoadMore: Boolean = false) {
        loadRefreshOrMoreList(
            isLoadMore,
            levelRecords,
            {
                // Only the page number is sent. Unlike the feedback list, this call passes no page
                // size.
                mineRepository.userLevelRecord(getPageNum(isLoadMore))
            }
        )
    }

    override fun onLoadMore() {
        loadLevelRecords(true)
    }

    override fun onRefresh() {
        loadLevelRecords(false)
    }

    fun loadAllLevels() {
        launchResult2(
            block = {
                mineRepository.getAllLevels()
            },
            onComplete = {
                it.adapterUiFromResponseSingle2(success = {
                    allLevels.value = it
                })
            }
        )
    }
}
