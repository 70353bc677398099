package com.zx.box.bbs.vm

/**
 * The CommentAndReply screen: loads and likes its items through [BaseInfoViewModel].
 */
class CommentAndReplyViewModel : BaseInfoViewModel()
