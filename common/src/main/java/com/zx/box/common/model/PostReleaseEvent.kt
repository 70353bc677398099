/*
 * Carries game, forum, plate and post ids as a Parcelable, so they can be passed in an Intent or
 * Bundle.
 */
package com.zx.box.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 游戏id、论坛id、帖子板块id、帖子id
 */
class PostReleaseEvent(
    var gameId: Long = 0,
    var forumId: Long = 0,
    var plateId: Long = 0,
    var postId: Long = 0
) : Parcelable {
    /**
     * Reads the four longs in the same order that writeToParcel writes them; if only one side is
     * reordered, the ids come back swapped.
     */
    constructor(parcel: Parcel) : this() {
        gameId = parcel.readLong()
        forumId = parcel.readLong()
        plateId = parcel.readLong()
        postId = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(gameId)
        parcel.writeLong(forumId)
        parcel.writeLong(plateId)
        parcel.writeLong(postId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because the Parcelable contract looks for that name when it
     * rebuilds instances; newArray returns nulls.
     */
    companion object CREATOR : Parcelable.Creator<PostReleaseEvent> {
        override fun createFromParcel(parcel: Parcel): PostReleaseEvent {
            return PostReleaseEvent(parcel)
        }

        override fun newArray(size: Int): Array<PostReleaseEvent?> {
            return arrayOfNulls(size)
        }
    }

}
