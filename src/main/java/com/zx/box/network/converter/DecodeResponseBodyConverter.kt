/*
 * Turns a Retrofit response body into T, decrypting the payload first when the server marks it
 * encrypted. The body is read fully as UTF-8 text. When flag is 1 and code is 200, the data string
 * is AES-decrypted, parsed as a JSON object and put back before the Gson adapter parses the whole
 * text.
 */
package com.zx.box.network.converter

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.zx.box.log.BLog
import com.zx.box.network.util.SecurityUtil
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter

/**
 *  解密响应的 converter
 */
class DecodeResponseBodyConverter<T> constructor(
    private val adapter: TypeAdapter<T>, var gson: Gson
) : Converter<ResponseBody, T> {

    @Throws(IOException::class)
    private fun streamToString(`is`: InputStream): String {
        val buffer = CharArray(1024)
        val sb = StringBuilder()
        val reader: Reader = InputStreamReader(`is`, "UTF-8")
        var len: Int
        // Reads up to 1024 chars at a time until read returns -1 at end of stream.
        while (reader.read(buffer, 0, 1024).also { len = it } >= 0) {
            sb.append(buffer, 0, len)
        }
        `is`.close()
        reader.close()
        return sb.toString()
    }

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {
        var result = ""
        try {
            val `is` = value.byteStream()
            result = value.use { streamToString(`is`) }
            if (!TextUtils.isEmpty(result)) {
                val jsonObject =JSONObject(result);
                // A missing code reads as 500 and a missing flag as 0, so such responses skip
                // decryption.
                val code = jsonObject.optInt("code",500)
                val flag = jsonObject.optInt("flag",0)
                if(flag == 1 && code == 200){
                    val data = jsonObject.optString("data","")
                    val deData= SecurityUtil.aesDecrypt(data)
                    jsonObject.put("data",JSONObject(deData))
                    val decoded = jsonObject.toString()
                    return adapter.fromJson(decoded)
                }
            }
        } catch (e: Exception) {
            // If decryption or JSON parsing fails, the raw text is parsed below instead. If
            // reading the body threw, result is still empty.
            BLog.e(e.message)
        }
        return adapter.fromJson(result)
    }
}
