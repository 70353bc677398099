/*
 * Inflates an empty-state view that holds an image and a caption, both taken from the constructor
 * arguments.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.zx.box.common.databinding.ViewStateEmptyBinding

import kotlin.jvm.JvmOverloads

/**
 * Inflation from XML reaches the two-argument overload, so the text, image and type can only be
 * set from code.
 */
class EmptyLayout @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  text: String = "",
  resImg: Int = 0,
  emptyType: Int = EMPTY_COMMON
) : ConstraintLayout(context, attrs, defStyleAttr) {

  companion object {
    val EMPTY_COMMON = 1
  }

  init {
    // Only EMPTY_COMMON inflates anything; any other emptyType leaves the layout without children.
    when (emptyType) {
      EMPTY_COMMON -> {
        val bind = ViewStateEmptyBinding.inflate(
          LayoutInflater.from(getContext()),
          this,
          true
        )
        bind.emptyImage.setImageResource(resImg)
        bind.emptyText.text = text
      }
    }
  }
}
