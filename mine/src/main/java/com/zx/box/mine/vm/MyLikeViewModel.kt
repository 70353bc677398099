/*
 * Serves a paged list of liked items with refresh and load-more, plus a one-entry popup menu for
 * marking everything read, and is also exposed as a routed service. Both paging callbacks go
 * through getMyLike, which fills likeList. Each read call, for all items or for one, goes to the
 * repository and then, on completion, runs the optional callback and refreshes the list.
 */
package com.zx.box.mine.vm

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.service.MyLikeViewModelService
import com.zx.box.mine.model.MyLikeVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ext.launchResult2

import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils

@Route(path = "/mine_module/service/my_like_read")
class MyLikeViewModel : RefreshLoadMoreViewModel(), MyLikeViewModelService {

    private val mineRepository: MineRepository by lazy { MineRepository() }
    val likeList = MutableLiveData<MutableList<MyLikeVo>>(mutableListOf())
    var popMoreList = mutableListOf<PopMoreVo>()

    init {
        // One 12dp value, converted to pixels, pads the start, top and end of the single popup
        // entry.
        val offsetX = DensityUtil.dp2px(12f).toInt()
        popMoreList.add(
            PopMoreVo(
                ResourceUtils.getString(com.zx.box.mine.R.string.mine_all_read),
                com.zx.box.mine.R.drawable.ic_mine_have_read,
                false,
                paddingStart = offsetX,
                paddingTop = offsetX,
                paddingEnd = offsetX
            )
        )
    }

    override fun onRefresh() {
        getMyLike()
    }

    override fun onLoadMore() {
        getMyLike(true)
    }

    fun getMyLike(isLoadMore: Boolean = false) {
        // isLoadMore picks the page number from getPageNum and is also passed on to
        // loadRefreshOrMoreList, with likeList as the target.
        loadRefreshOrMoreList(isLoadMore, likeList, {
            mineRepository.myLike(getPageNum(isLoadMore))
        })
    }

    /**
     * Completion runs the caller's callback first, then onRefresh reloads the list so read state
     * shows.
     */
    fun myLikeAllRead(complete: (() -> Unit)? = null) {
        launchResult2({
            mineRepository.myLikeAllRead()
        }, onComplete = {
            complete?.invoke()
            onRefresh()
        })
    }

    override fun myLikeRead(
        postId: Long,
        likedPostId: Long,
        likedType: Int,
        commentId: Long,
        commentReplyId: Long,
        complete: (() -> Unit)?
    ) {
        launchResult2({
            // All five ids go through unchanged, so the caller decides which post, comment or
            // reply the like refers to.
            mineRepository.myLikeRread(postId, likedPostId, likedType, commentId, commentReplyId)
        }, onComplete = {
            complete?.invoke()
            onRefresh()
        })
    }

    /**
     * Nothing to set up, so the context is ignored.
     */
    override fun init(context: Context) = Unit

}
