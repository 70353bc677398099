package com.zx.box.common.imageloader.core.model

/** Rounded corners of a square image: corner radius and inner margin, both in px. */
data class SquareRoundVo(val radius: Int, val margin: Int)
