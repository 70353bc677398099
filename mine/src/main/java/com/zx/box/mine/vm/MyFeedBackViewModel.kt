/*
 * Shows a feedback list with per-item read flags. The tab titles are built once, at construction.
 * Feedback pages come from MineRepository into feedBackList. allChecked is set from the extension
 * data after each load, and recomputed from the list whenever checkItem marks an item. markAllRead
 * sends no request while allChecked is true.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.mine.R
import com.zx.box.mine.model.FeedBackExtVo
import com.zx.box.mine.model.FeedBackVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.box.common.util.ResourceUtils

class MyFeedBackViewModel : RefreshLoadMoreViewModel() {

    private val mineRepository: MineRepository by lazy { MineRepository() }

    val feedBackList = MutableLiveData<MutableList<FeedBackVo>>()
    val feedBackExt = MutableLiveData<FeedBackExtVo?>()
    val allChecked = MutableLiveData(true)
    val selectedCount = MutableLiveData(0)

    val tabs = ArrayList<MarkTab>()
    init {
        setPageInfo(1, 10, 1, 0)
        tabs.add(MarkTab(ResourceUtils.getString(R.string.mine_feed)))
        // The second tab is added only if a user is logged in when the view model is created. A
        // later login does not add it, because init runs once.
        if (UserInfoUtils.isLogin()) {
            tabs.add(MarkTab(ResourceUtils.getString(R.string.mine_my_feed)))
        }
    }

    fun loadList(isLoadMore: Boolean = false) {
        // Signed-out users trigger no request, so feedBackList and feedBackExt keep their previous
        // values.
        if (UserInfoUtils.isNotLogin()) {
            return
        }
        loadRefreshOrMoreListWithExt(isLoadMore, feedBackList, feedBackExt, {
            mineRepository.myFeedbackListNew(
                getPageNum(isLoadMore),
                pageInfo.value!!.pageSize
            )
        }, {
            // Runs after a load. A null ext gives false, and only an ext whose isChecked equals 1
            // gives true.
            allChecked.value = feedBackExt.value != null && feedBackExt.value!!.isChecked == 1
            true
        })
    }

    fun checkItem(position: Int) {
        // Positions outside the loaded list are ignored: position 5 with 3 items does nothing.
        if (feedBackList.value != null && feedBackList.value!!.size > position) {
            feedBackList.value!![position].isChecked = 1
            // Assigning the same list back makes LiveData notify observers of the in-place flag
            // change.
            feedBackList.value = feedBackList.value
            updateAllChecked()
        }
    }

    fun markAllRead() {
        // Skips the request when every item is already marked.
        if (allChecked.value == true) {
            return
        }
        launchResult2(
            block = {
                mineRepository.myFeedbackReadAll()
            },
            onError = {
                setError(ErrorCodeUtils.getErrorString(it))
            },
            onComplete = {
                it.adapterUiFromResponseSingle2(success = {
                }, error = { code, message ->
                    setError(code, message)
                })
            }
        )
    }

    fun updateAllChecked() {
        // The list must be non-null here. Any item with isChecked 0 makes allChecked false, and an
        // empty list leaves it true.
        for (feedBack in feedBackList.value!!) {
            if (feedBack.isChecked == 0) {
                allChecked.value = false
                return
            }
        }
        allChecked.value = true
    }

    /**
     * The paging callbacks go to loadList and pass whether to append a page.
     */
    override fun onLoadMore() {
        loadList(true)
    }

    override fun onRefresh() {
        loadList(false)
    }
}
