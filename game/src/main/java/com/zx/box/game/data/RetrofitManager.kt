package com.zx.box.game.data

import com.zx.net.NetEngine
import retrofit2.Retrofit

/**
 * The game module's Retrofit: NetEngine's shared one for the base URL that BaseApplication gives
 * NetEngine (the box.baseUrl property, when set, replaces it, as in NetEngine.setBaseUrl).
 */
object RetrofitManager {

    private const val BASE_URL = "https://api.service.example"

    fun getRetrofit(): Retrofit {
        val baseUrl = System.getProperty(NetEngine.BASE_URL_PROPERTY) ?: BASE_URL
        return NetEngine.getInstance().provideRetrofit(baseUrl)
    }
}
