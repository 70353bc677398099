package com.zx.box.common.model

/** The systems a play type can run (availableOsOfPlayType). */
class SystemOsListVo(val list: List<SystemOsVo>? = null)
