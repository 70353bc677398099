/*
 * Integer load states for a list view model. Refresh and load-more each have start, in-progress,
 * finish and fail states.
 */
package com.zx.box.common.model

object ViewModelState {

    const val INIT: Int = 0

    const val START_REFRESH: Int = 1

    const val START_LOADMORE: Int = 2

    const val REFRESHING: Int = 3

    const val LOADMOREING: Int = 4

    const val FINISH_REFRESH: Int = 5

    const val FINISH_LOADMORE: Int = 6

    const val FAIL_REFRESH: Int = 7

    const val FAIL_LOADMORE: Int = 8

}
