/*
 * Creates the ApiRetrofitService proxy from the Retrofit instance that RetrofitManager returns.
 */
package com.zx.box.network.api;

import com.zx.box.network.RetrofitManager;

/**
 * @description: 登陆模块网络请求管理器
 */
public class ApiViewModel {



    public static ApiRetrofitService provideLoginRetrofitService() {
        return RetrofitManager.getInstance().createRetrofit().create(ApiRetrofitService.class);
    }
}
