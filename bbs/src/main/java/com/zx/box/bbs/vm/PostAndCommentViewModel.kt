package com.zx.box.bbs.vm

/**
 * The PostAndComment screen: loads and likes its items through [BaseInfoViewModel].
 */
class PostAndCommentViewModel : BaseInfoViewModel()
