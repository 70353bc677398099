/*
 * Shows a reported post's parsed content as one view per text or image item.
 * setReportContentInfoVo stores the data and calls updateUI. updateUI returns early unless
 * checkContentHashCode() passes; otherwise it clears its children and adds a view for each String
 * or BbsImgVo item. Each view is given the id of the view added before it. getContent parses the
 * raw content once and caches the list on the data object, while getNewContentHashCode hashes only
 * the raw content string.
 */
package com.zx.box.bbs.widget

import android.content.Context
import android.util.AttributeSet
import com.zx.box.bbs.model.ReportContentInfoVo
import com.zx.box.common.model.BbsImgVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.JsoupUtils

class ReportContentView : BbsPostView {

    constructor(context: Context) : super(context) {
        initAttrs(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
    }

    /**
     * An empty parse result is parsed again on each call; with no data set, the result is null and
     * the !! in updateUI throws.
     */
    override fun getContent(): List<Any>? {
        if (reportContentInfoVo?.contentList.isNullOrEmpty()) {
            reportContentInfoVo?.contentList = JsoupUtils.parse(reportContentInfoVo?.content)
        }
        return reportContentInfoVo?.contentList
    }

    override fun getNewContentHashCode(): Int {
        // A null object or null content hashes to 0.
        return reportContentInfoVo?.content.hashCode()
    }

    private var reportContentInfoVo: ReportContentInfoVo? = null

    fun setReportContentInfoVo(reportContentInfoVo: ReportContentInfoVo?) {
        this.reportContentInfoVo = reportContentInfoVo

        updateUI()
    }

    override fun updateUI() {
        if (!checkContentHashCode()) {
            return
        }
        super.updateUI()
        removeAllViews()

        // Holds the id of the last view added. Items of other types add nothing and leave it
        // unchanged, so the next view refers to the one before them.
        var lastViewId: Int = 0

        for (i in 0..getContent()!!.size - 1) {
            val item = getContent()!![i]

            // The first item passes topToTop 0, no topId and no margin; every later item passes
            // lastViewId and a 12 dp margin. If item 0 is of neither type, item 1 still takes the
            // later-item branch with lastViewId 0.
            if (item is String) {
                val v = createTextView(true)
                addTextView(
                    v,
                    item,
                    0,
                    topToTop = if (i == 0) 0 else -1,
                    topId = if (i == 0) -1 else lastViewId,
                    topMargins = if (i == 0) 0 else DensityUtil.dp2pxInt(context, 12F),
                )

                lastViewId = v.id
            } else if (item is BbsImgVo) {
                val v = createImageView()
                addImageViewDetail(
                    v,
                    item,
                    if (i == 0) 0 else -1,
                    if (i == 0) -1 else lastViewId,
                    if (i == 0) 0 else DensityUtil.dp2pxInt(context, 12F)
                )

                lastViewId = v.id
            }
        }
    }
}
