/*
 * Draws a row of day nodes for sign-in progress: max − min circles spaced progressWidth apart on a
 * gradient bar, each labelled below with "N天" counting from 1. Nodes up to index progress − min,
 * and the bar up to that node, use the active colours; the rest use the normal ones. A thumb
 * bitmap, when configured, is centred on the current node. initAttrs reads sizes and colours from
 * XML once and initPaint builds the paints; onMeasure and onDraw both take their geometry from
 * getStep, getDrawProgressHeight and getDrawWidth. At runtime only progress changes, through the
 * SigninSeekBarProgress binding adapter, which redraws.
 */
package com.zx.box.bbs.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.databinding.BindingAdapter
import com.zx.box.bbs.R
import com.zx.box.common.util.BitmapUtil
import com.zx.box.log.BLog
import kotlin.math.ceil

/**
 * 签到 SeekBar
 */
class SigninSeekBar : View {

    /**
     * This constructor skips initAttrs, so max and min stay 0 and the step is 0. The view then
     * draws nothing, and unless a spec is exact its measured size is only the padding.
     */
    constructor(context: Context?) : super(context) {
        initPaint()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
        initPaint()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttrs(attrs)
        initPaint()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initAttrs(attrs)
        initPaint()
    }

    private var paint: Paint? = null
    private var textPaint: Paint? = null
    /**
     * max − min is the number of nodes: min 0 and max 7 give seven nodes labelled 1天 to 7天. A step
     * of 0 or less makes every size helper return 0 and onDraw return early.
     */
    private var max = 0
    private var min = 0

    /**
     * 默认状态值为 -1
     */
    private var progress = -1

    /**
     * 进度条单格宽度
     */
    private var progressWidth = 0

    /**
     * 进度条高度
     */
    private var progressHeight = 0

    /**
     * 进度球半径
     */
    private var seekBarRadius = 0

    // region 颜色
    private var normalStartColor = 0
    /**
     * Normal colours paint the full bar and unreached nodes; active colours paint the filled part
     * of the bar and reached nodes. Each pair is a gradient across the bounds of the shape being
     * drawn.
     */
    private var normalEndColor = 0
    private var activeStartColor = 0
    private var activeEndColor = 0
    // endregion

    // region 进度球文本的大小和颜色
    private var normalTextColor = 0
    /**
     * The larger of the two text sizes sets the label row height; each node's state picks the size
     * it is drawn with.
     */
    private var normalTextSize = 0
    private var activeTextColor = 0
    private var activeTextSize = 0
    // endregion

    /**
     * 进度条与文字之间的边距
     */
    private var textPadding = 0

    /**
     * 进度条图标
     */
    private var thumbBitmap: Bitmap? = null

    /**
     * 进度条图大小
     */
    private var thumbSize = 0

    private fun getStep(): Int {
        return max - min
    }

    /**
     * 获取实际的高度
     */
    private fun getRealHeight(): Int {
        return paddingTop + paddingBottom + getDrawHeight()
    }

    /**
     * 获取实际的宽度
     */
    private fun getRealWidth(): Int {
        return paddingLeft + paddingRight + getDrawWidth()
    }

    /**
     * 获取绘制的高度
     */
    private fun getDrawHeight(): Int {
        if (getStep() <= 0) {
            return 0
        }
        // textPaint is set to the larger size before measuring, so the label row fits either
        // state. onDraw sets the size again for every node, so this change never carries into
        // drawing.
        textPaint!!.textSize = (if (activeTextSize > normalTextSize) {
            activeTextSize
        } else {
            normalTextSize
        }).toFloat()
        val fontMetrics: Paint.FontMetrics = textPaint!!.getFontMetrics()
        val textHeight = ceil((fontMetrics.descent - fontMetrics.ascent).toDouble()).toInt()
        BLog.d("drawProgressHeight=${getDrawProgressHeight()}，textPadding=${textPadding},textHeight=${textHeight}")
        return getDrawProgressHeight() + textPadding + textHeight
    }

    private fun getDrawProgressHeight(): Int {
        if (getStep() <= 0) {
            return 0
        }
        // The node row is as tall as the tallest of the thumb, the circle diameter and the bar:
        // defaults 20, 12 and 2 px give 20.
        return maxOf(maxOf(thumbSize, seekBarRadius * 2), progressHeight)
    }

    /**
     * 获取绘制的宽度
     */
    private fun getDrawWidth(): Int {
        if (getStep() <= 0) {
            return 0
        }
        // The first-to-last centre span plus half a node at each end: with defaults and seven
        // nodes, max(20, 12) + 50 × 6 = 320 px.
        return maxOf(thumbSize, seekBarRadius * 2) + progressWidth * (getStep() - 1)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // Dimension defaults are raw pixels, not dp. The thumb drawable is rasterised once at
        // thumbSize square; without a thumb attribute, thumbBitmap stays null and no thumb is
        // drawn.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SigninSeekBar)
        max = ta.getInteger(R.styleable.SigninSeekBar_max ,0)
        min = ta.getInteger(R.styleable.SigninSeekBar_min ,0)
        progress = ta.getInteger(R.styleable.SigninSeekBar_progress, -1)
        progressWidth = ta.getDimensionPixelSize(R.styleable.SigninSeekBar_progressWidth, 50)
        progressHeight = ta.getDimensionPixelSize(R.styleable.SigninSeekBar_progressHeight, 2)
        seekBarRadius = ta.getDimensionPixelSize(R.styleable.SigninSeekBar_seekBarRadius, 6)
        normalStartColor = ta.getColor(R.styleable.SigninSeekBar_normalStartColor, Color.GRAY)
        normalEndColor = ta.getColor(R.styleable.SigninSeekBar_normalEndColor, Color.GRAY)
        activeStartColor = ta.getColor(R.styleable.SigninSeekBar_activeStartColor, Color.YELLOW)
        activeEndColor = ta.getColor(R.styleable.SigninSeekBar_activeEndColor, Color.YELLOW)
        normalTextColor = ta.getColor(R.styleable.SigninSeekBar_normalTextColor, Color.WHITE)
        activeTextColor = ta.getColor(R.styleable.SigninSeekBar_activeTextColor, Color.WHITE)
        normalTextSize = ta.getDimensionPixelSize(R.styleable.SigninSeekBar_normalTextSize, 10)
        activeTextSize = ta.getDimensionPixelSize(R.styleable.SigninSeekBar_activeTextSize, 10)
        textPadding = ta.getDimensionPixelSize(R.styleable.SigninSeekBar_textPadding, 8)
        val thumb = ta.getDrawable(R.styleable.SigninSeekBar_thumb)
        thumbSize = ta.getDimensionPixelSize(R.styleable.SigninSeekBar_thumbSize, 20)
        ta.recycle()
        if (thumb != null) {
            this.thumbBitmap = BitmapUtil.drawableToBitmap(thumb, thumbSize, thumbSize)
        }
    }

    private fun initPaint() {
        try {
            if (null == paint) {
                paint = Paint()
            }
            paint!!.style = Paint.Style.FILL
            paint!!.isAntiAlias = true
            if (null == textPaint) {
                textPaint = Paint()
            }
            textPaint!!.style = Paint.Style.FILL
            // Centred alignment puts each label's middle on the x passed to drawText, which is the
            // node centre.
            textPaint!!.textAlign = Paint.Align.CENTER
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Synchronized
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (getStep() <= 0) {
            return
        }
        try {
            // The first node centre is inset by half the thumb or by the circle radius, whichever
            // is larger, so neither is cut at the left edge: thumb 20 and radius 6 give 10.
            var widthOffset = (thumbSize / 2).toFloat()
            if (widthOffset.toInt() <= seekBarRadius) {
                widthOffset = seekBarRadius.toFloat()
            }
            val drawProgressStartX = paddingLeft + widthOffset
            // The bar is centred in the node row by integer division: row 20 and bar 2 put its top
            // at paddingTop + 9.
            val drawProgressStartY =
                paddingTop + (getDrawProgressHeight() - progressHeight) / 2 + 0f
            val drawProgressEndX =
                drawProgressStartX + progressWidth * (getStep() - 1)
            val drawProgressEndY = drawProgressStartY + progressHeight
            var progressLinearGradient = LinearGradient(
                drawProgressStartX,
                drawProgressStartY,
                drawProgressEndX,
                drawProgressEndY,
                normalStartColor,
                normalEndColor,
                Shader.TileMode.CLAMP
            )
            paint!!.setShader(progressLinearGradient)
            canvas.drawRect(
                drawProgressStartX,
                drawProgressStartY,
                drawProgressEndX,
                drawProgressEndY,
                paint!!
            )
            // progress below min, such as the default -1 with min 0, draws neither the active bar
            // nor the thumb. Otherwise the active part ends progressWidth × (progress − min) past
            // the first node: min 0 and progress 2 end it at the third node.
            if (progress >= min) {
                val activeDrawProgressEndX =
                    drawProgressStartX + progressWidth * (progress - min)
                val activeDrawProgressEndY = drawProgressStartY + progressHeight
                progressLinearGradient = LinearGradient(
                    drawProgressStartX,
                    drawProgressStartY,
                    activeDrawProgressEndX,
                    activeDrawProgressEndY,
                    activeStartColor,
                    activeEndColor,
                    Shader.TileMode.CLAMP
                )
                paint!!.setShader(progressLinearGradient)
                canvas.drawRect(
                    drawProgressStartX,
                    drawProgressStartY,
                    activeDrawProgressEndX,
                    activeDrawProgressEndY,
                    paint!!
                )
            }
            var circleX: Float
            var circleY: Float
            val circleXOffset = drawProgressStartX
            // Node centres sit on the vertical middle of the node row, the same line the bar is
            // centred on.
            val circleYOffset = (paddingTop + getDrawProgressHeight() / 2).toFloat()
            for (value in 0 until getStep()) {
                circleX = circleXOffset + progressWidth * value
                circleY = circleYOffset
                // A node is active when its index is at most progress − min: with min 0 and
                // progress 2, nodes 1天, 2天 and 3天 are active.
                if (progress - min >= value) {
                    progressLinearGradient = LinearGradient(
                        circleX - seekBarRadius,
                        circleY - seekBarRadius,
                        circleX + seekBarRadius,
                        circleY + seekBarRadius,
                        activeStartColor,
                        activeEndColor,
                        Shader.TileMode.CLAMP
                    )
                    textPaint!!.textSize = activeTextSize.toFloat()
                    textPaint!!.color = activeTextColor
                } else {
                    progressLinearGradient = LinearGradient(
                        circleX - seekBarRadius,
                        circleY - seekBarRadius,
                        circleX + seekBarRadius,
                        circleY + seekBarRadius,
                        normalStartColor,
                        normalEndColor,
                        Shader.TileMode.CLAMP
                    )
                    textPaint!!.textSize = normalTextSize.toFloat()
                    textPaint!!.color = normalTextColor
                }
                paint!!.setShader(progressLinearGradient)
                canvas.drawCircle(circleX, circleY, seekBarRadius.toFloat(), paint!!)
                // fontMetrics.top is negative, so subtracting it lowers the baseline until the top
                // of the text sits textPadding below the node row.
                val textY = paddingTop + getDrawProgressHeight() - textPaint!!.fontMetrics.top + textPadding
                canvas.drawText("${value + 1}天", circleX, textY, textPaint!!)
            }
            if (progress >= min && thumbBitmap != null) {
                // Subtracting half of thumbSize in both axes centres the bitmap on the current
                // node, using integer division.
                circleX = circleXOffset + progressWidth * (progress - min) - thumbSize / 2
                circleY = (paddingTop + getDrawProgressHeight() / 2 - thumbSize / 2).toFloat()
                canvas.drawBitmap(thumbBitmap!!, circleX, circleY, paint)
            }
        } catch (e: Exception) {
            // An exception ends this frame's drawing where it happened and is only printed.
            e.printStackTrace()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width: Int
        val height: Int
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        // 宽高至少一个确定
        if (widthSpecMode == MeasureSpec.EXACTLY || heightSpecMode == MeasureSpec.EXACTLY) {
            width = if (widthSpecMode != MeasureSpec.EXACTLY) {
                getRealWidth()
            } else {
                widthSpecSize
            }
            height = if (heightSpecMode != MeasureSpec.EXACTLY) {
                getRealHeight()
            } else {
                heightSpecSize
            }
        } else {
            // 宽高都不确定
            width = getRealWidth()
            height = getRealHeight()
        }
        setMeasuredDimension(width, height)
    }

    companion object {
        @JvmStatic
        @BindingAdapter("SigninSeekBarProgress")
        fun setSeekBarProgress(view: SigninSeekBar, progress: Int) {
            // None of the size helpers read progress, only onDraw does, so invalidate is enough
            // and no new layout is requested.
            view.progress = progress
            view.invalidate()
        }
    }
}
