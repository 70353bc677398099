/*
 * Holds a numbered, named group with its own mutable TelriBexSortVo list.
 */
package com.zx.box.vm.cloud.model

data class CloudDeviceSortGroup(
    val id: Int,
    val groupName: String,
    val userTelriBexList: MutableList<TelriBexSortVo> = mutableListOf(),
)
