/*
 * Collects what is being reported (game, forum, post, user, content) and a chosen reason, loads
 * the reason list, and submits the report. Most setters store a value and call updateActive.
 * updateActive recomputes isActive, which is true only when the forum, post, user, content and
 * reason ids are all nonzero. report does nothing until isActive is true. Otherwise it shows a
 * loading dialog around the repository call and hides it again on every outcome.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.bbs.R
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.ReportReasonVo
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.util.ResourceUtils
import com.zx.box.log.BLog
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.box.common.model.LoadDialog

class ReportViewModel : BaseDialogViewModel() {
    private val bbsRepository by lazy { BBSRepository() }
    /**
     * Items carry an isChecked flag that clickReasonListItem rewrites in place.
     */
    var reasonList: MutableLiveData<List<ReportReasonVo>> = MutableLiveData()
    var gameId = MutableLiveData<Long>(0)
    var forumId = MutableLiveData<Long>(0)
    var postId = MutableLiveData<Long>(0)
    var userId = MutableLiveData<Long>(0)
    var userNickName = MutableLiveData<String>("")
    var contentId = MutableLiveData<Long>(0)
    var contentType = MutableLiveData<Int>(0)
    /**
     * Reason id and text come from the clicked list item or from their setters.
     */
    private var reportReasonId = MutableLiveData<Long>(0)
    private var reportReason = MutableLiveData<String>("")
    var isActive = MutableLiveData<Boolean>(false)

    /**
     * Checks only the item at position and copies its id and content. A position outside the list
     * unchecks every item but keeps the previously chosen reason id and text.
     */
    fun clickReasonListItem(position: Int) {
        if (reasonList.value.isNullOrEmpty()) {
            return
        }
        (reasonList.value!!).let {
            for (i in it.indices) {
                it[i].isChecked = i == position
                if (it[i].isChecked) {
                    reportReasonId.value = it[i].id
                    reportReason.value = it[i].content
                }
            }
            // Assigning the same list instance back still notifies observers, so the view redraws
            // the new checked states.
            reasonList.value = it

        }
        updateActive()

    }

    fun load() {

        // A failed or refused load leaves reasonList as it was.
        launchResult2({ bbsRepository.getReportReasonList() }) {
            it.adapterUiFromResponseSingle2({ list ->
                reasonList.value = list
            }, { _, _ ->
            })
        }
    }


    fun report() {
        // isActive starts as false, so report is a no-op until updateActive has seen all required
        // ids.
        if (isActive.value!!.not()) {
            return
        }
        setLoadDialog(true, ResourceUtils.getString(R.string.bbs_reporting))
        launchResult2({
            bbsRepository.report(
                gameId.value!!,
                forumId.value!!,
                postId.value!!,
                userId.value!!,
                userNickName.value!!,
                contentId.value!!,
                contentType.value!!,
                reportReasonId.value!!,
                reportReason.value!!
            )
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        }) {
            // Success hides the loading with requestCode 7, on which ReportDialog reports success
            // and closes; a refusal only hides it, and the error callback above also sets an error text.
            it.adapterUiFromResponseSingle2({
                setLoadDialog(false, requestCode = LoadDialog.RequestCode.REPORT)
            }, { _, _ ->
                setLoadDialog(false)
            })
        }
    }


    fun setContentId(obj: Long) {
        contentId.value = obj
        updateActive()
    }

    fun setContentType(obj: Int) {
        contentType.value = obj
    }

    fun setForumId(obj: Long) {
        forumId.value = obj
        updateActive()
    }

    /**
     * updateActive logs gameId, but active does not check it, so a zero gameId does not block the
     * report.
     */
    fun setGameId(obj: Long) {
        gameId.value = obj
        updateActive()
    }

    fun setPostId(obj: Long) {
        postId.value = obj
        updateActive()
    }

    /**
     * Like setContentType and setUserNickName, this does not recompute isActive.
     */
    fun setReportReason(obj: String) {
        reportReason.value = obj
    }

    fun setReportReasonId(obj: Long) {
        reportReasonId.value = obj
        updateActive()
    }

    fun setUserId(obj: Long) {
        userId.value = obj
        updateActive()
    }

    fun setUserNickName(obj: String) {
        userNickName.value = obj
    }

    @Synchronized
    fun updateActive() {
        active()
        BLog.d(
            "gameId=${gameId.value},forumId=${forumId.value},userId=${userId.value},contentId=${contentId.value},reportReasonId=${reportReasonId.value}"
        )
    }

    private fun active() {
        // Example: forum 3, post 9, user 2, content 9 and reason 0 give false until a reason is
        // clicked; choosing reason 4 then gives true.
        isActive.value = (!(forumId.value == 0L)
                && !(postId.value == 0L)
                && !(userId.value == 0L)
                && !(contentId.value == 0L)
                && !(reportReasonId.value == 0L))
    }
}
