/*
 * Renders one reply as a single text view built from markup. setReplyInfoVo stores the reply and
 * calls updateUI. updateUI returns early unless checkContentHashCode() passes; otherwise it clears
 * the children and rebuilds them. getContent parses the raw content into contentList and caches it
 * on the reply, and updateUI joins its text items. parentId then picks one of two line forms: a
 * top-level line with an optional coloured author name and position badge, or a nested line with a
 * "回复" prefix naming the replied user.
 */
package com.zx.box.bbs.widget

import android.content.Context
import android.util.AttributeSet
import com.zx.box.bbs.R
import com.zx.box.bbs.model.PositionType
import com.zx.box.bbs.model.ReplyInfoVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.JsoupUtils

class ReplyDetailView : BbsPostView {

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

    private var replyInfoVo: ReplyInfoVo? = null

    private var showUserName = false

    /**
     * A view created in code passes null attrs, and XML without the attribute reads the default,
     * so showUserName stays false and author names are hidden.
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ReplyDetailView)
        showUserName = ta.getBoolean(R.styleable.ReplyDetailView_isShowUserName, false)
        ta.recycle()
    }

    /**
     * The first call parses the raw content and caches the list on the reply, so later calls reuse
     * it. An empty result is parsed again on each call. With no reply set, the result is null.
     */
    override fun getContent(): List<Any>? {
        if (replyInfoVo?.contentList.isNullOrEmpty()) {
            replyInfoVo?.contentList = JsoupUtils.parse(replyInfoVo?.content)
        }
        return replyInfoVo?.contentList
    }

    override fun getNewContentHashCode(): Int {
        // The author's and the replied user's names and parentId (which picks the line's form), all
        // of which the line shows, are hashed with the raw content string, so null content gives 0.
        return replyInfoVo?.content?.let { listOf(replyInfoVo?.createUserNickName, replyInfoVo?.repliedUserNickName, replyInfoVo?.parentId, it) }.hashCode()
    }

    fun setReplyInfoVo(replyInfoVo: ReplyInfoVo?) {
        this.replyInfoVo = replyInfoVo
        updateUI()
    }

    override fun updateUI() {
        if (!checkContentHashCode()) {
            return
        }
        super.updateUI()
        removeAllViews()

        var content = ""

        // Only String items are kept, joined with one space, so ["Hi", image, "there"] becomes "Hi
        // there". The space depends on the index, so text after a leading non-text item starts
        // with a space. getContent() must be non-null here, which needs a reply to have been set.
        for (i in 0..getContent()!!.size - 1) {
            val item = getContent()!![i]
            if (item is String) {
                if (i != 0) {
                    content += " "
                }
                content += item
            }
        }

        // A parentId of null or 0 marks a top-level reply; any other value takes the nested form.
        if (replyInfoVo?.parentId == null || replyInfoVo?.parentId == 0L) {
            var userName = ""
            // 第一层级，显示用户名称，评论
            if (showUserName) {
                val leftDrawableRes: Int
                // The reply must be non-null here, or the !! throws.
                leftDrawableRes = PositionType.getIconId(replyInfoVo!!.position)
                userName =
                    "${"<boxspan color=\"#587FAF\">" + replyInfoVo!!.createUserNickName + "</boxspan>"}"

                // When getIconId gives 0 there is no badge. Otherwise the resource id goes into a
                // boximg tag whose width and height are 30 and 14 dp converted to pixels.
                if (leftDrawableRes != 0) {
                    userName += "<boximg src=\"${leftDrawableRes}\" " +
                            "width=\"${DensityUtil.dp2px(dpValue = 30f)}\" " +
                            "height=\"${DensityUtil.dp2px(dpValue = 14f)}\">img</boximg>"
                }

                userName += " "
            }

            content = userName + content

            val v = createTextView(true)
            addTextView(
                v,
                content,
                0,
                topToTop = -1,
                topId = -1,
                topMargins = 0,
            )
        } else {
            // 第二层级，显示用户名称、被回复人用户名称、评论
            var finalContent = "回复 <boxspan color=\"#587FAF\">" +
                    replyInfoVo!!.repliedUserNickName + "</boxspan> ${content}"
            // With names shown, the author's coloured name comes first, giving author, then "回复",
            // then the replied user, then the text.
            if (showUserName) {
                finalContent = "${"<boxspan color=\"#587FAF\">" + replyInfoVo!!.createUserNickName + "</boxspan>"} ${finalContent}"
            }

            val v = createTextView(true)
            addTextView(
                v,
                finalContent,
                0,
                topToTop = -1,
                topId = -1,
                topMargins = 0,
            )
        }
    }
}
