package com.zx.box.mine.model

/**
 * 用户任务详情模型
 * @param exRatio 下一级经验比率
 * */
data class TaskDetail(
    val userId: Long,
    val nikeName: String,
    val userIcon: String,
    val level: Int,
    val levelIcon:String,
    val frameIcon: String,
    val score: Int,
    val experience: Int,
    val redundanceExperience: Int,
    val exRatio: Int)
