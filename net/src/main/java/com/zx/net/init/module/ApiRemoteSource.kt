/*
 * Runs the init request: ServerConfig's init params are turned into JSON and RSA-encrypted for the
 * data header, device properties go into the JSON body, and the call runs synchronously through
 * ApiService. parseResponse turns the Retrofit result, or any exception, into a ResultVo.
 */
package com.zx.net.init.module

import android.os.Build
import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zx.box.base.utils.AppCore
import com.zx.net.NetEngine
import com.zx.net.ResultVo
import com.zx.net.init.model.InitVo
import com.zx.net.init.util.SecurityUtil
import com.zx.net.init.util.ServerConfig
import com.zx.box.log.BLog
import retrofit2.Response

class ApiRemoteSource {

    /**
     * Created on the first init call, so NetEngine must be set up by then.
     */
    private val initService by lazy { NetEngine.instance.create(ApiService::class.java) }

    fun init(): ResultVo<InitVo> {
        val params = ServerConfig.InitParams()
        val jsonStr = Gson().toJson(params)
        BLog.debug("jsonStr=" + jsonStr)
        val encryptData = try {
            SecurityUtil.rsaEncrypt(jsonStr)
        } catch (e: Exception) {
            // This is thrown before parseResponse runs, so an encryption failure reaches the
            // caller as an exception rather than as a ResultVo.
            throw RuntimeException(e.message)
        }
        val jsonObj = JsonObject()
        DevicePropertiesManager.let {
            jsonObj.addProperty("imei",it.getImei(AppCore.context()))
            jsonObj.addProperty("oaid",it.getOaid(AppCore.context()))
            jsonObj.addProperty("androidId",it.getAndroidId2(AppCore.context()))
            jsonObj.addProperty("idfa","")
            jsonObj.addProperty("optSystem","Android ${Build.VERSION.RELEASE}")
            jsonObj.addProperty("model","${Build.BRAND}-${Build.MODEL}")
        }
        return parseResponse {
            // Line breaks are removed because OkHttp rejects header values that contain them.
            initService.init(encryptData.replace("\n", ""), json = jsonObj).execute()
        }
    }
}

fun <T> parseResponse(block: () -> Response<ResultVo<T>>): ResultVo<T> {
    return try {
        val response = block()
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        } else {
            return ResultVo(response.code(), response.message())
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // -1 marks a thrown exception, such as an IOException from execute(), as distinct from the
        // HTTP status returned in the else branch.
        ResultVo(-1, e.message)
    }
}
