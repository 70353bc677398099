/*
 * Renders one comment's content through BbsPostView. setCommentInfoVo stores the comment and calls
 * updateUI, which rebuilds only when the hash of the raw content string has changed. The content
 * is parsed by JsoupUtils only when the comment has no cached list, and the result is stored back
 * on the CommentInfoVo. Each string becomes an HtmlTagTextView and each BbsImgVo a detail image,
 * each placed 12dp below the previous child.
 */
package com.zx.box.bbs.widget

import android.content.Context
import android.util.AttributeSet

import com.zx.box.bbs.model.CommentInfoVo
import com.zx.box.common.model.BbsImgVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.JsoupUtils

class CommentDetailView : BbsPostView {

    constructor(context: Context) : super(context) {
        initAttrs(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs ){
        initAttrs(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr ) {
        initAttrs(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initAttrs(context, attrs)
    }


    private fun initAttrs(context: Context, attrs: AttributeSet?) {

    }

    private var commentInfoVo: CommentInfoVo? = null

    fun setCommentInfoVo(info: CommentInfoVo?) {
        commentInfoVo = info
        updateUI()
    }

    override fun getContent(): List<Any>? {
        // Parses only when the cached list is null or empty; a null comment leaves the result
        // null.
        if(commentInfoVo?.contentList.isNullOrEmpty()){
            commentInfoVo?.contentList = JsoupUtils.parse(commentInfoVo?.content)
        }
        return commentInfoVo?.contentList
    }

    /**
     * Null content hashes to 0, the initial stored value, so setting a null comment first does not
     * rebuild.
     */
    override fun getNewContentHashCode(): Int =
        commentInfoVo?.content?.hashCode() ?: 0

    override fun updateUI() {
        if (!checkContentHashCode())
            return
        super.updateUI()
        // Runs after super.updateUI has cancelled image loads on the old children.
        removeAllViews()
        var lastViewId = 0
        for (index in contentList!!.indices) {
            // The first item's top is pinned to the parent's top; each later item sits below
            // lastViewId with a 12dp margin.
            val topToId = if (index == 0) LayoutParams.PARENT_ID else LayoutParams.UNSET
            val topToTop = if (index == 0) LayoutParams.UNSET else lastViewId
            val topMargin = if(index==0) 0 else DensityUtil.dp2pxInt(context, 12f)
            val content = contentList!![index]
            // Items of any other type add no view and leave lastViewId unchanged.
            when (content) {
                is String -> {
                    val tv = createTextView(true)
                    addTextView(tv, content, leftLeftId = LayoutParams.PARENT_ID,
                        topToTop = topToId, topId = topToTop, topMargins = topMargin)
                    lastViewId = tv.id
                }

                is BbsImgVo -> {
                    val iv = createImageView()
                    addImageViewDetail(iv, content, topToId, topToTop, topMargin)
                    lastViewId = iv.id
                }
            }
        }

    }

}
