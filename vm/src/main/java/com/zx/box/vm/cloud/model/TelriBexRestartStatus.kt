package com.zx.box.vm.cloud.model

/**
 * The cloud phone's restart queue status (CheckCloudRestartVo.status): 1 waiting, 2 restarting,
 * 3 restarted, 4 failed; 0 when the restart queue is not open for the phone.
 */
enum class TelriBexRestartStatus(val status: Int) {
    FunctionNotOpen(0),
    WaitRestart(1),
    Restarting(2),
    RestartSuccess(3),
    RestartFailure(4),
}
