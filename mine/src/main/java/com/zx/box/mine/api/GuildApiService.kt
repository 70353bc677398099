package com.zx.box.mine.api

import com.google.gson.JsonObject
import com.zx.box.mine.model.GetGuildLabelVo
import com.zx.box.mine.model.GuildMemberVo
import com.zx.box.mine.model.GuildRankVo
import com.zx.box.mine.model.GuildSearchHistory
import com.zx.box.mine.model.MyGuildVo
import com.zx.box.mine.model.SearchGuildsVo
import com.zx.net.PagedResultListVo
import com.zx.net.PagedResultListWithExtVo
import com.zx.net.ResultVo
import retrofit2.http.Body
import retrofit2.http.POST

/** The guild endpoints, named after the GuildRepository method that calls them. */
interface GuildApiService {

    @POST("/api/guild/createGuild")
    suspend fun createGuild(@Body body: JsonObject): ResultVo<Any>

    @POST("/api/guild/delGuildHistory")
    suspend fun getGuildInfo(): ResultVo<Any>

    @POST("/api/guild/getGuildLabelList")
    suspend fun getGuildLabelList(): ResultVo<GetGuildLabelVo>

    @POST("/api/guild/getGuildMemberList")
    suspend fun getGuildMembers(@Body body: JsonObject): PagedResultListVo<GuildMemberVo>

    @POST("/api/guild/getGuildRanklist")
    suspend fun getGuildRankList(@Body body: JsonObject): PagedResultListWithExtVo<GuildRankVo, GuildRankVo>

    @POST("/api/guild/getMyGuild")
    suspend fun getMyGuild(): ResultVo<MyGuildVo>

    @POST("/api/guild/getMyGuildMember")
    suspend fun getMemberList(@Body body: JsonObject): PagedResultListVo<GuildMemberVo>

    @POST("/api/guild/getSearchGuildHistory")
    suspend fun getGuildSearchHistory(): ResultVo<List<GuildSearchHistory>>

    @POST("/api/guild/guildManage")
    suspend fun updateGuild(@Body body: JsonObject): ResultVo<Any>

    @POST("/api/guild/joinGuild")
    suspend fun checkGuildPlatform(@Body body: JsonObject): ResultVo<Any>

    @POST("/api/guild/quitGuild")
    suspend fun getGuildDetail(@Body body: JsonObject): ResultVo<Any>

    @POST("/api/guild/searchGuilds")
    suspend fun searchGuilds(@Body body: JsonObject): ResultVo<SearchGuildsVo>

    @POST("/api/guild/setPosition")
    suspend fun updateMemberPosition(@Body body: JsonObject): ResultVo<Any>
}
