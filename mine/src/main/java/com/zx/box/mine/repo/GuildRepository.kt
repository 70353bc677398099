/*
 * Wraps the guild network calls of the mine module in suspend functions that the caller's
 * coroutine can await. Each method runs on Dispatchers.IO, forwards its arguments to a single
 * shared GuildRemoteSource and converts the returned result into a RequestLoadState with a helper
 * inherited from BaseRepository. Plain results use convertResultVo2RequestState, paged lists use
 * coverPageListResultVo2RequestState, and the rank list uses the variant with extension data. The
 * class keeps no state of its own besides the remote source.
 */
package com.zx.box.mine.repo

import com.zx.box.mine.model.GetGuildLabelVo
import com.zx.box.mine.model.GuildMemberVo
import com.zx.box.mine.model.GuildRankVo
import com.zx.box.mine.model.GuildSearchHistory
import com.zx.box.mine.model.MyGuildVo
import com.zx.box.mine.model.SearchGuildsVo
import com.zx.box.mine.module.GuildRemoteSource
import com.zx.net.PageResponseListVo
import com.zx.net.PageResponseListWithExtVo
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GuildRepository : BaseRepository() {
    /**
     * Created once per repository and reused by every method, so all calls made through one
     * repository share a single remote source.
     */
    private val guildRemoteSource = GuildRemoteSource()

    /**
     * withContext moves the blocking remote call onto the IO dispatcher and then resumes the
     * caller on its own context with the converted state. A nullable icon is passed through
     * unchanged.
     */
    suspend fun createGuild(
        guildName: String,
        icon: String?,
        guildLabels: String
    ) : RequestLoadState<Any> = withContext(Dispatchers.IO) {
        val result = guildRemoteSource.createGuild(guildName,icon,guildLabels)
        convertResultVo2RequestState(result)
    }

    suspend fun getGuildLabelList() : RequestLoadState<GetGuildLabelVo> = withContext(Dispatchers.IO) {
        val result = guildRemoteSource.getGuildLabelList()
        convertResultVo2RequestState(result)
    }

    /**
     * pageNum and pageSize reach the remote source unchanged, so paging rules such as the first
     * page number come from the remote source.
     */
    suspend fun getGuildMemberList(guildInfoId: Long, pageNum: Int, pageSize: Int) : RequestLoadState<PageResponseListVo<GuildMemberVo>> = withContext(Dispatchers.IO) {
        val result = guildRemoteSource.getGuildMembers(guildInfoId,pageNum,pageSize)
        coverPageListResultVo2RequestState(result)
    }

    suspend fun getMyGuildMember(pageNum: Int, pageSize: Int) : RequestLoadState<PageResponseListVo<GuildMemberVo>> = withContext(Dispatchers.IO) {
        val result = guildRemoteSource.getMemberList(pageNum,pageSize)
        coverPageListResultVo2RequestState(result)
    }

    /**
     * The remote source gets a fixed leading argument of 1 before the paging values. Both the row
     * type and the extension type are GuildRankVo.
     */
    suspend fun getGuildRanklist(pageNum: Int, pageSize: Int) : RequestLoadState<PageResponseListWithExtVo<GuildRankVo, GuildRankVo>> = withContext(Dispatchers.IO) {
        val result = guildRemoteSource.getGuildRankList(1,pageNum,pageSize)
        coverPageListWithExtResultVo2RequestState(result)
    }

    suspend fun getMyGuild() : RequestLoadState<MyGuildVo> = withContext(Dispatchers.IO) {
        val result = guildRemoteSource.getMyGuild()
        convertResultVo2RequestState(result)
    }

    suspend fun searchGuilds(guildName: String) : RequestLoadState<SearchGuildsVo> = withContext(Dispatchers.IO) {
        val result = guildRemoteSource.searchGuilds(guildName)
        convertResultVo2RequestState(result)
    }


    suspend fun joinGuild(guildInfoId: Long) : RequestLoadState<Any> = withContext(Dispatchers.IO) {
        val result = guildRemoteSource.checkGuildPlatform(guildInfoId,1)
        convertResultVo2RequestState(result)
    }

    suspend fun quitGuild(guildInfoId: Long) : RequestLoadState<Any> = withContext(Dispatchers.IO) {
        val result = guildRemoteSource.getGuildDetail(guildInfoId)
        convertResultVo2RequestState(result)
    }
    suspend fun delGuildHistory() : RequestLoadState<Any> = withContext(Dispatchers.IO) {
        val result = guildRemoteSource.getGuildInfo()
        convertResultVo2RequestState(result)
    }

    suspend fun getSearchGuildHistory() : RequestLoadState<List<GuildSearchHistory>> = withContext(Dispatchers.IO) {
        val result = guildRemoteSource.getGuildSearchHistory()
        convertResultVo2RequestState(result)
    }

    /**
     * When memberId is omitted it defaults to 0, and that 0 is forwarded to updateGuild as given.
     */
    suspend fun guildManage(guildInfoId: Long, guildLabels: String, memberId: Long = 0) : RequestLoadState<Any> = withContext(Dispatchers.IO) {
        val result = guildRemoteSource.updateGuild(guildInfoId,guildLabels,memberId)
        convertResultVo2RequestState(result)
    }

    /**
     * memberId also defaults to 0 here when omitted, and the value is forwarded with positionType
     * to updateMemberPosition.
     */
    suspend fun setPosition(guildInfoId: Long, positionType: Int, memberId: Long = 0) : RequestLoadState<Any> = withContext(Dispatchers.IO) {
        val result = guildRemoteSource.updateMemberPosition(guildInfoId,positionType,memberId)
        convertResultVo2RequestState(result)
    }
}
