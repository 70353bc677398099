package com.zx.box.common.model

/** A request to switch the community to a forum's post type (tag): bbsTagID within forumId. */
class BBSModuleSwitch(
    var forumId: Long = 0,
    var bbsTagID: Long = 0
)
