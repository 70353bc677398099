/*
 * Renders each ReportInfoVo in a BaseQuickAdapter list by handing it to the bbs_item_manage_report
 * data-binding layout as reportInfo.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemManageReportBinding
import com.zx.box.bbs.model.ReportInfoVo

/**
 * @Description: 后台管理-举报Adapter
 */
class ManageReportAdapter : BaseQuickAdapter<ReportInfoVo, BaseViewHolder>(
    R.layout.bbs_item_manage_report
) {

    override fun convert(holder: BaseViewHolder, item: ReportInfoVo) {
        // bind returns the view's existing binding when one is attached; if it yields null, the ?.
        // calls below skip the assignment and the flush.
        val dataBinding = DataBindingUtil.bind<BbsItemManageReportBinding>(holder.itemView)
        dataBinding?.reportInfo = item
        //立即执行databinding绑定
        dataBinding?.executePendingBindings()
    }

}
