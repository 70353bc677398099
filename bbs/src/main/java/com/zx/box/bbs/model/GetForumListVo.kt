/*
 * Groups three nullable lists of forum info: game forums, recommended forums and other forums.
 */
package com.zx.box.bbs.model

class GetForumListVo {
    var gameList: List<ForumInfoVo>? = null
    var recommendList: List<ForumInfoVo>? = null
    var otherList: List<ForumInfoVo>? = null
}
