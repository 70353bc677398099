/*
 * Holds an unread count and icon for one message category, defaulting to interactive.
 */
package com.zx.box.bbs.model

class NewsReminderVo {

    var newsNum: Int = 0
    var icon: String = ""
    var newsType: Int = NewsType.INTERACTIVE
}
