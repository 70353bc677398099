/*
 * Backs a paged list of the user's dynamics, exposed as dynamicList LiveData, with refresh and
 * load-more handled by RefreshLoadMoreViewModel. It also builds a one-item pop-up menu for marking
 * all items read. Marking one item read calls the repository and then reloads the list.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.common.model.PopMoreVo
import com.zx.box.mine.R
import com.zx.box.mine.model.MyDynamicVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ext.launchResult2
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils

class MyDynamicViewModel : RefreshLoadMoreViewModel() {

    private val mineRepository: MineRepository by lazy {
        MineRepository()
    }

    val dynamicList: MutableLiveData<MutableList<MyDynamicVo>> = MutableLiveData(mutableListOf())

    val moreMenu: MutableList<PopMoreVo> = mutableListOf()

    init {
        // The value is 12dp converted to pixels and is used for the start, end and top padding of
        // the only menu entry.
        val padding: Int = DensityUtil.dp2px(12f).toInt()
        moreMenu.add(
            PopMoreVo(
                content = ResourceUtils.getString(R.string.mine_all_read),
                icon = R.drawable.ic_mine_have_read,
                false,
                paddingStart = padding,
                paddingEnd = padding,
                paddingTop = padding
            )
        )
    }


    /**
     * 动态列表
     */
    fun getMyDynamic(isLoadMore: Boolean = false) {
        // The shared loader fills dynamicList, and getPageNum picks the page from whether this is
        // a refresh or a load-more.
        loadRefreshOrMoreList(isLoadMore, dynamicList, {
            mineRepository.myDynamic(getPageNum(isLoadMore))
        })
    }

    /**
     * 单个标为已读
     */
    fun myDynamicRead(id: Long, createUserId: Long, complete: (() -> Unit)? = null) {
        // Only onComplete is given, so the caller's callback and the reload run once the call
        // ends, and no separate success or error handling is done here.
        launchResult2({
            mineRepository.myDynamicRead(id,createUserId)
        }, onComplete = {
            complete?.invoke()
            //刷新数据
            onRefresh()
        })
    }

    /**
     * 加载更多
     */
    override fun onLoadMore() {
        // The base class's load-more hook is routed to the same loader with isLoadMore set to
        // true.
        getMyDynamic(true)
    }

    /**
     * 刷新
     */
    override fun onRefresh() {
        // Called by the base class on refresh and after marking an item read.
        getMyDynamic()
    }

}
