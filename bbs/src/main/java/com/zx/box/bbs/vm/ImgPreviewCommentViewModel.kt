/*
 * Drives a comment's image preview dialog: it fetches one comment by id, saves a previewed image
 * to the gallery, and toggles the like on that comment. commentId must be set before loadComment,
 * or nothing is fetched. After a like or unlike call succeeds, the held CommentInfoVo is changed
 * in place and reassigned so observers refresh. A comment-update event carrying the comment id is
 * then posted on the bus, and a bury-point event is reported. The cached user's id is read once at
 * construction.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bbs.R
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.CommentInfoVo
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.model.CommentUpdateEvent
import com.zx.box.common.util.BitmapUtil
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class ImgPreviewCommentViewModel : BaseDialogViewModel() {

    private val bbsRepository: BBSRepository by lazy {
        BBSRepository()
    }

    /**
     * Set while a download is running so repeated save taps start only one download. The download
     * callback clears it.
     */
    var isSaving = false
    var myUserId: MutableLiveData<Long?> = MutableLiveData(0L)
    var commentId = MutableLiveData(0L)
    var info: MutableLiveData<CommentInfoVo?> = MutableLiveData()
    var isShowBt = MutableLiveData(false)

    var isGotoComment = false

    fun loadComment() {
        // The default id of 0 means no comment was chosen, so no request is made.
        if (commentId.value != 0L) {
            launchResult2({
                bbsRepository.getCommentInfo(commentId.value!!)
            }, {
                setError(ErrorCodeUtils.getErrorString(it))
                // Only the failure path closes the loading dialog, using request code 16.
                setLoadDialog(false, requestCode = 16)
            }, {
                it.adapterUiFromResponseSingle2(
                    { setInfo(it) },
                    { _, msg -> setError(msg) }
                )
            })
        }
    }

    fun saveImg(url: String?) {
        if (url == null || url.isEmpty()) {
            return
        }
        // Locks on the view model so the check and the set of isSaving happen as one step. A
        // second tap during a download returns at once.
        synchronized(this) {
            if (isSaving) {
                return
            }
            isSaving = true
            BitmapUtil.downloadImageToFile(url) { result ->
                if (result) {
                    setSuccessId(R.string.save_gallery_success)
                } else {
                    setErrorId(R.string.save_gallery_fail)
                }
                isSaving = false
            }
        }
    }

    fun updateUserInfo() {
        val userInfo = CacheManager.getUserInfoCache().getUserInfo()
        // With no cached user the id falls back to 0, the same as its starting value.
        myUserId.value = userInfo?.id ?: 0
    }

    fun userLiked() {
        if (info.value == null) {
            return
        }
        launchResult2(block = {
            bbsRepository.userLiked(
                2,
                info.value!!.postId,
                info.value!!.userDetail!!.userId,
                commentId = info.value!!.id
            )
        }, onError = {
            setError(ErrorCodeUtils.getErrorString(it))
        }, onComplete = {
            it.adapterUiFromResponseSingle2({
                if (it != null) {
                    // An isLiked of 0 means the like was removed. The count drops by one but is
                    // clamped at 0, so a count of 0 stays 0.
                    if (it.isLiked == 0) {
                        info.value!!.likesNumCount = info.value!!.likesNumCount - 1
                        if (info.value!!.likesNumCount < 0) {
                            info.value!!.likesNumCount = 0
                        }
                    } else {
                        info.value!!.likesNumCount = info.value!!.likesNumCount + 1
                    }
                    info.value!!.isLiked = it.isLiked
                    // The object was changed in place, which alone does not notify observers.
                    // Assigning it again does.
                    info.value = info.value
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                        .BBS_COMMENT_UPDATE_EVENT().post(CommentUpdateEvent(info.value!!.id))

                    // D0704 is reported when the comment is now liked, and D0705 otherwise.
                    val eventCode = if (it.isLiked == 1) "D0704" else "D0705"
                    // report helpers are extensions declared inside BuryPointUtils
                    with(BuryPointUtils) {
                        this@ImgPreviewCommentViewModel.reportBuryPoint(
                            "D07",
                            eventCode,
                            params = this@ImgPreviewCommentViewModel.buildReportParams(
                                forumId = info.value?.forumId,
                                floor = info.value?.floor
                            )
                        )
                    }
                }
            }, { _, msg -> setError(msg) })
        })
    }

    private fun setInfo(vo: CommentInfoVo?) {
        info.value = vo
    }

    /**
     * Runs after the property initializers above, so myUserId already exists when updateUserInfo
     * writes it.
     */
    init {
        updateUserInfo()
    }
}
