/*
 * Creates a BaseBoxIMClient by reflection on the first call and returns that same instance
 * afterwards, whatever class later calls pass.
 */
package com.zx.im

object BoxIMClientFactory {

    private var client: BaseBoxIMClient? = null

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun createBoxIMClient(clazz: Class<*>): BaseBoxIMClient {
        if (client == null) {
            client = clazz.newInstance() as BaseBoxIMClient
        }
        return client as BaseBoxIMClient
    }
}
