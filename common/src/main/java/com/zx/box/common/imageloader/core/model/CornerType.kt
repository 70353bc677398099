package com.zx.box.common.imageloader.core.model

/** The corners a rounded image rounds; the others stay square. */
enum class CornerType {
    ALL, TOP, BOTTOM, TOP_RIGHT
}
