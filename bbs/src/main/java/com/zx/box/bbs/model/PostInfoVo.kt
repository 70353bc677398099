/*
 * Carries one forum post: its ids, raw content, counters, author and the logged-in user's follow
 * and like state, and it can be passed through a Parcel. The raw content string is parsed on
 * demand into contentList, and allContent joins the String pieces of that list. The Parcel
 * constructor and writeToParcel must keep the same field order. contentList is not written to the
 * Parcel, so it is rebuilt after unparceling.
 */
package com.zx.box.bbs.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose

import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.JsoupUtils

/**
 * @description 帖子信息
 */
@Keep
class PostInfoVo() : Parcelable {

    /**
     * Fields are read in exactly the order writeToParcel writes them; a null type or content
     * string becomes the text "null" through plus.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        forumId = parcel.readLong()
        gameId = parcel.readLong()
        type = "".plus(parcel.readString())
        content = "".plus(parcel.readString())
        contentType = parcel.readLong()
        commentCount = parcel.readInt()
        likesNumCount = parcel.readInt()
        viewNumCount = parcel.readInt()
        isFollow = parcel.readInt()
        time = parcel.readLong()
        userInfo = parcel.readParcelable(UserInfoVo::class.java.classLoader)
        loginUserPosition = parcel.readInt()
        forumName = parcel.readString()
        isLiked = parcel.readInt()
    }

    var id: Long = 0
    var forumId: Long = 0
    var gameId: Long = 0
    var type = ""
    var content = ""
    var forumName: String? = ""
    var contentType: Long = 0//根据这个字段解析

    //这个是通过解析原始content内容，得到具体的图文信息
    @Expose(serialize = false, deserialize = false)
    var contentList: MutableList<Any>? = null

    var commentCount: Int = 0
    var likesNumCount: Int = 0
    var viewNumCount: Int = 0
    var isFollow: Int = 0 //是否关注 0没关注
    var time: Long = 0 //此帖的发表/编辑时间
    var userInfo: UserInfoVo? = null
    var loginUserPosition = 0 //坛主，版主，官方
    var isLiked = 0//是否点赞 0没点赞，大于0点过赞

    /** The logged-in user's id (0 when logged out): a row hides "follow" on one's own post. */
    val myUserId: Long
        get() = CacheManager.getUserInfoCache().getUserInfo()?.id ?: 0L

    /**
     * Caches the parse result in contentList, then concatenates only its String entries; for
     * example, a list of "Hi", a non-String entry and " all" yields "Hi all".
     */
    val allContent: String
        get() {
            // Parsing runs only while contentList is null, so an empty content with no list
            // returns an empty string, and a list that was set directly is used as it is.
            if (content.isNotEmpty() && contentList == null) {
                contentList = JsoupUtils.parse(content)
            }
            val contentTemp = (contentList ?: return "").mapNotNull {
                if (it is String) {
                    return@mapNotNull it
                }
                return@mapNotNull null
            }.toMutableList()
            var temp = ""
            contentTemp.forEach {
                temp += it
            }
            return temp
        }

    /**
     * Unlike allContent, this parses content again on every access and caches nothing.
     */
    val allContentPureStr: String
        get() {
            return JsoupUtils.parseStr(content)
        }

    /**
     * contentList and the derived properties are not written, and any new field must be added here
     * and in the Parcel constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(forumId)
        parcel.writeLong(gameId)
        parcel.writeString(type)
        parcel.writeString(content)
        parcel.writeLong(contentType)
        parcel.writeInt(commentCount)
        parcel.writeInt(likesNumCount)
        parcel.writeInt(viewNumCount)
        parcel.writeInt(isFollow)
        parcel.writeLong(time)
        // userInfo may be null; the constructor restores it with UserInfoVo's class loader.
        parcel.writeParcelable(userInfo, flags)
        parcel.writeInt(loginUserPosition)
        parcel.writeString(forumName)
        parcel.writeInt(isLiked)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostInfoVo> {
        override fun createFromParcel(parcel: Parcel): PostInfoVo {
            return PostInfoVo(parcel)
        }

        override fun newArray(size: Int): Array<PostInfoVo?> {
            return arrayOfNulls(size)
        }
    }
}
