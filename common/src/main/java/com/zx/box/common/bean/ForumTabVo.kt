package com.zx.box.common.bean

/**
 * A forum among the community's tabs: its id, name, icon and page background (the user's
 * favourite forums, saved to the server in tab order).
 */
class ForumTabVo(var id: Long = 0L, var name: String = "", var icon: String = "") {
    var backgroundPic: String? = null
}
