package com.zx.box.bbs.vm

/**
 * The CommentPraise screen: loads and likes its items through [BaseInfoViewModel].
 */
class CommentPraiseViewModel : BaseInfoViewModel()
