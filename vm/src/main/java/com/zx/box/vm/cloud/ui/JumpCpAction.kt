/*
 * No-argument function object that forwards each call to the activity's jumpCp.
 */
package com.zx.box.vm.cloud.ui

/** 调用 jumpCp 的跳转动作 */
class JumpCpAction(private val activity: CPControlActivity2) : () -> Unit {
    override fun invoke() {
        activity.jumpCp()
    }
}
