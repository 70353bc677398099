package com.zx.box.downloader.call

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Builds the HTTP call of a download: a streamed GET of the file's own url, so the body is read
 * while it arrives.
 */
class CallFactory private constructor() {

    internal interface DownloadApi {
        @Streaming
        @GET
        fun download(@Url url: String, @HeaderMap headers: Map<String, String>): Call<ResponseBody>
    }

    private val api: DownloadApi = Retrofit.Builder()
        // Every call names a full url, so this base is never used.
        .baseUrl("http://localhost/")
        .client(
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
        )
        .build()
        .create(DownloadApi::class.java)

    fun create(url: String, params: Map<String, String>): Call<ResponseBody> = api.download(url, params)

    companion object {
        private val factory by lazy { CallFactory() }

        @JvmStatic
        fun getInstance(): CallFactory = factory
    }
}
