/*
 * Wraps the guild endpoints of GuildApiService. Each suspend method either packs its arguments
 * into a Gson JsonObject under fixed key names or sends nothing, then returns the service call's
 * result unchanged. The service is created through NetEngine the first time it is used. It is
 * reached only through getGuildApiService(), so all calls on one GuildRemoteSource share a single
 * service object. No state is kept between calls, and failures or error results from the service
 * are left for the calling coroutine to handle.
 */
package com.zx.box.mine.module

import com.zx.box.mine.api.GuildApiService
import com.google.gson.JsonObject
import com.zx.box.mine.model.GuildMemberVo
import com.zx.box.mine.model.GuildRankVo
import com.zx.box.mine.model.GuildSearchHistory
import com.zx.box.mine.model.MyGuildVo
import com.zx.box.mine.model.SearchGuildsVo
import com.zx.net.NetEngine
import com.zx.net.PagedResultListVo
import com.zx.net.PagedResultListWithExtVo
import com.zx.net.ResultVo

/**
 * 公会相关接口
 */
class GuildRemoteSource {

    /**
     * The lazy delegate builds the service on first access in its default synchronized mode, so
     * concurrent first calls still get one instance. JvmName renames the generated getter so that
     * on the JVM it does not clash with the public getGuildApiService().
     */
    @get:JvmName("lazyGuildApiService")
    private val guildApiService by lazy {
        NetEngine.getInstance().create(GuildApiService::class.java)
    }

    /**
     * 创建公会
     * @param guildName
     * @param icon
     * @param guildLabels
     */
    suspend fun createGuild(
        guildName: String?, icon: String?, guildLabels: String?
    ): ResultVo<Any> {
        val json = JsonObject()
        json.addProperty("guildName", guildName)
        // The icon is added only when it is non-null and non-empty. guildName and guildLabels are
        // always added, and Gson's addProperty stores a null argument as a JSON null.
        if (icon?.isNotEmpty() == true)
            json.addProperty("icon", icon)
        json.addProperty("guildLabels", guildLabels)
        return getGuildApiService().createGuild(json)
    }

    /**
     * 查看公会是否存在
     */
    suspend fun getGuildInfo() = getGuildApiService().getGuildInfo()

    /**
     * This public accessor is the one path to the lazily created service, and the first call here
     * triggers its creation.
     */
    fun getGuildApiService(): GuildApiService {
        return guildApiService
    }

    /**
     * 获得公会标签列表
     */
    suspend fun getGuildLabelList() = getGuildApiService().getGuildLabelList()

    /**
     * 获取公会成员列表
     */
    suspend fun getGuildMembers(
        guildInfoId: Long, pageNum: Int, pageSize: Int
    ): PagedResultListVo<GuildMemberVo> {
        // The guild id and paging values are sent exactly as given. No bounds check on pageNum or
        // pageSize is done here.
        val json = JsonObject()
        json.addProperty("guildInfoId", guildInfoId)
        json.addProperty("pageNum", pageNum)
        json.addProperty("pageSize", pageSize)
        return getGuildApiService().getGuildMembers(json)
    }

    /**
     * 获取公会积分排行列表
     */
    suspend fun getGuildRankList(
        platform: Int, pageNum: Int, pageSize: Int
    ): PagedResultListWithExtVo<GuildRankVo, GuildRankVo> {
        // The platform is passed through unchanged. The result is a page of GuildRankVo whose
        // extension is also a GuildRankVo, as declared by the service.
        val json = JsonObject()
        json.addProperty("platform", platform)
        json.addProperty("pageNum", pageNum)
        json.addProperty("pageSize", pageSize)
        return getGuildApiService().getGuildRankList(json)
    }

    /**
     * 我的公会页信息
     */
    suspend fun getMyGuild(): ResultVo<MyGuildVo> {
        return getGuildApiService().getMyGuild()
    }

    /**
     * 公会成员列表
     */
    suspend fun getMemberList(pageNum: Int, pageSize: Int): PagedResultListVo<GuildMemberVo> {
        val json = JsonObject()
        json.addProperty("pageNum", pageNum)
        json.addProperty("pageSize", pageSize)
        return getGuildApiService().getMemberList(json)
    }

    /**
     * 搜索公会的历史记录
     */
    suspend fun getGuildSearchHistory(): ResultVo<List<GuildSearchHistory>> {
        return getGuildApiService().getGuildSearchHistory()
    }

    /**
     * 更新公会信息  -- 公会标签
     */
    suspend fun updateGuild(
        guildInfoId: Long, guildLabels: String?, memberId: Long
    ): ResultVo<Any> {
        val json = JsonObject()
        json.addProperty("guildInfoId", guildInfoId)
        json.addProperty("guildLabels", guildLabels)
        // A memberId of 0 means the body carries only the guild id and labels. Any other id also
        // adds positionType, fixed at 1, and the memberId. For example, memberId 42 sends
        // guildInfoId, guildLabels, positionType 1 and memberId 42.
        if (memberId != 0L) {
            json.addProperty("positionType", 1)
            json.addProperty("memberId", memberId)
        }
        return getGuildApiService().updateGuild(json)
    }

    /**
     * 检查创建公会的
     */
    suspend fun checkGuildPlatform(guildInfoId: Long, platform: Int): ResultVo<Any> {
        // Both values are sent unchanged. The result's meaning is whatever the service reports.
        val json = JsonObject()
        json.addProperty("guildInfoId", guildInfoId)
        json.addProperty("platform", platform)
        return getGuildApiService().checkGuildPlatform(json)
    }

    /**
     * 获取工会信息
     * @param guildInfoId 公会id
     */
    suspend fun getGuildDetail(guildInfoId: Long): ResultVo<Any> {
        val json = JsonObject()
        json.addProperty("guildInfoId", guildInfoId)
        return getGuildApiService().getGuildDetail(json)
    }

    /**
     * 搜索公会信息
     * @param guildName 搜索的关键词
     */
    suspend fun searchGuilds(
        guildName: String?
    ): ResultVo<SearchGuildsVo> {
        val json = JsonObject()
        json.addProperty("guildName", guildName)
        return getGuildApiService().searchGuilds(json)
    }

    /**
     * 修改权限
     */
    suspend fun updateMemberPosition(
        guildInfoId: Long, positionType: Int, memberId: Long
    ): ResultVo<Any> {
        // Unlike updateGuild, here positionType comes from the caller. memberId is sent even when
        // it is 0.
        val json = JsonObject()
        json.addProperty("guildInfoId", guildInfoId)
        json.addProperty("positionType", positionType)
        json.addProperty("memberId", memberId)
        return getGuildApiService().updateMemberPosition(json)
    }

}
