package com.zx.box.bbs.vm

/**
 * The ReplyAndReply screen: loads and likes its items through [BaseInfoViewModel].
 */
class ReplyAndReplyViewModel : BaseInfoViewModel()
