/*
 * Turns a Retrofit response body into T with a Gson TypeAdapter after checking the JSON envelope's
 * "code" and "flag". If code is 200 and flag is 1, "data" is AES-decrypted, put back as a nested
 * object and the rebuilt envelope is parsed. Codes 10009 and 10020 post a token-error event, then
 * the raw text is parsed.
 */
package com.zx.net.converter

import android.text.TextUtils
import com.zx.box.bus.api.BoxBus
import com.box.module_event.BoxBusBaseEventISubject
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.zx.net.init.util.SecurityUtil
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter
import java.io.IOException

class DecodeResponseBodyConverter<T>
constructor(private val adapter: TypeAdapter<T>, var gson: Gson) : Converter<ResponseBody, T> {
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {       //后台返回的数据
        // string() consumes the body, so the text is kept here and reused by both parse paths.
        val responseBody = value.string()
        if (!TextUtils.isEmpty(responseBody)) {
            val jsonObject = JSONObject(responseBody)
            // A missing code becomes 500, which counts as neither success nor re-login.
            val code = jsonObject.optInt("code", 500)
            if (code == 200) {
                val flag = jsonObject.optInt("flag", 0)
                val data = jsonObject.optString("data", "")
                // flag 1 means "data" is AES-encrypted and must be decrypted before parsing
                if (flag == 1) {
                    val decoderObj = SecurityUtil.aesDecrypt(data)
                    val dataObj = JSONObject(decoderObj)
                    jsonObject.put("data", dataObj)
                    val beanJson = jsonObject.toString()
                    return adapter.fromJson(beanJson)
                }

            } else if (isNeedReLogin(code)) {
                (BoxBus.get().of(BoxBusBaseEventISubject::class.java)).TOKEN_ERROR_EVENT().post("");

            }
        }
        return adapter.fromJson(responseBody)
    }

    private fun isNeedReLogin(code: Int): Boolean {
        return code == 10009 || code == 10020
    }
}
