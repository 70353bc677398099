package com.zx.box.mine.model

/**
 * 积分模型对象
 * */
data class UserScore(val canGetScore:Int, val isChecked:Int)
