/*
 * Keeps a LiveData list of posts for a refresh/load-more screen and applies single-post changes to
 * it: follow toggles, likes, edits, deletions and refreshes fetched by id from BBSRepository. Each
 * change edits the list held in list.value in place and then assigns the same instance back, which
 * is what makes observers redraw. Lookups go by post id and stop at the first match, so only the
 * first entry with a given id is touched. Network work runs through launchResult2, whose
 * completion callbacks write results back into the list or into updateFollowStatus.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.bbs.R
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.common.model.PostUpdateEvent
import com.zx.box.common.util.ResourceUtils
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

abstract class BasePostViewModel : RefreshLoadMoreViewModel() {
    /**
     * Created on first use, so all requests from one view model share this one repository
     * instance.
     */
    val bbsRepository: BBSRepository by lazy { BBSRepository() }

    /**
     * Starts as an empty ArrayList; the helpers below return early if the value is ever set to
     * null.
     */
    var list = MutableLiveData<MutableList<PostInfoVo>>(ArrayList())
    /**
     * Holds the list position whose follow state last changed, so observers can redraw that row;
     * -1 means no change yet.
     */
    val updateFollowStatus = MutableLiveData(-1)

    //替换列表中同 id 的帖子，找不到时插到最前面
    private fun upsertPost(info: PostInfoVo?) {
        info ?: return
        list.value ?: return
        val size = list.value!!.size
        if (size > 0) {
            for (i in 0 until size) {
                if (list.value!![i].id == info.id) {
                    // Setting the element alone does not notify observers; assigning the same list
                    // back to value does.
                    list.value!![i] = info
                    list.value = list.value
                    return
                }
            }
        }
        // Reached only when no id matched, so a post not yet listed is placed at index 0.
        list.value?.add(0, info)
        list.value = list.value
    }

    //替换列表中同 id 的帖子，找不到时不处理
    private fun replacePost(info: PostInfoVo?) {
        // Unlike upsertPost, an id absent from the list is ignored, so refreshes never add rows.
        info ?: return
        list.value ?: return
        val size = list.value!!.size
        if (size > 0) {
            for (i in 0 until size) {
                if (list.value!![i].id == info.id) {
                    list.value!![i] = info
                    list.value = list.value
                    return
                }
            }
        }
    }

    /**
     * 关注和取消关注
     */
    @Synchronized
    fun followClick(info: PostInfoVo?, position: Int) {
        info ?: return
        val myUserId = info.myUserId
        info.userInfo?.let {
            // When the author's userId equals myUserId nothing happens: no dialog is shown and no
            // request is sent.
            if (myUserId == it.userId) {
                return
            }
        }

        // Any isFollow value other than 1 is treated as not followed and sends a follow request.
        if (info.isFollow == 1) {
            setLoadDialog(true, ResourceUtils.getString(R.string.bbs_follow_canceling))
            launchResult2(
                {
                    bbsRepository.cancelFollow(
                        userId = info.userInfo!!.userId
                    )
                },
                {
                    setError(ErrorCodeUtils.getErrorString(it))
                    setLoadDialog(false)
                },
                {
                    setLoadDialog(false)
                    it.adapterUiFromResponseSingle2({
                        // The flag is flipped only after a successful response; on error the
                        // dialog closes and isFollow keeps its old value.
                        info.isFollow = 0
                        updateFollowStatus.value = position
                    })
                }
            )
        } else {
            setLoadDialog(true, ResourceUtils.getString(R.string.bbs_following))
            launchResult2(
                {
                    bbsRepository.follow(
                        userId = info.userInfo!!.userId
                    )
                },
                {
                    setError(ErrorCodeUtils.getErrorString(it))
                    setLoadDialog(false)
                },
                {
                    setLoadDialog(false)
                    it.adapterUiFromResponseSingle2({
                        info.isFollow = 1
                        updateFollowStatus.value = position
                    })
                }
            )
        }

    }


    /**
     * 根据id 查找位置
     */
    fun getPositionFormId(postId: Long?): Int? {
        // Returns the index of the first matching post, or null for a null id, a null list or no
        // match; e.g. ids [5, 9, 9] with postId 9 give 1.
        postId ?: return null
        list.value ?: return null
        val size = list.value!!.size
        if (size > 0) {
            for (i in 0 until size) {
                if (list.value!![i].id == postId) {
                    return i
                }
            }
        }
        return null
    }

    /**
     * 查看帖子数
     */
    fun lookPost(postId: Long?) {
        postId ?: return
        // An id of 0 is skipped without a request.
        if (postId == 0L) return
        launchResult2(
            block = { bbsRepository.getPostInfo(postId, true) },
            onComplete = {
                it.adapterUiFromResponseSingle2(success = { postInfoVo ->
                    postInfoVo?.let {
                        // replacePost is used, so a post that has left the list before the
                        // response arrives is not added back.
                        replacePost(
                            it
                        )
                    }
                })
            }
        )
    }

    /**
     * 修改帖子
     */
    fun updatePost(obj: PostUpdateEvent?) {
        obj ?: return
        list.value ?: return
        val size = list.value!!.size
        if (size > 0) {
            for (i in 0 until size) {
                if (list.value!![i].id == obj.id) {
                    // A deletion is applied locally at once; an edit is refetched from the server
                    // and swapped in when it returns.
                    if (obj.isDel) {
                        list.value!!.removeAt(i)
                        list.value = list.value
                    } else {
                        // The empty failure callback leaves the old entry unchanged when the fetch
                        // fails.
                        launchResult2(
                            block = { bbsRepository.getPostInfo(obj.id) },
                            onComplete = {
                                it.adapterUiFromResponseSingle2({ postInfoVo ->
                                    postInfoVo?.let {
                                        replacePost(
                                            it
                                        )
                                    }
                                }, { _, _ -> })
                            }
                        )
                    }
                    // Stops at the first match, so one event changes at most one entry; an id not
                    // in the list is ignored.
                    return
                }
            }
        }
    }

    fun updatePostToTop(id: Long) {
        if (id == 0L) return
        list.value ?: return
        val size = list.value!!.size
        if (size > 0) {
            for (i in 0 until size) {
                if (list.value!![i].id == id) {
                    // When the id is already listed, the fresh copy replaces it at its current
                    // index.
                    launchResult2(
                        block = { bbsRepository.getPostInfo(id) },
                        onComplete = {
                            it.adapterUiFromResponseSingle2({ postInfoVo ->
                                postInfoVo?.let {
                                    replacePost(
                                        it
                                    )
                                }
                            }, { _, _ -> })
                        }
                    )
                    return
                }
            }
        }

        // Not listed: the post is fetched and passed to upsertPost, which puts it at index 0 if it
        // is still absent when the response arrives.
        launchResult2(
            block = { bbsRepository.getPostInfo(id) },
            onComplete = {
                it.adapterUiFromResponseSingle2({ postInfoVo ->
                    postInfoVo?.let {
                        upsertPost(
                            it
                        )
                    }
                }, { _, _ -> })
            }
        )
    }


    /**
     * 点赞
     */
    fun userLiked(position: Int) {
        list.value ?: return
        // Only an index below the current size is used; the post object is captured here, so the
        // result is applied to this post even if the list changes during the request.
        if (position < list.value!!.size) {
            val vo = list.value!![position]
            launchResult2(
                block = {
                    bbsRepository.userLiked(
                        1,
                        postId = vo.id,
                        likedUserId = vo.userInfo!!.userId
                    )
                },
                onError = {
                    setError(ErrorCodeUtils.getErrorString(it))
                },
                onComplete = {
                    it.adapterUiFromResponseSingle2(
                        { liked ->
                            if (liked != null) {
                                // The new count comes from likesNumCountAfter, given the response
                                // and the count held before the request.
                                vo.likesNumCount = liked.likesNumCountAfter(vo.likesNumCount)
                                vo.isLiked = liked.isLiked
                            }
                            // The post changed in place is put back so that the list is emitted again.
                            replacePost(vo)
                        },
                        { _, msg ->
                            setError(msg)
                        }
                    )
                })
        }

    }


}
