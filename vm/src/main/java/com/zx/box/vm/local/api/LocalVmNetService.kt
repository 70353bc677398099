package com.zx.box.vm.local.api

import com.google.gson.JsonObject
import com.zx.box.vm.local.model.LicenseVo
import com.zx.box.vm.local.model.VmGoodsVo
import com.zx.net.ResultVo
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The local VM's requests: the privilege goods and its order, the tips, and the licence of the
 * VM engine.
 */
interface LocalVmNetService {

    /** The privilege (member) goods of the local VM. */
    @POST("/api/vmfaq/goods")
    suspend fun getRequest(@Body body: JsonObject = JsonObject()): ResultVo<VmGoodsVo>

    /** Creates an order for the goods ({goodsId}); answers the order id. */
    @POST("/api/vmfaq/addOrder")
    suspend fun postRequest(@Body body: JsonObject): ResultVo<String>

    @POST("/api/vmfaq/tips")
    suspend fun getTips(@Body body: JsonObject = JsonObject()): ResultVo<Array<String>>

    /** The engine licence of this user (LicenseVo), persisted for the native check. */
    @POST("/api/vmfaq/license")
    suspend fun checkLicense(@Body body: JsonObject = JsonObject()): ResultVo<LicenseVo>
}
