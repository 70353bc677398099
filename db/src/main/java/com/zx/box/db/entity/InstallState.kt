/*
 * Integer codes for an install's outcome: in progress, succeeded or failed.
 */
package com.zx.box.db.entity

object InstallState {
    const val STATE_INSTALLING = 0
    const val STATE_SUCCESS = 1
    const val STATE_FAIL = -1
}
