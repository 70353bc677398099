/*
 * Adapts Retrofit's Callback for BaseResp-wrapped bodies into two subclass hooks. onSuccess
 * receives the unwrapped data. onError receives a NetworkError.RetrofitError built from the
 * exception, the body's code or the HTTP status.
 */
package com.zx.box.network;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RetrofitCallback<T> implements Callback<BaseResp<T>> {

    @Override
    public void onFailure(@NotNull Call<BaseResp<T>> call, @NotNull Throwable t) {
        // Transport failures carry no response, so only the throwable branch applies.
        onFailure(call, t, null);
    }

    @Override
    public void onResponse(@NotNull Call<BaseResp<T>> call, Response<BaseResp<T>> response) {
        if (response.isSuccessful()) {
            // A successful HTTP status with a null body, or with a body code other than 200, is
            // reported through onError.
            if (response.body() != null && response.body().getCode() == 200) {
                onSuccess(response.body().getData());
            } else if (response.body() != null) {
                onError(NetworkError.apiError(response.body().getCode()));
            } else {
                onError(NetworkError.responseError(response));
            }
        } else {
            onFailure(call, null, response);
        }
    }

    public abstract void onSuccess(T data);

    public abstract void onError(NetworkError.RetrofitError error);

    /**
     * onResponse calls this for non-2xx statuses, so a 404 gives a copy of ERROR_CLIENT with code
     * 404. Codes under 300 yield no onError unless the 200 branch finds a nonzero body code. A 200
     * with a null body throws NullPointerException.
     */
    public void onFailure(Call<?> call, Throwable t, Response<BaseResp<T>> response) {
        NetworkError.RetrofitError error;

        if (t != null) {
            error = NetworkError.networkError(t);
            onError(error);
        } else if (response != null) {

            if (response.code() == 200) {
                if (Objects.requireNonNull(response.body()).getCode() != 0) {
                    error = NetworkError.apiError(response.body().getCode());
                    onError(error);
                    return;
                }
            }

            if (response.code() >= 300) {
                error = NetworkError.responseError(response);
                onError(error);
            }
        }
    }
}
