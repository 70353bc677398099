/*
 * Holds the state for the user's own guild screen. loadMyGuild fetches the guild and sets the
 * joined flag, the member record, the guild info and the labels. When the user has joined, the
 * base class's refresh/load-more helper fetches members page by page. After each page, the total
 * updates maxPage and memberCount, and regroupMembers splits the accumulated member list into rows
 * for display. quitGuild calls the repository with the current guild id under a loading dialog,
 * then reloads the guild on success.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.common.model.PopMoreVo
import com.zx.box.mine.R
import com.zx.box.mine.model.GuildLabelVo
import com.zx.box.mine.model.GuildMemberVo
import com.zx.box.mine.model.MyGuildInfoVO
import com.zx.box.mine.repo.GuildRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.log.BLog
import com.zx.box.mine.util.GuildLabelUtils

class MyGuildViewModel : RefreshLoadMoreViewModel() {

    private val guildRepository by lazy {
        GuildRepository()
    }

    /**
     * Members per row in memberRows; regroupMembers starts a new row whenever the index is a
     * multiple of this.
     */
    private val rowSize = 5

    var guildInfo = MutableLiveData<MyGuildInfoVO>()
    var guildUser = MutableLiveData<GuildMemberVo>()
    var maxPage = MutableLiveData(0)
    var memberCount = MutableLiveData(0)

    var joined = MutableLiveData(false)

    var members: MutableLiveData<MutableList<GuildMemberVo>> =
        MutableLiveData<MutableList<GuildMemberVo>>(arrayListOf())

    var memberRows: MutableLiveData<MutableList<MutableList<GuildMemberVo>>> =
        MutableLiveData<MutableList<MutableList<GuildMemberVo>>>(arrayListOf())

    var labels = MutableLiveData<List<GuildLabelVo>>(arrayListOf())

    var menuItems: MutableList<PopMoreVo> = arrayListOf()

    fun setJoined(value: Boolean) {
        joined.value = value
        // Only a true value starts a member refresh; false just updates the flag and leaves
        // already loaded members and rows untouched.
        if (joined.value == true) {
            loadMembers()
        }
    }

    init {
        // The 20dp spacing is converted to pixels and passed twice to the single quit menu entry.
        val space = DensityUtil.dp2px(20.0f).toInt()

        menuItems.add(
            PopMoreVo(
                ResourceUtils.getString(R.string.mine_guild_quit), 0, false, 0,
                0,
                space, space
            )
        )
        setPageInfo(1, 100, 1, 0)
    }

    fun loadMyGuild() {
        launchResult2(block = {
            guildRepository.getMyGuild()
        }, onComplete = { state ->
            state.adapterUiFromResponseSingle2({ it ->
                it?.let {
                    // isJoin is an integer flag, and any non-zero value counts as joined. This
                    // starts loadMembers before setGuildInfo runs.
                    setJoined(it.isJoin != 0)
                    guildUser.value = it.guildUserVO
                    setGuildInfo(it.myGuildInfoVO)
                }

            }, { _, _ -> })
        })
    }

    fun loadMembers(isLoadMore: Boolean = false) {
        BLog.log("isLoadMore=$isLoadMore,pageTool=${pageInfo.value}")
        // After each page, maxPage becomes total minus one and memberCount becomes total; for
        // example, a total of 12 gives a maxPage of 11. Rows are then rebuilt from the whole
        // members list, and pageInfo.value must be non-null.
        loadRefreshOrMoreList(isLoadMore, members, scope = {
            guildRepository.getMyGuildMember(
                getPageNum(isLoadMore),
                pageInfo.value!!.pageSize
            )
        }, block = {
            setMaxPage(pageInfo.value!!.total - 1)
            memberCount.value = pageInfo.value!!.total
            regroupMembers()
        })
    }

    fun setMaxPage(cnt: Int) {
        maxPage.value = cnt
    }

    fun quitGuild() {
        // guildInfo.value is force-unwrapped inside the block, so loadMyGuild must have set the
        // guild info first. Both error paths close the dialog.
        setLoadDialog(true, ResourceUtils.getString(R.string.mine_guild_quiting))
        launchResult2(
            block = {
                guildRepository.quitGuild(guildInfo.value!!.guildInfoId)
            }, onError = {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            }, onComplete = { state ->
                state.adapterUiFromResponseSingle2(success = {
                    setSuccess(ResourceUtils.getString(R.string.mine_guild_quit_success))
                    loadMyGuild()
                    setLoadDialog(false)
                },error = {code, msg ->
                    setError(code, msg)
                    setLoadDialog(false)
                })
            }
        )
    }

    private fun setGuildInfo(value: MyGuildInfoVO?) {
        guildInfo.value = value
        // Labels are rebuilt whenever the guild info changes, including when it is null.
        labels.value = GuildLabelUtils.buildLabels(guildInfo.value?.guildLabelNames)
    }

    /**
     * Splits the loaded members into rows of [rowSize] entries.
     */
    fun regroupMembers() {
        // The row list is cleared in place, and the same list is reassigned so observers are
        // notified; for example, 12 members give rows of 5, 5 and 2.
        memberRows.value!!.clear()
        val total = members.value!!.size
        var index = 0
        // With no members, empty rows are published and the method returns before the loop reads
        // index 0.
        if (total <= index) {
            memberRows.value = memberRows.value
            return
        }
        var row: MutableList<GuildMemberVo>? = null
        do {
            if (index % rowSize == 0) {
                row = arrayListOf()
                memberRows.value!!.add(row)
            }
            // row is non-null here because index 0 always creates the first row.
            row!!.add(members.value!![index])
            index++
        } while (index < total)
        memberRows.value = memberRows.value
    }

    override fun onLoadMore() {
        loadMembers(true)
    }

    override fun onRefresh() {
        loadMembers()
    }

}
