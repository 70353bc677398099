/*
 * Shows a user's comment reply as a vertical stack of text and image children built from the
 * reply's content. Setting a reply stores it and rebuilds the view. The rebuild runs only when
 * checkContentHashCode returns true; it then clears all children and adds one view per content
 * item, each anchored below the previous one.
 */
package com.zx.box.bbs.widget

import android.content.Context
import android.util.AttributeSet
import com.zx.box.bbs.model.UserCommentReplyVo
import com.zx.box.common.model.BbsImgVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.JsoupUtils

class UserReplyDetailView : BbsPostView {

    private var userCommentReplyVo: UserCommentReplyVo? = null

    fun setUserCommentReplyVo(info: UserCommentReplyVo?) {
        userCommentReplyVo = info
        updateUI()
    }

    /**
     * Parses the raw content only when the cached list is null or empty, and stores the result on
     * the reply so later calls reuse it. With no reply set it returns null.
     */
    override fun getContent(): List<Any>? {
        if (userCommentReplyVo?.contentList.isNullOrEmpty()) {
            userCommentReplyVo?.contentList = JsoupUtils.parse(userCommentReplyVo?.content)
        }
        return userCommentReplyVo?.contentList
    }

    /**
     * A missing reply or content gives 0, so clearing the content also reads as a change.
     */
    override fun getNewContentHashCode(): Int {
        var hash = 0
        hash = if (userCommentReplyVo != null
            && userCommentReplyVo?.content != null
        ) {
            userCommentReplyVo?.content.hashCode()
        } else {
            0
        }
        return hash //The content object was generated during display, so call the hashCode of the field to determine whether the content has been updated.
    }

    override fun updateUI() {
        if (!checkContentHashCode()) return
        super.updateUI()
        removeAllViews()
        val content = contentList!!
        // id of the previously added child, used to anchor the next one below it
        var lastId = 0
        // The first item gets first=0, no anchor (-1) and no margin. Every later item gets
        // first=-1, anchors to lastId and sits 12dp below it.
        for (index in content.indices) {
            val first = if (index == 0) 0 else -1
            val anchor = if (index == 0) -1 else lastId
            val margin = if (index == 0) 0 else DensityUtil.dp2pxInt(context, 12f)
            val item = content[index]
            // Items that are neither String nor BbsImgVo are skipped and leave lastId unchanged,
            // so the next view anchors to the last one actually added.
            if (item is String) {
                val tv = createTextView(true)
                addTextView(tv, item, 0, 0, 0, 0, 0, 0, first, anchor, margin)
                lastId = tv.id
            } else if (item is BbsImgVo) {
                val image = createImageView()
                addImageViewDetail(image, item, first, anchor, margin)
                lastId = image.id
            }
        }
    }

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(
        context: Context, attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {}
}
