package com.zx.box.vm.cloud.ui

import androidx.fragment.app.FragmentManager
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.R
import com.zx.box.common.model.NoticeVo
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.widget.dialog.NoticeDialog

/**
 * A page that shows the cloud phones' notice (VMViewModel.loadCloudNotice) in a NoticeDialog: a
 * notice with text is shown once, until the server sends one with a newer time.
 */
interface NoticeDialogHost {

    var noticeDialog: NoticeDialog?

    fun showNoticeDialog(fragmentManager: FragmentManager, notice: NoticeVo?) {
        if (notice == null || notice.content.isBlank()) return
        if (MMKVUtils.getLong("vm_cloud_notice_shown_time", 0L) == notice.time) return
        if (DialogUtils.isShowing(noticeDialog)) return
        MMKVUtils.setLong("vm_cloud_notice_shown_time", notice.time)
        noticeDialog = NoticeDialog.NoticeDialogBuilder()
            .setContent(notice.content)
            .setPositiveBtnText(R.string.dialog_know)
            .build() as NoticeDialog
        noticeDialog?.show(fragmentManager)
    }
}
