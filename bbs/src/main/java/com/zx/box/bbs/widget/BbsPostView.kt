/*
 * Lays out a post's mixed content as child views created in code inside a ConstraintLayout. The
 * content is a list of text strings and BbsImgVo images, and each child is positioned by the
 * constraint ids the caller passes in. Subclasses supply the content and a hash of it.
 * checkContentHashCode lets them skip a rebuild when that hash is unchanged. updateUI refreshes
 * the content list, rebuilds imagePreviewList from its images and cancels Glide loads on the
 * current ImageView children; subclasses then replace the children. Image views added through
 * addImageView share imagePreviewList, so a tap reports that image's index in it to the registered
 * listener.
 */
package com.zx.box.bbs.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.zx.box.bbs.R
import com.zx.box.common.htmltag.HtmlTagTextView
import com.zx.box.common.model.BbsImgVo
import com.zx.box.common.model.ImagePreviewInfo
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.DensityUtil

abstract class BbsPostView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        initAttrs(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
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


    /**
     * ARGB color given to every text view from createTextView; stays 0 when the view is built
     * without an AttributeSet, because initAttrs returns early.
     */
    var textColor = 0

    /**
     * Text size in pixels for created text views; stays 0 without an AttributeSet, like textColor.
     */
    var textSize = 0

    /**
     * Hash of the content last rendered; it starts at 0, so content whose hash is 0 counts as
     * unchanged on the first check.
     */
    var contentHashCode: Int = 0

    abstract fun getNewContentHashCode(): Int

    /**
     * Items from the last updateUI; null before the first call and non-null after it, because a
     * null result becomes an empty list.
     */
    var contentList: List<Any>?= null

    abstract fun getContent(): List<Any>?

    var imagePreviewList: MutableList<ImagePreviewInfo> = mutableListOf()

    /**
     * Receives the tapped view, its index in imagePreviewList, and the list itself, whose entries
     * all carry that view's on-screen bounds.
     */
    open interface OnImgClickListener {
        fun onClick(iv: ImageView, position: Int,imagePreviewList: List<ImagePreviewInfo>)
    }

    private var onImgClickListener: OnImgClickListener? = null

    /**
     * Only image views added after this call get a click handler, because addImageView reads the
     * listener when it builds each view.
     */
    fun setOnImgClickListener(listener: OnImgClickListener?) {
        onImgClickListener = listener
    }

    /**
     * Reads and stores the hash under the view's lock, so two callers cannot both see a change for
     * the same new hash. It returns true once per change and updates the stored hash as a side
     * effect.
     */
    open fun checkContentHashCode(): Boolean {
        synchronized(this) {
            val newHashCode = getNewContentHashCode()
            if (contentHashCode != newHashCode) {
                contentHashCode = newHashCode
                return true
            }
        }
        return false
    }

    open fun updateUI() {
        contentList = getContent() ?: mutableListOf()
        // Rebuilt in content order, one entry per distinct URL; for URLs A, B, A the list is [A,
        // B] and the third image shares index 0.
        imagePreviewList.clear()
        contentList?.forEach {
            if (it is BbsImgVo)
                addImagePreview(it.url)
        }
        // Cancels pending Glide loads on the current image children before a subclass removes and
        // replaces them.
        cleanImageViewLoad()
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs == null)
            return
        // Reads the BbsPostView styleable; a missing attribute falls back to the color and
        // dimension resources given below.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BbsPostView)
        textColor =
            ta.getColor(R.styleable.BbsPostView_textColor, context.resources.getColor(R.color.cl_323238))
        textSize =
            ta.getDimensionPixelOffset(
                R.styleable.BbsPostView_textSize,
                context.resources.getDimensionPixelSize(R.dimen.sp_16)
            )
        // The TypedArray must be recycled after the last read.
        ta.recycle()
    }

    private fun createTitleSpan(lineTitle: String): SpannableString {
        val titleSpan = SpannableString(lineTitle)
        titleSpan.setSpan(
            ForegroundColorSpan(Color.parseColor("#5079AA")),
            0,
            lineTitle.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        titleSpan.setSpan(
            UnderlineSpan(),
            0,
            lineTitle.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return titleSpan
    }

    /**
     * Linear search by URL; an unknown URL returns 0, the same index as the first image.
     */
    private fun getImageIndex(url: String): Int {
        imagePreviewList.forEachIndexed { index, imagePreviewInfo ->
            if (url == imagePreviewInfo.imgUrl)
                return index
        }
        return 0
    }

    /**
     * Keeps insertion order and skips URLs already present.
     */
    fun addImagePreview(url: String) {
        imagePreviewList.forEach {
            if (url == it.imgUrl)
                return
        }
        imagePreviewList.add(ImagePreviewInfo(url))
    }

    /**
     * Width and height default to 0, which ConstraintLayout treats as match-constraint, so the
     * constraint ids, percentWidth and dimensionRatio size the view. An UNSET id leaves that side
     * unconstrained, and the bottom margin is always 0.
     */
    fun addImageView(
        iv: ImageView,
        url: String,
        width: Int = 0,
        height: Int = 0,
        percentWidth: Float = 1f,
        dimensionRatio:String?=null,
        leftLeftId: Int = ConstraintLayout.LayoutParams.UNSET,
        rightRightId: Int = ConstraintLayout.LayoutParams.UNSET,
        leftId: Int = ConstraintLayout.LayoutParams.UNSET,
        leftMargins: Int = 0,
        rightId: Int = ConstraintLayout.LayoutParams.UNSET,
        rightMargins: Int = 0,
        topToTop: Int = ConstraintLayout.LayoutParams.UNSET,
        topId: Int = ConstraintLayout.LayoutParams.UNSET,
        topMargins: Int = 0,
        scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
        isGif:Boolean=false
    ) {
        iv.scaleType = scaleType
        val lp = LayoutParams(width, height)
        lp.leftToLeft = leftLeftId
        lp.rightToRight = rightRightId
        lp.leftToRight = leftId
        lp.rightToLeft = rightId
        lp.topToBottom = topId
        lp.topToTop = topToTop
        lp.setMargins(leftMargins, topMargins, rightMargins, 0)
        lp.matchConstraintPercentWidth = percentWidth
        lp.dimensionRatio = dimensionRatio
        iv.layoutParams = lp

        onImgClickListener?.let {
            iv.setOnClickListener { widget ->
                val imgIndex = getImageIndex(url)
                val bounds = Rect()
                widget.getGlobalVisibleRect(bounds)
                // Every preview entry gets the same bounds, those of the tapped view.
                imagePreviewList.forEach {
                    it.mBounds = bounds
                }
                onImgClickListener?.onClick(iv, imgIndex,imagePreviewList)
            }
        }
        addView(iv)
        // Loads with a placeholder drawable and 4dp corner radius.
        BitmapUtil.displayImage(
            iv, url, R.drawable.common_ic_default_4,
            radius = DensityUtil.dp2pxInt(context, 4f),
            isGif = isGif
        )
    }

    fun addImageViewDetail(
        iv: ImageView,
        img: BbsImgVo,
        topToTop: Int = ConstraintLayout.LayoutParams.UNSET,
        topId: Int = ConstraintLayout.LayoutParams.UNSET,
        topMargins: Int = 0
    ){
        // Width fallback chain: laid-out width, then measured width, then (before any measure)
        // screen width minus this view's horizontal margins and padding.
        var w = width
        if(w<=0)
            w = measuredWidth
        if(w<=0)
            w = DensityUtil.getScreenWidth()- ((layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) -
                    ((layoutParams as? MarginLayoutParams)?.rightMargin ?: 0) -
                    paddingLeft-paddingRight

        // Example: w = 1000 and img.width = 600 gives 0.6; a width of 0, or one at least w, gives
        // 0.99.
        val percentWidth = if(img.width<w&&img.width!=0)img.width/w.toFloat()
            else 0.99f
        // Height wraps the loaded image and MATRIX scaling draws it unscaled from the top-left.
        addImageView(iv, img.url,height = ViewGroup.LayoutParams.WRAP_CONTENT,
            percentWidth = percentWidth,leftLeftId = ConstraintLayout.LayoutParams.PARENT_ID,
            topToTop=topToTop,topId=topId,topMargins = topMargins,scaleType = ImageView.ScaleType.MATRIX, isGif = img.isgif)
    }

    fun addImageViewPreview(
        iv: ImageView,
        img: BbsImgVo,
        topToTop: Int = ConstraintLayout.LayoutParams.UNSET,
        topId: Int = ConstraintLayout.LayoutParams.UNSET,
        topMargins: Int = 0
    ){

        // Portrait images (width < height) get 0.618 and 212:240; all others, square included, get
        // 0.99 and 343:192.
        val percentWidth = getPercentWidth(img)
        val dimensionRatio = getDimensionRatio(img)
        addImageView(iv, img.url,percentWidth = percentWidth,dimensionRatio=dimensionRatio,
            leftLeftId = ConstraintLayout.LayoutParams.PARENT_ID,
            topToTop=topToTop,topId=topId,topMargins = topMargins, isGif = img.isgif)
    }

    fun addTextView(
        tv: TextView,
        text: String,
        leftLeftId: Int = ConstraintLayout.LayoutParams.UNSET,
        rightRightId: Int = ConstraintLayout.LayoutParams.UNSET,
        leftId: Int = ConstraintLayout.LayoutParams.UNSET,
        leftMargins: Int = 0,
        rightId: Int = ConstraintLayout.LayoutParams.UNSET,
        rightMargins: Int = 0,
        topToTop: Int = ConstraintLayout.LayoutParams.UNSET,
        topId: Int = ConstraintLayout.LayoutParams.UNSET,
        topMargins: Int = 0
    ) {
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        lp.leftToLeft = leftLeftId
        lp.rightToRight = rightRightId
        lp.leftToRight = leftId
        lp.rightToLeft = rightId
        lp.topToBottom = topId
        lp.topToTop = topToTop
        lp.setMargins(leftMargins, topMargins, rightMargins, 0)
        tv.layoutParams = lp
        tv.text = text
        addView(tv)
    }

    fun createImageView(): ImageView {
        val iv = ImageView(context)
        iv.id = View.generateViewId()
        return iv
    }

    /**
     * Uses an HtmlTagTextView when isHtmlTag is set; size is applied in raw pixels.
     */
    fun createTextView(isHtmlTag:Boolean=false): TextView {

        val tv = if(isHtmlTag)HtmlTagTextView(context)else TextView(context)
        tv.id = View.generateViewId()
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize.toFloat())
        tv.setTextColor(textColor)
        tv.gravity = Gravity.START
        // With multiplier 0 each line is exactly textSize*1.6 tall, e.g. 48 px text gives 76.8 px
        // lines.
        tv.setLineSpacing(textSize*1.6f, 0f)
        return tv


    }

    fun getDimensionRatio(img:BbsImgVo):String{
        // Only strictly taller-than-wide images take the first ratio.
        return if (img.width < img.height) {//竖图
            "212:240"
        } else {//横图
            "343:192"
        }
    }

    fun getPercentWidth(img: BbsImgVo):Float {
        return if (img.width < img.height) {//竖图
            0.618f
        } else {//横图
            0.99f
        }
    }

    /**
     * Clears only direct ImageView children; nested images are not reached.
     */
    fun cleanImageViewLoad(){
        val count = childCount
        if (count > 0) {
            for (index in 0 until count) {
                val child = getChildAt(index)
                if (child is ImageView)
                    Glide.with(child).clear(child)
            }
        }
    }
}
