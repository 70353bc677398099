/*
 * Binds each ReportReasonVo to bbs_item_report_reason as reportReason, leaving display and any
 * selection styling to the layout.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemReportReasonBinding
import com.zx.box.bbs.model.ReportReasonVo

/**
 * @Description: 举报理由
 */
class ReportReasonAdapter : BaseQuickAdapter<ReportReasonVo, BaseViewHolder>(
    R.layout.bbs_item_report_reason
) {

    override fun convert(holder: BaseViewHolder, item: ReportReasonVo) {
        val dataBinding = DataBindingUtil.bind<BbsItemReportReasonBinding>(holder.itemView)
        // The flush below runs pending bindings now, so the reason shows in this pass; both steps
        // are skipped when bind yields null.
        dataBinding?.reportReason = item
        //立即执行databinding绑定
        dataBinding?.executePendingBindings()
    }

}
