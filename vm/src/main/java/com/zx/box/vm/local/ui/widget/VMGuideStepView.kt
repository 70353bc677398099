/*
 * Draws a horizontal row of numbered step markers joined by dashed lines, with a title under each,
 * and reports taps on markers. Two indices drive the styling: steps before pendingStep are
 * complete, currentStep gets the current style, pendingStep gets the pending style, and all other
 * steps are normal. onDraw spreads the markers evenly across the padded width and records each
 * marker's rect in stepBounds, which onTouchEvent uses for hit-testing on touch-down. All
 * appearance values are read once from styled attributes in init, and setCurrentStep and
 * setPendingStep clamp their input and redraw.
 */
package com.zx.box.vm.local.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.math.MathUtils
import com.zx.box.vm.R
import java.util.concurrent.ConcurrentHashMap

class VMGuideStepView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    // 步骤步侦听器
    private var stepListener: OnStepSelectedListener? = null

    /**
     * A single paint is shared by the lines, the marker numbers and the titles, and every setting
     * it needs is overwritten before each use.
     */
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 连接线的虚线效果
    private val dashEffect = DashPathEffect(floatArrayOf(5f, 10f), 0f)

    // 步骤位置
    private var stepBounds = ConcurrentHashMap<Int, Rect>()

    // 当前步骤
    private var currentStep = 0

    // 待处理步骤
    private var pendingStep = 0

    // 步大小
    private val stepSize: Float

    // 步骤背景
    private var normalBackground: Drawable
    /**
     * Only seen on the current step when that step is not before pendingStep, because the complete
     * case is checked first.
     */
    private var currentBackground: Drawable
    /**
     * This background has no default, so when the attribute is absent the pending marker is drawn
     * without one.
     */
    private var pendingBackground: Drawable?
    private var completeBackground: Drawable

    // 步骤标题的文本颜色
    @ColorInt
    private val normalTextColor: Int
    @ColorInt
    private val currentTextColor: Int
    @ColorInt
    private val pendingTextColor: Int
    @ColorInt
    private val completeTextColor: Int

    // 步骤标题的文本大小
    private val normalTextSize: Float
    /**
     * This size is also the paint's initial text size, which onMeasure uses for the title height
     * before the first draw.
     */
    private val currentTextSize: Float
    private val pendingTextSize: Float
    private val completeTextSize: Float

    // 步骤线高
    private val lineHeight: Float

    // 步骤线颜色
    @ColorInt
    private val lineNormalColor: Int
    /**
     * Used for the connector after step i whenever i < pendingStep.
     */
    @ColorInt
    private val lineCompleteColor: Int

    // 步骤索引文本大小
    private val indexTextSize: Float

    // 步骤索引文本颜色
    @ColorInt
    private val indexNormalColor: Int
    @ColorInt
    private val indexCurrentColor: Int
    @ColorInt
    private val indexPendingColor: Int

    // 步标题标的上边距
    private val titleMarginTop: Float

    // 步标题阵列
    private var stepTitles: Array<String>? = null

    /**
     * 步侦听器
     */
    interface OnStepSelectedListener {
        /**
         * 选定步
         *
         * @param step 步骤
         */
        fun onStepSelected(step: Int)
    }

    /**
     * Every appearance value falls back to a fixed default when its attribute is missing; stepSize
     * defaults to 50 px.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VMGuideStepView)
        currentStep = typedArray.getInteger(R.styleable.VMGuideStepView_step_current_step, 0)
        pendingStep = typedArray.getInteger(R.styleable.VMGuideStepView_step_pending_step, 0)
        stepSize = typedArray.getDimension(R.styleable.VMGuideStepView_step_bg_size, 50f)
        normalBackground =
            typedArray.getDrawable(R.styleable.VMGuideStepView_step_bg_normal_background)
                ?: ColorDrawable(Color.GRAY)
        currentBackground =
            typedArray.getDrawable(R.styleable.VMGuideStepView_step_bg_current_background)
                ?: ColorDrawable(Color.YELLOW)
        pendingBackground =
            typedArray.getDrawable(R.styleable.VMGuideStepView_step_bg_pending_background)
        completeBackground =
            typedArray.getDrawable(R.styleable.VMGuideStepView_step_bg_complete_background)
                ?: ColorDrawable(Color.GREEN)
        normalTextColor =
            typedArray.getColor(R.styleable.VMGuideStepView_step_text_normal_color, Color.GRAY)
        currentTextColor =
            typedArray.getColor(R.styleable.VMGuideStepView_step_text_current_color, Color.GRAY)
        pendingTextColor =
            typedArray.getColor(R.styleable.VMGuideStepView_step_text_pending_color, Color.GRAY)
        completeTextColor =
            typedArray.getColor(R.styleable.VMGuideStepView_step_text_complete_color, Color.GRAY)
        normalTextSize =
            typedArray.getDimension(R.styleable.VMGuideStepView_step_text_normal_size, 20f)
        currentTextSize =
            typedArray.getDimension(R.styleable.VMGuideStepView_step_text_current_size, 20f)
        pendingTextSize =
            typedArray.getDimension(R.styleable.VMGuideStepView_step_text_pending_size, 20f)
        completeTextSize =
            typedArray.getDimension(R.styleable.VMGuideStepView_step_text_complete_size, 20f)
        lineHeight = typedArray.getDimension(R.styleable.VMGuideStepView_step_line_height, 10f)
        lineNormalColor =
            typedArray.getColor(R.styleable.VMGuideStepView_step_line_normal_color, Color.GRAY)
        lineCompleteColor =
            typedArray.getColor(R.styleable.VMGuideStepView_step_line_complete_color, Color.GRAY)
        indexTextSize = typedArray.getDimension(R.styleable.VMGuideStepView_step_index_text_size, 20f)
        indexNormalColor =
            typedArray.getColor(R.styleable.VMGuideStepView_step_index_text_normal_color, Color.GRAY)
        indexCurrentColor =
            typedArray.getColor(R.styleable.VMGuideStepView_step_index_text_current_color, Color.WHITE)
        indexPendingColor =
            typedArray.getColor(R.styleable.VMGuideStepView_step_index_text_pending_color, Color.WHITE)
        titleMarginTop = typedArray.getDimension(R.styleable.VMGuideStepView_step_title_margin_top, 0f)
        val stepTitleArrayResId =
            typedArray.getResourceId(R.styleable.VMGuideStepView_step_title_text_array, -1)
        // -1 means no title array was given, so stepTitles stays null and the view draws nothing
        // and reports zero steps.
        if (stepTitleArrayResId != -1) {
            stepTitles = context.resources.getStringArray(stepTitleArrayResId)
        }
        // The typed array is recycled only after every attribute has been read.
        typedArray.recycle()
        paint.isFakeBoldText = true
        // onMeasure reads this paint's metrics, so before drawing the title height comes from
        // currentTextSize; after drawing it comes from the last title's size.
        paint.textSize = currentTextSize
        // The upper bound is the step count itself. With 4 titles, a value of 7 becomes 4, which
        // no marker index reaches.
        currentStep = MathUtils.clamp(currentStep, 0, stepTitles?.size ?: 0)
    }

    /**
     * 获得当前步骤
     *
     * @return 当前步骤
     */
    fun getCurrentStep(): Int {
        return currentStep
    }

    /**
     * 获取挂起的步
     *
     * @return 挂起的步
     */
    fun getPendingStep(): Int {
        return pendingStep
    }

    /**
     * 获取步骤大小
     *
     * @return 步骤大小
     */
    fun getStepSize(): Int {
        // Returns the number of titles, not the stepSize dimension.
        return stepTitles?.size ?: 0
    }

    /**
     * Suppressed because a new Rect is allocated for every step on every draw.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val arrays = stepTitles
        if (arrays == null || arrays.isEmpty()) {
            return
        }
        if (canvas == null) {
            return
        }
        // Example: width 1000, no padding, 4 steps, stepSize 100 gives (1000 - 400) / 3 = 200 per
        // connector; a single step divides by 1.
        val stepLineWidth =
            (width.toFloat() - paddingStart - paddingEnd - arrays.size * stepSize) / (arrays.size - 1).coerceAtLeast(1)
        var index = 0
        arrays.forEach { step ->
            val left = paddingStart + (stepSize + stepLineWidth) * index
            val top = paddingTop.toFloat()
            val right = left + stepSize
            val bottom = top + stepSize
            // Bounds are replaced on each draw and truncated to ints; they are what touch
            // hit-testing uses.
            stepBounds[index] = Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
            // Every marker except the last is followed by a connector.
            if (index < arrays.size - 1) {
                paint.apply {
                    pathEffect = dashEffect
                    color = if (index < pendingStep) {
                        lineCompleteColor
                    } else {
                        lineNormalColor
                    }
                    strokeWidth = lineHeight
                    strokeCap = Paint.Cap.ROUND
                    style = Paint.Style.FILL
                }
                // 绘制直线
                val lineLeft = left + stepSize
                // The connector runs through the vertical centre of the markers.
                val lineY = paddingTop + (stepSize) / 2
                canvas.drawLine(lineLeft, lineY, lineLeft + stepLineWidth, lineY, paint)
                // The dash effect is cleared so the marker number and title are not drawn dashed.
                paint.pathEffect = null
            }

            // Order matters here: with pendingStep 2 and currentStep 1, step 1 gets the complete
            // background, not the current one.
            val background = when {
                index < pendingStep -> {
                    completeBackground
                }
                index == currentStep -> {
                    currentBackground
                }
                index == pendingStep -> {
                    pendingBackground
                }
                else -> {
                    normalBackground
                }
            }
            // A null pending background is simply skipped.
            background?.setBounds(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
            background?.draw(canvas)

            // Completed steps show no number; only steps at or after pendingStep do.
            if (index >= pendingStep) {
                paint.apply {
                    textAlign = Paint.Align.CENTER
                    isFakeBoldText = false
                    textSize = indexTextSize
                    color = when (index) {
                        currentStep -> indexCurrentColor
                        pendingStep -> indexPendingColor
                        else -> indexNormalColor
                    }
                }

                val indexFontMetrics = paint.fontMetrics
                val indexX = left + stepSize / 2
                // The marker's centre line is shifted by half the font's full height minus its
                // descent, so the digit sits roughly centred in the marker.
                val indexY = stepSize / 2 + top - indexFontMetrics.descent +
                        (indexFontMetrics.bottom - indexFontMetrics.top) / 2
                canvas.drawText(
                    (index + 1).toString(),
                    indexX,
                    indexY,
                    paint
                )
            }

            paint.apply {
                // Unlike the background, the title style checks currentStep first, so a current
                // step that is already complete keeps the current title style.
                color = when {
                    index == currentStep -> currentTextColor
                    index < pendingStep -> completeTextColor
                    index == pendingStep -> pendingTextColor
                    else -> normalTextColor
                }
                textAlign = Paint.Align.CENTER
                isFakeBoldText = index == currentStep
                textSize = when {
                    index == currentStep -> currentTextSize
                    index < pendingStep -> completeTextSize
                    index == pendingStep -> pendingTextSize
                    else -> normalTextSize
                }
            }
            val fontMetrics = paint.fontMetrics
            val centerX = left + stepSize / 2
            // ascent is negative, so subtracting it puts the top of the title text at the marker's
            // bottom edge, then titleMarginTop is added.
            val centerY = bottom - fontMetrics.ascent + (titleMarginTop)
            canvas.drawText(step, centerX, centerY, paint)
            index++
        }

    }


    /**
     * Width comes from the default measurement. Height is the requested size only under EXACTLY;
     * otherwise it is the content demand, even when that exceeds an AT_MOST limit.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val paddingY = paint.fontMetrics.descent - paint.fontMetrics.ascent
        // Example: stepSize 50, text height 27, margin 8, no padding gives 85.
        val sizeDemand = (stepSize + paddingY + titleMarginTop + paddingTop + paddingBottom).toInt()
        val sizeRequest = MeasureSpec.getSize(heightMeasureSpec)
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        val heightMeasured = if (mode == MeasureSpec.EXACTLY) sizeRequest else sizeDemand
        setMeasuredDimension(measuredWidth, heightMeasured)
    }

    /**
     * Only touch-down is inspected. A tap inside a marker's inclusive bounds notifies the listener
     * if that step is at or after pendingStep; taps before the first draw find no bounds.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    stepBounds.forEach { (index, rect) ->
                        if (event.x >= rect.left && event.x <= rect.right && event.y >= rect.top &&
                            event.y <= rect.bottom
                        ) {
                            if (index >= pendingStep) {
                                stepListener?.onStepSelected(index)
                            }
                        }
                    }
                }

            }

        }
        // Unless the view is clickable, the default handler returns false on touch-down, so later
        // events of the gesture are not delivered here.
        return super.onTouchEvent(event)
    }

    fun setCurrentStep(currentStep: Int) {
        // Only currentStep changes; pendingStep and the completed range are left as they are.
        this.currentStep = MathUtils.clamp(currentStep, 0, stepTitles?.size ?: 0)
        invalidate()
    }

    fun setOnStepSelectedListener(listener: OnStepSelectedListener) {
        this.stepListener = listener
    }

    /**
     * 设置挂起的步
     *
     * @param pendingStep 挂起的步
     */
    fun setPendingStep(pendingStep: Int) {
        // Clamped to 0..step count; every step before the new value is drawn as complete and can
        // no longer be tapped.
        this.pendingStep = MathUtils.clamp(pendingStep, 0, stepTitles?.size ?: 0)
        invalidate()
    }

}
