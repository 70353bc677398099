package com.zx.box.vm.cloud.model

/** The maintenance notice of a cloud phone under maintenance (status 9): its text. */
class UpholdNoticeVo(val content: String? = null)
