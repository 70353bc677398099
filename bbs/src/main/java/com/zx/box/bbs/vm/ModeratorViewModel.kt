/*
 * Loads a forum's official members and moderators in one request and exposes them as two lists.
 * loadList returns at once while forumId is 0. Otherwise launchResult2 runs the repository call,
 * and adapterUiFromResponseSingle2 passes the outcome to one of two callbacks.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.ModeratorInfoVo
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class ModeratorViewModel : BaseDialogViewModel() {


    private val bbsRepository by lazy { BBSRepository() }

    var forumId: MutableLiveData<Long> = MutableLiveData(0L)

    var officialList: MutableLiveData<List<ModeratorInfoVo?>> = MutableLiveData(ArrayList())

    var moderatorList:  MutableLiveData<List<ModeratorInfoVo?>> = MutableLiveData(ArrayList())

    fun loadList() {
        if (forumId.value == 0L) {
            return
        }
        launchResult2({
            bbsRepository.getHofModeratorInfo(forumId.value!!)
        }){
            it.adapterUiFromResponseSingle2({ info ->
                officialList.value = info?.officialMember
                moderatorList.value = info?.moderatorMember
            }, { _, _ ->
                officialList.value = ArrayList()
                moderatorList.value = ArrayList()
            })
        }
    }

}
