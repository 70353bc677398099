package com.zx.box.mine.model

/**
 * 用户等级信息对象
 * @param nextExperience 下一级还需要的经验值
 * @param redundanceExperience 冗余经验值
 * @param exRatio 下一级经验比率
 */
data class UserLevelBannerVo(val level:Int,
                             val levelIcon:String,
                             val levelBigIcon:String,
                             val levelName:String,
                             val experience:Int,
                             val exRatio:Int,
                             val nextExperience: Int,
                             val redundanceExperience: Int)
