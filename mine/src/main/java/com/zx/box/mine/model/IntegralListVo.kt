/*
 * Immutable data class for one integral list entry, including score and a Long creation time.
 */
package com.zx.box.mine.model

data class IntegralListVo(
    val userId: Long,
    val name : String,
    val score : Int,
    val type : Int,
    val integralType : Int,
    val integralFlag: Int,
    val createTime: Long,
)
