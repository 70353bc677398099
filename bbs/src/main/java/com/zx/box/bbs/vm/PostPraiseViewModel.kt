package com.zx.box.bbs.vm

/**
 * The PostPraise screen: loads and likes its items through [BaseInfoViewModel].
 */
class PostPraiseViewModel : BaseInfoViewModel()
