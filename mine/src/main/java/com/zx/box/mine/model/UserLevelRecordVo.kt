/*
 * One level record row: task name, creation time and experience amount.
 */
package com.zx.box.mine.model

class UserLevelRecordVo(val taskName:String, val createTime:Long, val experience:Int)
