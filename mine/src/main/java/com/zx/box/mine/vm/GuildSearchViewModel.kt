/*
 * Backs a guild search screen by holding the keyword, the search history, the name and ID results
 * with their counts, and the user's joined state as LiveData for a view to observe. Requests go
 * through a lazily created GuildRepository via launchResult2. Each response is split by
 * adapterUiFromResponseSingle2 into a success branch and a code/message failure branch. Joining
 * and deleting history show a loading dialog and hide it on every outcome, while the loads and
 * searches run silently and drop failures. searchGuilds reads joined, so loadMyGuild should finish
 * first for the add buttons to reflect membership.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.LoadDialog
import com.zx.box.mine.R
import com.zx.box.mine.model.GuildInfoVo
import com.zx.box.mine.model.GuildSearchHistory
import com.zx.box.mine.repo.GuildRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.box.common.util.ResourceUtils

class GuildSearchViewModel : BaseDialogViewModel() {

    /**
     * Filled once in init and handed out by getTips. Nothing shown rebuilds these titles when the
     * result lists change.
     */
    private val tips = mutableListOf<String>()
    private val repository: GuildRepository by lazy {
        GuildRepository()
    }

    /**
     * Set to true only by setLoading3 after a search returns data, and nothing shown sets it back
     * to false.
     */
    private val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    private val keyword: MutableLiveData<String> = MutableLiveData("")

    private val searchHistory: MutableLiveData<List<GuildSearchHistory>> = MutableLiveData(mutableListOf())

    //是否已加入任一家族；已加入时搜索结果中不显示“加入”按钮
    private val joined = MutableLiveData<Boolean>(false)

    //按家族名称搜索到的家族
    private val guildNameList = MutableLiveData<List<GuildInfoVo>>(mutableListOf())

    //按家族ID搜索到的家族
    private val guildIdList = MutableLiveData<List<GuildInfoVo>>(mutableListOf())

    /**
     * Holds the name count taken from the search response, not the size of guildNameList.
     */
    private val nameCount = MutableLiveData(0)

    /**
     * Holds the ID count taken from the search response, not the size of guildIdList.
     */
    private val codeCount = MutableLiveData(0)

    init {
        // 两个结果列表标题，按当前列表大小格式化
        tips.add(ResourceUtils.getString(R.string.mine_guild_name_cnt_b, guildNameList.value!!.size))
        // Both lists start empty, so each title is formatted with a count of 0.
        tips.add(ResourceUtils.getString(R.string.mine_guild_id_cnt_b, guildIdList.value!!.size))
    }

    fun setKeyword(value: String) {
        keyword.value = value
    }

    fun setNameCount(value: Int) {
        nameCount.value = value
    }

    fun delGuildHistory() {

        // The dialog is raised before the request, and each branch below lowers it, so no outcome
        // leaves it showing.
        setLoadDialog(true, ResourceUtils.getString(R.string.mine_guild_del_search_history_deleting))

        // The second lambda receives a failure that ErrorCodeUtils turns into text. The trailing
        // lambda handles a returned response.
        launchResult2({ getGuildRepository().delGuildHistory() },
            {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            }) { result ->
            result.adapterUiFromResponseSingle2({
                setSuccess(ResourceUtils.getString(R.string.mine_guild_del_search_history_delete_success))
                setLoadDialog(false)
                // Reloads the history so its LiveData drops the deleted entries.
                loadSearchGuildHistory()
            }, { code, msg ->
                setError(code, msg)
                setLoadDialog(false)
            })
        }
    }

    fun getGuildRepository(): GuildRepository {
        return repository
    }

    fun getSearchHistory(): MutableLiveData<List<GuildSearchHistory>> {
        return searchHistory
    }

    fun getCodeCount(): MutableLiveData<Int> {
        return codeCount
    }

    fun getGuildIdList(): MutableLiveData<List<GuildInfoVo>> {
        return guildIdList
    }

    fun getKeyword(): MutableLiveData<String> {
        return keyword
    }

    fun getNameCount(): MutableLiveData<Int> {
        return nameCount
    }

    fun getGuildNameList(): MutableLiveData<List<GuildInfoVo>> {
        return guildNameList
    }

    fun getTips(): MutableList<String> {
        return tips
    }

    fun getJoined(): MutableLiveData<Boolean> {
        return joined
    }

    fun setJoined(value: Boolean) {
        joined.value = value
    }

    fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }

    fun setLoading3(bo: Boolean) {
        loading.value = bo
    }


    fun joinGuild(guildInfoId: Long) {

        setLoadDialog(true, ResourceUtils.getString(R.string.mine_guild_adding))

        launchResult2({ getGuildRepository().joinGuild(guildInfoId) },
            {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            }) { result ->
            result.adapterUiFromResponseSingle2({
                setSuccess(ResourceUtils.getString(R.string.mine_guild_add_success))
                // Only this success path passes JOIN_GUILD, so an observer can tell a completed
                // join from other dismissals. joined is not updated here.
                setLoadDialog(false, requestCode = LoadDialog.RequestCode.JOIN_GUILD)
            }, { code, msg ->
                setError(code, msg)
                setLoadDialog(false)
            })
        }
    }

    fun loadMyGuild() {
        // 不显示进度loading和加载报错提示
        launchResult2({
            getGuildRepository().getMyGuild()
        }) { result ->
            result.adapterUiFromResponseSingle2({ it.run {
                if (this != null) {
                    // Any nonzero isJoin counts as joined. Null data leaves joined as it was.
                    setJoined(isJoin != 0)
                }
            }}, { _, _ ->

            })
        }
    }

    fun loadSearchGuildHistory() {
        // 不显示进度loading和加载报错提示
        launchResult2({
            getGuildRepository().getSearchGuildHistory()
        }) { result ->
            result.adapterUiFromResponseSingle2({ it.run {
                // Null data posts an empty list instead of keeping the previous history.
                this?.let {
                    getSearchHistory().value = this
                } ?: run {
                    getSearchHistory().value = mutableListOf()
                }
            }}, { _, _ ->

            })
        }

    }

    fun searchGuilds(guildName: String?) {
        // A null or empty name returns before any request, so earlier results stay on screen.
        guildName.isNullOrEmpty() && return
        launchResult2({
            getGuildRepository().searchGuilds(guildName)
        }) { result ->
            result.adapterUiFromResponseSingle2({ it.run {
                if (this != null) {
                    // joined is read when the response arrives. If loadMyGuild has not finished
                    // yet, joined is still false and every item shows the add button.
                    this.namelist?.forEach { guild ->
                        guild.isShowAdd = !getJoined().value!!
                    }
                    this.codelist?.forEach { guild ->
                        guild.isShowAdd = !getJoined().value!!
                    }

                    // Inside run the response is the innermost receiver, so namelist and codelist
                    // here are the response's fields. The same holds for the Int nameCount and
                    // codeCount passed below, not the view model's LiveData of those names.
                    getGuildNameList().value = namelist
                    getGuildIdList().value = codelist

                    setNameCount(nameCount)
                    setCodeCount(codeCount)
                    // Marks that results have arrived. A null response or a failure leaves every
                    // result field unchanged.
                    setLoading3(true)
                }
            }}, { _, _ ->

            })
        }

    }

    fun setCodeCount(value: Int) {
        codeCount.value = value
    }

}
