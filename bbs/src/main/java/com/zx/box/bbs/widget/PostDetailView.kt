/*
 * Renders a full post as a vertical stack in which each parsed item becomes its own text view or
 * image view, in content order. The parsed list is cached on the PostInfoVo, and the hash of the
 * raw content feeds change detection. updateUI rebuilds all children only when
 * checkContentHashCode returns true.
 */
package com.zx.box.bbs.widget

import android.content.Context
import android.util.AttributeSet

import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.common.model.BbsImgVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.JsoupUtils

class PostDetailView : BbsPostView {

    override fun getContent(): MutableList<Any>? {
        if (postInfo?.contentList.isNullOrEmpty()) {
            postInfo?.contentList = JsoupUtils.parse(postInfo?.content)
        }
        return postInfo?.contentList
    }

    override fun getNewContentHashCode(): Int {
        return postInfo?.content?.hashCode() ?: 0
    }

    private var postInfo: PostInfoVo? = null
    fun setPostInfoVo(postInfoVo: PostInfoVo?) {
        postInfo = postInfoVo
        updateUI()
    }

    override fun updateUI() {
        if (!checkContentHashCode()) return
        super.updateUI()
        removeAllViews()
        // Holds the id of the view added in the previous iteration, for the next item to attach
        // to.
        var lastTopAlignId = 0
        for (index in 0 until contentList!!.size) {
            val isFirst = index == 0
            // each item is placed below the previous one
            val topToTopId = if (isFirst) 0 else -1
            val topToBottomId = if (isFirst) -1 else lastTopAlignId
            // Example: for text, image, text, the first text gets no margin and the top anchors.
            // The image gets 12 dp under the text view's id, and the last text gets 12 dp under
            // the image's id.
            val contentMarginTop = if (isFirst) 0 else DensityUtil.dp2pxInt(context, 12f)
            val item = contentList!![index]
            // Items of any other type add no view and leave lastTopAlignId unchanged, so the next
            // item attaches to the last view actually added.
            if (item is String) {
                val tv = createTextView(true)
                addTextView(
                    tv,
                    item,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    topToTopId,
                    topToBottomId,
                    contentMarginTop
                )
                lastTopAlignId = tv.id
            } else if (item is BbsImgVo) {
                val iv = createImageView()
                addImageViewDetail(
                    iv,
                    item,
                    topToTopId,
                    topToBottomId,
                    contentMarginTop
                )
                lastTopAlignId = iv.id
            }
        }
    }


    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
    }
}
