/*
 * Integer codes for an upload task's states; failure uses -1, progress counts up from 0.
 */
package com.zx.box.db.entity

/**
 * 任务状态定义：0：等待上传  1：上传中  2:上传成功  -1:上传失败
 */

object UploadTaskState {
    const val STATE_WAITING = 0
    const val STATE_UPLOADING = 1
    const val STATE_SUCCESS = 2
    const val STATE_FAILED = -1
}
