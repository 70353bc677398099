/*
 * Keeps a paged list of report entries for one forum and lets the screen drop a single entry by
 * id. Refresh and load-more both call loadList, which stays idle while forumId is 0. Otherwise it
 * requests the page chosen by getPageNum at the pageTool size and hands the call to
 * loadRefreshOrMoreList, which fills list.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.ReportInfoVo
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.log.BLog

class ManageReportViewModel : RefreshLoadMoreViewModel() {

    private val bbsRepository by lazy { BBSRepository() }

    var forumId: MutableLiveData<Long> = MutableLiveData(0L)

    var list: MutableLiveData<MutableList<ReportInfoVo>> = MutableLiveData(ArrayList())

    /**
     * Removes only the first entry whose id matches. A null id, a null list or no match changes
     * nothing and notifies no observer.
     */
    fun listRemoveAt(id: Long?) {
        if (id == null || list.value == null) {
            return
        }
        var i = 0
        val length = list.value!!.size
        while (i < length) {
            if (list.value!![i].id == id) {
                (list.value as MutableList).removeAt(i)
                // Re-post the same list so observers are notified
                list.value = list.value
                return
            }
            i++
        }
    }

    @Synchronized
    fun loadList(isLoadMore: Boolean = false) {
        if (forumId.value == 0L) {
            return
        }
        BLog.d("forumId=${forumId.value},isLoadMore=${isLoadMore},pageTool=${pageTool.value}")
        loadRefreshOrMoreList(isLoadMore, list, {
            bbsRepository.getReportList(
                forumId.value!!,
                pageNum =getPageNum(isLoadMore),
                pageSize = pageTool.value!!.pageSize
            )
        })
    }

    override fun onLoadMore() {
        loadList(true)
    }

    override fun onRefresh() {
        loadList()
    }
}
