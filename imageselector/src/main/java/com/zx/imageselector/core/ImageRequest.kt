package com.zx.imageselector.core

/** A picture for the picker's image engine to load: its path, the size wanted and the pictures shown meanwhile or on failure. */
class ImageRequest @JvmOverloads constructor(
    val path: String?,
    val width: Int = 0,
    val height: Int = 0,
    val placeholderResId: Int = 0,
    val errorResId: Int = 0,
)
