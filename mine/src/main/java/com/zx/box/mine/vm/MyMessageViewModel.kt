/*
 * Loads the user's paged message list and marks messages as read, one at a time or all at once.
 * Refresh and load-more both go through loadList, which publishes pages into messages. A
 * single-read success patches the cached item in place, while an all-read success reloads the
 * list. Server failures and thrown errors both go to setError.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.common.model.MessageVo
import com.zx.box.common.model.PopMoreVo
import com.zx.box.mine.R
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils

class MyMessageViewModel : RefreshLoadMoreViewModel() {

    val mineRepository by lazy { MineRepository() }

    // 消息列表
    val messages: MutableLiveData<MutableList<MessageVo>> = MutableLiveData()

    /**
     * 全部已读气泡
     */
    val popMoreList = ArrayList<PopMoreVo>()

    /**
     * Builds the single "all read" popup entry, with 12dp of padding on the top, bottom and end.
     */
    init {
        val margin = DensityUtil.dp2px(12F).toInt()
        popMoreList.add(
            PopMoreVo(
                ResourceUtils.getString(R.string.mine_my_message_all_read),
                R.drawable.ic_mine_have_read,
                false,
                paddingBottom = margin,
                paddingTop = margin,
                paddingEnd = margin
            )
        )
    }

    override fun onRefresh() {
        loadList()
    }

    override fun onLoadMore() {
        loadList(true)
    }

    /**
     * pageInfo must already hold a value, or the !! throws when the request runs.
     */
    fun loadList(isLoadMore: Boolean = false) {
        loadRefreshOrMoreList(
            isLoadMore,
            messages,
            {
                mineRepository.getMessageList(
                    pageNum = getPageNum(isLoadMore),
                    pageSize = pageInfo.value!!.pageSize
                )
            }
        )
    }

    fun markMessageRead(appNewsId: Long, onSuccess: (appNewsId: Long) -> Unit) {
        // An id of 0 sends no request, and onSuccess is never called.
        if (appNewsId == 0L) return
        launchResult2({
            mineRepository.messageRead(appNewsId)
            }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }) {
            it.adapterUiFromResponseSingle2({
                // The callback runs before the local update, so it still sees the old isChecked
                // value.
                onSuccess(appNewsId)
                updateReadState(appNewsId, 1)
            }, { code, msg ->
                setError(code, msg)
            })
        }

    }

    fun markAllRead(complete: (() -> Unit)?) {
        launchResult2({
            mineRepository.messageReadAll()
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }) {
            it.adapterUiFromResponseSingle2({
                complete?.invoke()
                // Reloads the first page instead of patching each item, so the server's read flags
                // replace the cached ones.
                loadList()
            }, { code, msg ->
                setError(code, msg)
            })
        }
    }


    /**
     * Only the first matching item changes. Reassigning the same list re-notifies observers, which
     * would not see the in-place change otherwise.
     */
    fun updateReadState(id: Long, read: Int) {
        if (messages.value == null) return
        messages.value!!.forEach {
            if (it.appNewsId == id) {
                it.isChecked = read
                messages.value = messages.value
                return
            }
        }
    }

}
