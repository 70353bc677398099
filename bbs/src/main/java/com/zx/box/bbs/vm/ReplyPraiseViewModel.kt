package com.zx.box.bbs.vm

/**
 * The ReplyPraise screen: loads and likes its items through [BaseInfoViewModel].
 */
class ReplyPraiseViewModel : BaseInfoViewModel()
