package com.zx.box.bbs.model

class ReportReasonVo {
    /**
     * 举报原因
     */
    var content: String = ""
    var id: Long = 0
    /**
     * Every reason starts unchecked until isChecked is set.
     */
    var isChecked = false
}
