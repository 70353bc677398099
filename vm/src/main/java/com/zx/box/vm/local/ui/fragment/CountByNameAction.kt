/*
 * Turns countByNameAndAppId into a no-argument function for a fixed name and appId.
 */
package com.zx.box.vm.local.ui.fragment

/**
 * 对应[countByNameAndAppId]的实现
 *
 */
class CountByNameAction(
    private val fragment: LocalVMFragment,
    private val name: String, private val appId: String
) : () -> Int {
    override fun invoke(): Int {
        return fragment.localVmViewModel.countByNameAndAppId(name, appId)
    }
}
