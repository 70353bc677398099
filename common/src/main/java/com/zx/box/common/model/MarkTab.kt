package com.zx.box.common.model

/**
 * Tab with a title; mark, subTitle and isLight default to 0, empty text and false.
 */
class MarkTab(var title: String, var mark: Int = 0, var subTitle: String = "", var isLight: Boolean = false)
