/*
 * Holds one task's name, experience and score rewards, type and status; its ordering looks at
 * status alone, ignoring rewards and name.
 */
package com.zx.box.mine.model

data class TaskVo(val taskName:String, val ex:Int, val score:Int, val taskType:Int, val status:Int):Comparable<TaskVo> {

    // 按状态排序：2 在前，其次 0，最后 1
    override fun compareTo(other: TaskVo): Int {
        // Equal statuses tie, so a stable sort keeps their original order.
        if (status == other.status) {
            return 0
        }
        if (status == 0 && other.status == 1) {
            return -1
        }
        if (status == 0 && other.status == 2) {
            return 1
        }
        if (status == 1 && other.status == 2) {
            return 1
        }
        if (status == 1 && other.status == 0) {
            return 1
        }
        if (status == 2 && other.status == 0) {
            return -1
        }
        if (status == 2 && other.status == 1) {
            return -1
        }
        // Any status outside 0, 1 and 2 ties with everything.
        return 0
    }
}
