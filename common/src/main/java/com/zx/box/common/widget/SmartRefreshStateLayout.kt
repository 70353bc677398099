/*
 * Extends SmartRefreshLayout so that a no-more-data hint read from the XML attribute reaches a
 * CustomSmartRefreshFooter, and so that classic headers and footers get fixed dip text sizes. The
 * constructor that takes attributes reads the hint, and setRefreshFooter copies it into the footer
 * as that footer is installed. The hint is copied only at that moment, so it must be set before
 * the footer is.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zx.box.common.R
import com.zx.box.common.model.LoadState
import com.zx.box.common.model.PageTool

class SmartRefreshStateLayout : SmartRefreshLayout {

    /**
     * Assigning this after a footer is set does not update that footer.
     */
    var noMoreDataHint: String? = null
    var pageTool: PageTool? = null
    var state: LoadState? = null

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    /**
     * Footer text and hint are adjusted before super installs it.
     */
    override fun setRefreshFooter(footer: RefreshFooter, width: Int, height: Int): RefreshLayout {
        if (footer is ClassicsFooter)
            footer.setTextSizeTitle(TypedValue.COMPLEX_UNIT_DIP, 16F)
        if (footer is CustomSmartRefreshFooter)
            footer.setNoMoreDataHint(noMoreDataHint)
        return super.setRefreshFooter(footer, width, height)
    }

    override fun setRefreshHeader(header: RefreshHeader, width: Int, height: Int): RefreshLayout {
        if (header is ClassicsHeader) {
            header.setTextSizeTitle(TypedValue.COMPLEX_UNIT_DIP, 16F)
            header.setTextSizeTime(TypedValue.COMPLEX_UNIT_DIP, 12F)
        }
        return super.setRefreshHeader(header, width, height)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // The code-only constructor passes null, so the hint stays null unless assigned later.
        if (attrs == null) return
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SmartRefreshStateLayout)
        noMoreDataHint = ta.getString(R.styleable.SmartRefreshStateLayout_noMoreDataHint)
        ta.recycle()
    }

    /**
     * Lets outside callers read the protected inherited flag.
     */
    fun getEnableFooterFollowWhenNoMoreData(): Boolean {
        return mEnableFooterFollowWhenNoMoreData
    }
}
