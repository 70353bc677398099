package com.zx.net

/**
 * 描述:
 * @property status Int
 * @property data T
 */
class PageVo <T>(
    status: Int = 0,
    val data: T? = null
) {
    /**
     * Refresh states are 1 to 3 and load-more states 4 to 6. The default status 0 matches neither.
     */
    companion object{
        //这里是给刷新数据的
        val STATUE_SUCCESS = 1
        val STATUE_EMPTY = 2
        val STATUE_ERROR = 3


        //这里是加载更多的
        val STATUE_LOADMORE_SUCCESS = 4
        val STATUE_LOADMORE_EMPTY = 5
        val STATUE_LOADMORE_ERROR = 6


    }
    var status = status

}
