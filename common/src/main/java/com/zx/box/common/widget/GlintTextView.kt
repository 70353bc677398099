/*
 * Draws text with a moving highlight. A horizontal gradient of text color, glint color and text
 * color becomes the text paint's shader. onSizeChanged builds the gradient and its matrix, and
 * onDraw animates them only after they exist. Each frame shifts the gradient sideways and
 * schedules the next redraw, and XML attributes set both colors and the frame delay.
 */
package com.zx.box.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.zx.box.common.R
import com.zx.box.common.util.ResourceUtils

class GlintTextView : AppCompatTextView {
  //  渐变效果 Matrix
  private var mGradientMatrix: Matrix? = null
  private var mPaint: Paint? = null
  private var mViewWidth = 0

  //  移动位移量 用来控制Matrix移动
  private var mTranslate = 0
  private val mAnimating = true
  private var mTextColor = ResourceUtils.getColor(R.color.cl_FFCB62)
  private var mGlintColor = Color.WHITE

  /**
   * Milliseconds between animation frames.
   */
  private var delayed: Long = 30

  private var mLinearGradient: LinearGradient? = null

  constructor(context: Context) : super(context)
  /**
   * Only the constructors that take attrs read the styled attributes; the one-argument constructor
   * keeps the defaults.
   */
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    initAttributes(context, attrs)
  }

  @SuppressLint("Recycle") private fun initAttributes(
    context: Context, attrs: AttributeSet
  ) {
    val typedArray =
      context.obtainStyledAttributes(attrs, R.styleable.GlintTextView)
    mTextColor = typedArray.getColor(
      R.styleable.GlintTextView_text_color, mTextColor
    )
    mGlintColor = typedArray.getColor(
      R.styleable.GlintTextView_gline_color, mGlintColor
    )
    delayed = typedArray.getInt(
      R.styleable.GlintTextView_delayed, 30
    ).toLong()
    typedArray.recycle()
  }

  constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr){
    initAttributes(context, attrs)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    if (mAnimating) {
      if (mGradientMatrix != null) {
        // Each frame moves the gradient by a tenth of the width and wraps once it passes twice the
        // width. At width 200 it steps 20, 40, … 400, then 420 resets to -200.
        mTranslate += mViewWidth / 10
        if (mTranslate > 2 * mViewWidth) {
          mTranslate = -mViewWidth
        }
        mGradientMatrix?.setTranslate(mTranslate.toFloat(), 0f)
        mLinearGradient?.setLocalMatrix(mGradientMatrix)
        postInvalidateDelayed(delayed)
      }
    }
  }

  override fun onSizeChanged(
    w: Int,
    h: Int,
    oldw: Int,
    oldh: Int
  ) {
    super.onSizeChanged(w, h, oldw, oldh)
    // The gradient is built the first time a size arrives and rebuilt only when the width grows. A
    // shrinking view keeps the wider gradient.
    if (mViewWidth == 0 || measuredWidth > mViewWidth) {
      mViewWidth = measuredWidth
      if (mViewWidth > 0) {
        mPaint = paint
        mLinearGradient = LinearGradient(
          0f, 0f, mViewWidth.toFloat(), 0f,
          intArrayOf(mTextColor, mGlintColor, mTextColor), null, Shader.TileMode.CLAMP
        )
        mPaint?.shader = mLinearGradient
        mGradientMatrix = Matrix()
      }
    }
  }

}
