/*
 * Holds the state for a forum management screen: the forum id set by the caller, the forum info
 * fetched for it, and a navigation title list. load() requests the forum info only when forumId is
 * not 0. A successful non-null response first stores the forum and then fills navList from a
 * string-array resource, so the nav list stays empty until a forum has loaded.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.bbs.R
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.ForumInfoVo
import com.zx.box.common.util.ResourceUtils
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class BbsManageViewModel : BaseViewModel() {

    private val bbsRepository: BBSRepository by lazy {
        BBSRepository()
    }

    var forumId: MutableLiveData<Long> = MutableLiveData(0L)

    var navList: MutableLiveData<List<String>> = MutableLiveData(ArrayList())
    var forum: MutableLiveData<ForumInfoVo> = MutableLiveData(ForumInfoVo())

    fun load() {
        loadForumInfo()
    }

    /**
     * The lock covers only starting the request; the response is handled later, outside it.
     */
    @Synchronized
    private fun loadForumInfo() {
        // The default 0 means no forum is set, so nothing is requested until a caller assigns an
        // id.
        if (this.forumId.value != 0L) {
            launchResult2({
                bbsRepository.getForumInfo(forumId.value!!)
            }) {
                it.adapterUiFromResponseSingle2({
                    it?.run {
                        updateForum(this)
                        initNavList()
                    }
                }, { _, _ -> })
            }
        }
    }

    internal fun initNavList() {
        val navList = ResourceUtils.getStringArray(R.array.bbs_manage_nav_list)
        this.navList.value = navList.toMutableList()
    }

    internal fun updateForum(f: ForumInfoVo?) {
        forum.value = f
    }
}
