/*
 * Backs picking a new guild master: it pages through the members of the guild held in guildInfoId
 * and tracks one selected member. guildInfoId must hold a value before any load, because it is
 * unwrapped with !!.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.mine.model.GuildMemberVo
import com.zx.box.mine.repo.GuildRepository
import com.zx.box.log.BLog

class GuildTransferMasterViewModel : RefreshLoadMoreViewModel() {

    private val guildRepository: GuildRepository by lazy { GuildRepository() }

    var memberList = MutableLiveData<MutableList<GuildMemberVo>>(mutableListOf())

    var guildInfoId = MutableLiveData(0L)

    var selectedMember = MutableLiveData<GuildMemberVo>()

    fun loadMyGuildMember(isLoadMore: Boolean = false) {
        BLog.log("isLoadMore=$isLoadMore,pageTool=${pageInfo.value}")
        loadRefreshOrMoreList(
            isLoadMore = isLoadMore,
            list = memberList,
            scope = {
                guildRepository.getGuildMemberList(
                    guildInfoId.value!!,
                    getPageNum(isLoadMore),
                    pageInfo.value!!.pageSize
                )
            }
        )
    }

    fun selectMember(user: GuildMemberVo) {
        synchronized(memberList) {
            if (memberList.value != null) {
                memberList.value!!.forEach {
                    // The match is by userId, so every other entry is unchecked.
                    it.isCheck = it.userId == user.userId
                }
                selectedMember.value = user
                // The same list instance is reassigned so LiveData notifies observers of the
                // in-place isCheck changes. setValue must run on the main thread.
                memberList.value = memberList.value
            }
        }
    }

    override fun onLoadMore() {
        loadMyGuildMember(true)
    }

    override fun onRefresh() {
        loadMyGuildMember()
    }
}
