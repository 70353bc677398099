/*
 * Holds a forum's hall-of-fame screen state as LiveData: forum id, top info, rank list with the
 * user's own entry, and app bar collapse state. Callers set a nonzero forum id first; load and
 * loadHofRankList then fetch with it and write results into the matching LiveData, passing
 * failures to setError.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.HofRankInfoVo
import com.zx.box.bbs.model.HofTopInfoVo
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.listener.AppBarLayoutStateChangeListener
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class ForumHofViewModel: BaseDialogViewModel() {

    private val bbsRepository: BBSRepository by lazy { BBSRepository() }

    //论坛id
    var forumId = MutableLiveData(0L)

    /**
     * Starts as an empty list, but a response lacking data or its rank list sets it to null, so
     * observers must accept null.
     */
    var hofRankList = MutableLiveData<MutableList<HofRankInfoVo>>(ArrayList())
    var myHofRankInfo = MutableLiveData<HofRankInfoVo>()

    var hofTopInfo = MutableLiveData(HofTopInfoVo())

    //折叠状态
    var appBarState = MutableLiveData(AppBarLayoutStateChangeListener.State.EXPANDED)

    fun load() {
        // Zero is the initial id, so no request is sent until a real forum id is set.
        if (forumId.value == 0L)
            return
        launchResult2 (
            {
                bbsRepository.getHofTopInfo(forumId.value!!)
            },
            {
                setError(ErrorCodeUtils.getErrorString(it))
            },
            { task ->
                task.adapterUiFromResponseSingle2(
                    { data -> hofTopInfo.value = data },
                    { errorMsg, _ -> setError(errorMsg) }
                )
            }
        )
    }


    /**
     * 加载排行列表
     */
    fun loadHofRankList(isLoadMore: Boolean = false) {
        if (forumId.value == 0L)
            return
        launchResult2 (
            {
                bbsRepository.getHofRank(forumId.value!!)
            },
            {
                setError(ErrorCodeUtils.getErrorString(it))
            },
            { task ->
                task.adapterUiFromResponseSingle2(
                    { data ->
                        hofRankList.value = data?.heatRankList?.toMutableList()
                        // Set from the same response as the list, so both change together.
                        myHofRankInfo.value = data?.heatUserRank
                    },
                    { errorMsg, _ -> setError(errorMsg) }
                )
            }
        )
    }
}
