/*
 * Exposes the view model's vmCount as a function that reads it again on each call.
 */
package com.zx.box.vm.local.ui.fragment

/**
 * 对应[getVmCount]的实现
 *
 */
class VmCountAction(private val fragment: LocalVMFragment) : () -> Int {
    override fun invoke(): Int {
        return fragment.localVmViewModel.vmCount
    }
}
