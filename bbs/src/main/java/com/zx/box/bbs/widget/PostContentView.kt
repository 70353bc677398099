/*
 * Renders a post as a compact preview: all text pieces joined into one text view, followed by at
 * most three images. setPostInfoVo stores the post and calls updateUI. updateUI returns early when
 * checkContentHashCode from BbsPostView returns false, and otherwise rebuilds every child view
 * from contentList. getContent supplies that list by parsing the post's content string with
 * JsoupUtils and caching the result on the PostInfoVo.
 */
package com.zx.box.bbs.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.common.model.BbsImgVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.JsoupUtils

class PostContentView : BbsPostView {

    /**
     * The parsed list is stored back on the PostInfoVo. A null or empty cached list is parsed
     * again on every call.
     */
    override fun getContent(): MutableList<Any>? {
        if (postInfo?.contentList.isNullOrEmpty()) {
            postInfo?.contentList = JsoupUtils.parse(postInfo?.content)
        }
        return postInfo?.contentList
    }

    override fun getNewContentHashCode(): Int {
        // This is the hash of the raw content string, or 0 when the post or its content is null.
        return postInfo?.content?.hashCode() ?: 0
    }

    private var postInfo: PostInfoVo? = null
    fun setPostInfoVo(postInfoVo: PostInfoVo?) {
        postInfo = postInfoVo
        updateUI()
    }

    override fun updateUI() {
        // When checkContentHashCode returns false, this returns before removeAllViews, so the
        // existing views stay.
        if (!checkContentHashCode()) return
        super.updateUI()
        removeAllViews()
        val textList = ArrayList<String>()
        val imgList = ArrayList<BbsImgVo>()
        // Items that are neither String nor BbsImgVo are skipped. Text pieces keep their order and
        // are concatenated with no separator.
        for (item in contentList!!) {
            if (item is String) {
                textList.add(item)
            } else if (item is BbsImgVo) {
                imgList.add(item)
            }
        }
        var content = ""
        for (str in textList) {
            content += str
        }
        // tv stays null when all text is empty, and the image placement below depends on that.
        var tv: TextView? = null
        if (content.isNotEmpty()) {
            tv = createTextView(true)
            tv.minLines = 1
            tv.maxLines = 3
            tv.ellipsize = TextUtils.TruncateAt.END
            addTextView(tv, content, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        }
        if (imgList.isNotEmpty()) {
            // Example: with text, images get a 12 dp top margin and the text view's id. Without
            // text, they get margin 0, topToTopId 0 and topToBottomId -1. The gap between
            // neighbouring images is 7 dp.
            val imgMarginTop = if (tv == null) 0
            else DensityUtil.dp2pxInt(context, 12f)
            val imgMarginPx = DensityUtil.dp2pxInt(context, 7f)
            // images are placed below the text when there is one
            val topToTopId = if (tv == null) 0 else -1
            val topToBottomId = if (tv == null) -1 else tv.id
            // One image goes through addImageViewPreview. The else branch covers three or more
            // images and uses only the first three.
            when (imgList.size) {
                1 -> {
                    val iv1 = createImageView()
                    addImageViewPreview(iv1, imgList[0], topToTopId, topToBottomId, imgMarginTop)
                }

                2 -> {
                    val iv1 = createImageView()
                    // iv2 is created before iv1 is added because iv1's call needs iv2's id. The
                    // two calls pass each other's id, and only iv2 gets the 7 dp gap.
                    val iv2 = createImageView()
                    val whScale = "168:178"
                    addImageView(
                        iv1,
                        imgList[0].url,
                        0,
                        0,
                        0F,
                        whScale,
                        0,
                        -1,
                        -1,
                        0,
                        iv2.id,
                        0,
                        topToTopId,
                        topToBottomId,
                        imgMarginTop,
                        isGif = imgList[0].isgif
                    )
                    addImageView(
                        iv2,
                        imgList[1].url,
                        0,
                        0,
                        0F,
                        whScale,
                        -1,
                        0,
                        iv1.id,
                        imgMarginPx,
                        -1,
                        0,
                        topToTopId,
                        topToBottomId,
                        imgMarginTop,
                        isGif = imgList[1].isgif
                    )
                }

                else -> {
                    // Three or more images use the smaller 110:118 ratio. The middle image
                    // receives both neighbours' ids, and the second and third each take the 7 dp
                    // gap.
                    val whScale = "110:118"
                    val iv1 = createImageView()
                    val iv2 = createImageView()
                    val iv3 = createImageView()
                    addImageView(
                        iv1,
                        imgList[0].url,
                        0,
                        0,
                        0F,
                        whScale,
                        0,
                        -1,
                        -1,
                        0,
                        iv2.id,
                        0,
                        topToTopId,
                        topToBottomId,
                        imgMarginTop,
                        isGif = imgList[0].isgif
                    )
                    addImageView(
                        iv2,
                        imgList[1].url,
                        0,
                        0,
                        0F,
                        whScale,
                        -1,
                        -1,
                        iv1.id,
                        imgMarginPx,
                        iv3.id,
                        0,
                        topToTopId,
                        topToBottomId,
                        imgMarginTop,
                        isGif = imgList[1].isgif
                    )
                    addImageView(
                        iv3,
                        imgList[2].url,
                        0,
                        0,
                        0F,
                        whScale,
                        -1,
                        0,
                        iv2.id,
                        imgMarginPx,
                        -1,
                        0,
                        topToTopId,
                        topToBottomId,
                        imgMarginTop,
                        isGif = imgList[2].isgif
                    )
                }
            }
        }
    }


    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    constructor(
        context: Context, attrs: AttributeSet?,
        defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
    }
}
