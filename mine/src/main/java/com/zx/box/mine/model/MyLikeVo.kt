/*
 * Holds one like entry: a user's profile fields, the target post, comment and reply ids, the like
 * time and its type.
 */
package com.zx.box.mine.model

class MyLikeVo(
    val userId:Long,
    val userIcon:String,
    val frameIcon:String?,
    val levelIcon:String,
    val medalsIcon:String,
    val nickName:String,
    val postId:Long,
    val commentId:Long,
    val commentReplyId:Long,
    val likedTime:Long,
    val content:String,
    val likedType:Int,
    val isChecked:Int){

    /**
     * Codes for likedType: post, comment or reply.
     */
    companion object{
        const val LIKE_TYPE_POST = 1
        const val LIKE_TYPE_COMMENT = 2
        const val LIKE_TYPE_REPLY = 3
    }
}
