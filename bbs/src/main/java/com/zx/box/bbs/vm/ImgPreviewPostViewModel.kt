/*
 * Backs an image preview screen for one post. loadPost fetches the post for postId into info, and
 * a failure shows an error and closes the load dialog with the POST_ERROR code. saveImg downloads
 * an image, and the isSaving flag lets only one download run at a time. userLiked sends a like
 * request for the loaded post, changes that post in place and then re-posts info so observers
 * redraw.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.bbs.R
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.BitmapUtil
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.box.common.model.LoadDialog

class ImgPreviewPostViewModel : BaseDialogViewModel() {
    //保存图片
    var isSaving = false

    //跳转评论区
    var isGotoComment = false
    private val bbsRepository: BBSRepository by lazy { BBSRepository() }
    var myUserId: MutableLiveData<Long> = MutableLiveData(0L)
    var postId: MutableLiveData<Long> = MutableLiveData(0L)
    var info: MutableLiveData<PostInfoVo> = MutableLiveData()
    var isShowBt: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        // myUserId is read from the cached user info as soon as the view model is built.
        updateUserInfo()
    }

    fun loadPost() {
        // 0L means no post id has been set, so no request is sent.
        if (postId.value == 0L) {
            return
        }
        launchResult2(
            {
                bbsRepository.getPostInfo(postId.value!!)
            },
            {
                // A thrown request error also closes the load dialog, with the POST_ERROR code.
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false, null, LoadDialog.RequestCode.POST_ERROR)
            },
            {
                // The response is unwrapped: its data goes to setInfo and a server error message
                // goes to setError.
                it.adapterUiFromResponseSingle2(
                    { post -> setInfo(post) },
                    { _, msg -> setError(msg) }
                )
            }
        )
    }

    fun saveImg(url: String?) {
        if (url.isNullOrEmpty()) return
        // If a download is already running, this call is dropped, not queued.
        synchronized(this) {
            if (!isSaving) {
                isSaving = true
                BitmapUtil.downloadImageToFile(url) {
                    if (it) {
                        setSuccessId(R.string.save_gallery_success)
                    } else {
                        setErrorId(R.string.save_gallery_fail)
                    }
                    // The flag is reset only when downloadImageToFile reports back, so it stays
                    // set while the download runs.
                    isSaving = false
                }
            }
        }
    }

    fun updateUserInfo() {
        val userInfo = CacheManager.getUserInfoCache().getUserInfo()
        // Falls back to 0L when there is no cached user.
        myUserId.value = userInfo?.id ?: 0L
    }

    fun userLiked() {
        // Does nothing until loadPost has filled info.
        if (info.value == null) {
            return
        }
        launchResult2(
            {
                // Sends the post id and the id of the post's author.
                bbsRepository.userLiked(
                    1,
                    info.value!!.id,
                    info.value!!.userInfo!!.userId
                )
            },
            {
                setError(ErrorCodeUtils.getErrorString(it))
            },
            {
                it.adapterUiFromResponseSingle2(
                    { liked ->
                        if (liked != null) {
                            val post = info.value!!
                            // likesNumCountAfter works out the new count from the current one.
                            post.likesNumCount = liked.likesNumCountAfter(post.likesNumCount)
                            post.isLiked = liked.isLiked
                        }
                        // The same object is set again so that observers are told of the in-place
                        // change. This runs even when liked is null.
                        info.value = info.value
                    },
                    { _, msg -> setError(msg) }
                )
            }
        )
    }

    private fun setInfo(it: PostInfoVo) {
        info.value = it
    }
}
