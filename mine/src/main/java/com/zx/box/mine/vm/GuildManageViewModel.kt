/*
 * Drives a guild management screen by loading the label list, then the user's guild, then the
 * paged member list, and publishing each through LiveData. Loads are chained. loadGuildLabels
 * always calls loadMyGuild, and loadMyGuild calls loadGuildMembers only when guild data arrives,
 * so member requests have a guild id. Position changes and leader transfers show a load dialog
 * around the network call. They then patch the cached lists in place and reassign the same
 * LiveData value so observers are notified.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.model.LoadDialog
import com.zx.box.common.util.ResourceUtils
import com.zx.box.log.BLog
import com.zx.box.mine.util.GuildLabelUtils
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.mine.R
import com.zx.box.mine.model.GuildLabelVo
import com.zx.box.mine.model.GuildMemberVo
import com.zx.box.mine.model.MyGuildInfoVO
import com.zx.box.mine.repo.GuildRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class GuildManageViewModel : RefreshLoadMoreViewModel() {


    private val guildRepositoryLazy by lazy { GuildRepository() }
    private val guildRepository: GuildRepository
        get() = guildRepositoryLazy
    val guildLabels = MutableLiveData<MutableList<GuildLabelVo>>(mutableListOf())
    val guildMembers = MutableLiveData<MutableList<GuildMemberVo>>(mutableListOf())
    val myGuildInfo = MutableLiveData<MyGuildInfoVO>()
    val guildUser = MutableLiveData<GuildMemberVo>()

/**
 * Removes only the first member whose userId matches and decrements the guild's member count. The
 * loop breaks right after removeAt, so the shifted indices are never read. A match assumes
 * myGuildInfo is already set.
 */
private fun removeMember(userId: Long) {
    val list = guildMembers.value ?: return
    val size = list.size
    for (i in 0 until size) {
        if (list[i].userId == userId) {
            list.removeAt(i)
            myGuildInfo.value!!.apply {
                members--
            }
            // The count was changed in place, so the same object is reassigned to re-emit it.
            myGuildInfo.value = myGuildInfo.value
            break
        }
    }
    // This re-emits the list even when no member matched.
    guildMembers.value = guildMembers.value
}

fun loadGuildLabels() {
    // Labels come first so that updateGuildInfo can merge the guild's own labels into this list.
    // Both branches call loadMyGuild, so the guild still loads if the labels fail.
    launchResult2({ guildRepository.getGuildLabelList() }) {
        it.adapterUiFromResponseSingle2({
            if (it != null) {
                setGuildLabels(it.guildLabels?.toMutableList())
            }
            loadMyGuild()
        }, { code, msg ->
            setError(code, msg)
            loadMyGuild()
        })
    }
}

fun loadMyGuild() {
    launchResult2({ guildRepository.getMyGuild() }) {
        it.adapterUiFromResponseSingle2({
            if (it != null) {
                guildUser.value = it.guildUserVO
                updateGuildInfo(it.myGuildInfoVO)
                // Members are requested only after myGuildInfo is set, because the member request
                // reads its guildInfoId with !!.
                loadGuildMembers()
            }
        }, { _, _ -> })
    }
}


override fun onRefresh() {
    loadGuildMembers()
}

override fun onLoadMore() {
    loadGuildMembers(true)
}

fun loadGuildMembers(isLoadMore: Boolean = false) {
    BLog.debug("isLoadMore=$isLoadMore,pageTool=${pageInfo.value}")
    loadRefreshOrMoreList(
        isLoadMore,
        guildMembers,
        {
            // The page number depends on isLoadMore. loadRefreshOrMoreList either replaces
            // guildMembers or appends to it. The call needs both myGuildInfo and pageInfo to be
            // non-null.
            guildRepository.getGuildMemberList(
                myGuildInfo.value!!.guildInfoId, getPageNum(isLoadMore), pageInfo.value!!.pageSize
            )
        })
}

fun setGuildLabels(guildLabels: MutableList<GuildLabelVo>?) {
    // A null argument becomes an empty list, so observers never receive null.
    this.guildLabels.value = guildLabels ?: mutableListOf()
}

private fun updateGuildInfo(item: MyGuildInfoVO?) {
    myGuildInfo.value = item
    // The merge reads myGuildInfo after the assignment above, so it uses the new guild's labels. A
    // null item passes null labels.
    guildLabels.value = GuildLabelUtils.mergeLabels(guildLabels.value, myGuildInfo.value?.guildLabels)
}

fun removeLabel(position: Int) {
    guildLabels.value = GuildLabelUtils.removeLabel(guildLabels.value, position)
}

fun setMemberPosition(position: Int, userId: Long) {
    // Without a loaded guild, no request is sent and no dialog is shown.
    myGuildInfo.value ?: return
    setLoadDialog(true)
    launchResult2({
        guildRepository.setPosition(myGuildInfo.value!!.guildInfoId, position, userId)
    }, {
        setError(ErrorCodeUtils.getErrorString(it))
        setLoadDialog(false)
    }) {
        it.adapterUiFromResponseSingle2(
            {
                setSuccess(ResourceUtils.getString(R.string.mine_guild_manage_set_success))
                // After the server succeeds, the matching cached member's positionType is updated
                // instead of reloading the list.
                setPosition(position, userId)
                setLoadDialog(false)
            },
            { code, msg ->
                // 20030: the member has already left the guild
                if (code == ErrorCodeUtils.GUIDL_MEMBER_SIGNED_OUT) {
                    setError(
                        code,
                        ResourceUtils.getString(R.string.mine_guidl_member_signed_out)
                    )
                    // The member is already gone on the server, so it is dropped from the local
                    // list and count.
                    removeMember(userId)
                } else setError(code, msg)

                setLoadDialog(false)
            }
        )
    }
}


private fun setPosition(position: Int, userId: Long) {
    val members = guildMembers.value ?: return
    for (member in members) {
        if (member.userId == userId) {
            member.positionType = position
            break
        }
    }
    guildMembers.value = guildMembers.value
}

fun transferLeader(transferLeader: GuildMemberVo?) {

    myGuildInfo.value ?: return
    // Transferring needs at least one selected label. The check runs before the dialog opens, so a
    // rejection leaves no dialog to close.
    if (GuildLabelUtils.countLabels(guildLabels.value) <= 0) {
        setError(ResourceUtils.getString(R.string.mine_guild_manage_selecct_label_min_hint))
        return
    }
    setLoadDialog(true)
    launchResult2({
        guildRepository.guildManage(
            myGuildInfo.value!!.guildInfoId,
            GuildLabelUtils.joinIds(guildLabels.value), transferLeader?.userId ?: 0L
        )
    }, {
        setError(ErrorCodeUtils.getErrorString(it))
        setLoadDialog(false)
    }) {
        it.adapterUiFromResponseSingle2(
            {
                setSuccess(ResourceUtils.getString(R.string.mine_guild_manage_set_success))
                // Only the success path closes the dialog with the SET_MASTER request code. The
                // failure paths close it without one.
                setLoadDialog(false, requestCode = LoadDialog.RequestCode.SET_MASTER)
            },
            { code, msg ->
                // 20030: the new leader has already left the guild
                if (code == ErrorCodeUtils.GUIDL_MEMBER_SIGNED_OUT) {
                    setError(
                        code,
                        ResourceUtils.getString(R.string.mine_guidl_set_master_member_signed_out)
                    )
                    // With a null transferLeader, nothing is removed locally.
                    transferLeader?.let { leader -> removeMember(leader.userId) }
                } else setError(code, msg)

                setLoadDialog(false)
            }
        )
    }
}


}
