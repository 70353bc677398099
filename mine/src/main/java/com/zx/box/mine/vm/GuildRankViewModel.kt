/*
 * Backs a guild ranking screen: it loads paged rank lists through the shared refresh/load-more
 * base, passing the user's own rank along as an extra value, and it lets the user join a guild.
 * Joining shows a load dialog, calls the repository and then reports success or error before
 * closing the dialog. Both onRefresh and onLoadMore route into loadList and differ only in the
 * isLoadMore flag.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.common.model.LoadDialog
import com.zx.box.mine.R
import com.zx.box.mine.model.GuildRankVo
import com.zx.box.mine.repo.GuildRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.box.common.util.ResourceUtils
import com.zx.box.log.BLog

class GuildRankViewModel : RefreshLoadMoreViewModel() {

    private val guildRepository: GuildRepository by lazy { GuildRepository() }

    var myRank = MutableLiveData(GuildRankVo())

    var rankList = MutableLiveData<MutableList<GuildRankVo>>(mutableListOf())

    fun joinGuild(guildInfoId: Long) {
        setLoadDialog(
            true,
            ResourceUtils.getString(R.string.mine_guild_adding)
        )
        // Transport failures go to onError, while server-side rejections arrive through
        // onComplete's error branch. Both paths close the dialog.
        launchResult2(

            block = { guildRepository.joinGuild(guildInfoId) },
            onError = {
                setError(
                    ErrorCodeUtils.getErrorString(
                        it
                    )
                )
                setLoadDialog(false)
            },
            onComplete = {
                it.adapterUiFromResponseSingle2(
                    success = {
                        setSuccess(
                            ResourceUtils.getString(R.string.mine_guild_add_success)
                        )
                        setLoadDialog(false, requestCode = LoadDialog.RequestCode.JOIN_GUILD)
                    },
                    error = { code, msg ->
                        setError(code, msg)
                        setLoadDialog(false)
                    }
                )
            }
        )
    }

    fun loadList(isLoadMore: Boolean = false) {
        BLog.log("isLoadMore=$isLoadMore,pageTool=${pageInfo.value}")
        loadRefreshOrMoreListWithExt(
            isLoadMore = isLoadMore,
            list = rankList,
            ext = myRank,
            scope = {
                guildRepository.getGuildRanklist(
                    getPageNum(isLoadMore),
                    pageInfo.value!!.pageSize
                )
            },
            setListBlock = {
                it.forEach {
                    // Elvis binds tighter than ==, so this is (id ?: 0L) == 0L. A null rank or an
                    // id of 0 gives true and shows the add button.
                    it.isShowAdd = myRank.value?.guildInfoId ?: 0L == 0L
                }
                it.sortBy {
                    it.seqId
                }
            }
        )
    }

    override fun onLoadMore() {
        loadList(true)
    }

    override fun onRefresh() {

        loadList()
    }
}
