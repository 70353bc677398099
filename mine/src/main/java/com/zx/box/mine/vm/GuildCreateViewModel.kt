/*
 * Backs a guild-creation dialog: it loads selectable labels and explanatory text, tracks the
 * entered name and checked labels, and submits a create request. The `loading` flag is derived
 * from the current labels and name by `updateSubmitState`, and `createGuild` refuses to run unless
 * that flag is true. Results reach the dialog through the base class's error, success and
 * load-dialog setters.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData

import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.LoadDialog
import com.zx.box.mine.R
import com.zx.box.mine.model.GuildLabelVo
import com.zx.box.mine.repo.GuildRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.ext.getRealLength
import com.zx.box.mine.util.GuildLabelUtils

class GuildCreateViewModel : BaseDialogViewModel() {
    private val guildRepository: GuildRepository by lazy {
        GuildRepository()
    }

    // Whether a guild may be created: at least one label checked and a name entered
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val guildName: MutableLiveData<String> = MutableLiveData("")
    val guildLabels: MutableLiveData<List<GuildLabelVo>> = MutableLiveData(mutableListOf())
    private val explain: MutableLiveData<String> = MutableLiveData("")
    private val announcementUrl: MutableLiveData<String> =
        MutableLiveData("https://api.example/protocol/info/guildAnnouncements")

    /**
     * Replaces the whole list with the toggled copy, then recomputes the submit flag so checking
     * or unchecking a label can enable or disable creation.
     */
    fun toggleLabel(position: Int) {
        guildLabels.value = GuildLabelUtils.toggle(guildLabels.value, position)
        updateSubmitState()
    }

    /**
     * On success with a null body, nothing changes; a failed response hands its code and message
     * to `setError`.
     */
    fun loadGuildLabels() {
        launchResult2(block = {
            guildRepository.getGuildLabelList()
        }, onComplete = {
            it.adapterUiFromResponseSingle2({
                it?.let { t ->
                    setGuildLabels(t.guildLabels)
                    setExplain(t.explain)
                }
            }, { code, msg ->
                setError(code, msg)
            })
        })

    }

    fun setExplain(str: String) {
        explain.value = str
    }

    fun setGuildLabels(list: List<GuildLabelVo>?) {
        // A null list becomes empty, so `checkedSize` finds nothing checked and the submit flag
        // turns false.
        guildLabels.value = list ?: mutableListOf()
        updateSubmitState()
    }

    fun setGuildName(text: String) {
        guildName.value = text
    }

    fun setLoading2(bo: Boolean) {
        loading.value = bo
    }

    /**
     * For example, two checked labels and the name "ab" give true, while zero checked labels give
     * false whatever the name.
     */
    fun updateSubmitState() {
        val checkedLabelSize = GuildLabelUtils.checkedSize(guildLabels.value)
        if (checkedLabelSize > 0 && !guildName.value.isNullOrEmpty()) {
            setLoading2(true)
        } else {
            setLoading2(false)
        }
    }

    fun createGuild() {
        // Creation proceeds only while the flag from `updateSubmitState` is true.
        if (!loading.value!!) return
        val nameLen = (guildName.value ?: "").getRealLength()
        // Accepted lengths are 4 to 14 inclusive, as counted by getRealLength rather than by
        // String.length.
        if (nameLen < 4) {
            setError(ResourceUtils.getString(R.string.mine_create_guild_name_min4))
            return
        } else if (nameLen > 14) {
            setError(ResourceUtils.getString(R.string.mine_create_guild_name_max14))
            return
        }
        // The checked label ids are captured before the request starts.
        val labels = GuildLabelUtils.checkedId(guildLabels.value)
        setLoadDialog(true, ResourceUtils.getString(R.string.mine_create_guild_createing))
        // Every outcome closes the load dialog opened above: a thrown error, a failed response, or
        // success.
        launchResult2(block = {
            guildRepository.createGuild(guildName.value!!, null, labels)
        }, onError = {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        }, onComplete = {
            it.adapterUiFromResponseSingle2({
                setSuccess(ResourceUtils.getString(R.string.mine_create_guild_success))
                // On success, the close carries `CREATE_GUILD`, so an observer can tell that a
                // guild was actually created.
                setLoadDialog(false, requestCode = LoadDialog.RequestCode.CREATE_GUILD)
            }, { code, msg ->
                setError(code, msg)
                setLoadDialog(false)
            })
        })
    }
}
