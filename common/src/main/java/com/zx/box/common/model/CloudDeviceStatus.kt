/*
 * Names integer status codes for a cloud device; among these constants, each negative value is a
 * failure or error state, and the positive values are in-progress or steady states.
 */
package com.zx.box.common.model

object CloudDeviceStatus {
        /** 部署中  **/
        const val BUILDING = 1

        /** 运行中  **/
        const val RUNNING = 2

        /**初始化重置中 */
        const val RESETTING = 3

        /** 重启中 */
        const val RESTARTING = 4

        /**重置重启失败 */
        const val RESET_FAIL = -5

        /** 重启失败 */
        const val RESTART_FAIL = -6

        /** 异常 */
        const val ERROR = -7

        /** 部署失败  **/
        const val BUILD_FAIL = -8

        /** 关机失败  **/
        const val SHUTDOWN_FAIL = -9

        /** 释放中 */
        const val FREEZE = 6

        /** 正在关机 */
        const val SHUTDOWNING = 7

        /**  已关机（出现在等待启动队列中） */
        const val SHUTDOWN = 8

}
