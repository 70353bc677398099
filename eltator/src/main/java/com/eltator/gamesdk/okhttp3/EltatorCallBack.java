/*
 * Turns OkHttp's background-thread callbacks into main-thread calls. onFailure and onResponse pack
 * the outcome into a Message, with arg1 as a status and obj as text, and post it to a Handler on
 * the main looper. The Handler then dispatches to the abstract methods that subclasses implement.
 */
package com.eltator.gamesdk.okhttp3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.eltator.gamesdk.utils.LogUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public abstract class EltatorCallBack implements Callback {

    //在主线程分发请求结果
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // arg1 codes: 1 means success with the body text, 0 a transport failure, 301 a missing
            // body, 303 an exception while reading, and anything else an HTTP status. Every
            // failure calls both onFail overloads, but onFailShowOnUi is skipped for 301 and 303.
            if (msg.arg1 == 1) {
                onResponse((String) msg.obj);
            } else {
                onFail(new Exception((String) msg.obj));
                onFail(new Exception((String) msg.obj), msg.arg1);
                if (msg.arg1 != 301 && msg.arg1 != 303) {
                    onFailShowOnUi(new Exception((String) msg.obj), msg.arg1);
                }
            }
        }
    };

    public abstract void onResponse(String data);

    public abstract void onFail(Exception exception);

    public abstract void onFail(Exception exception, int code);

    public abstract void onFailShowOnUi(Exception exception, int code);


    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        Message message = Message.obtain();

        message.obj = e.getMessage();
        // 0 marks an IOException from the call itself, as opposed to an HTTP status.
        message.arg1 = 0;

        handler.sendMessage(message);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        Message message = Message.obtain();

        try {


            // Only 200 counts as success, so other 2xx codes go to the error branch and carry
            // their own code.
            if (response.code() == 200) {
                if (response.body() != null && response.isSuccessful()) {
                    message.obj = response.body().string();
                    message.arg1 = 1;
                } else {
                    message.arg1 = 301;
                    message.obj = "response.body 异常";
                }
            } else {
                // HostAddress is the header that the network interceptor in OkHttpManger adds with
                // the server IP; the fallback text is used when it is absent.
                String HostAddress = response.header("HostAddress", "HostAddress is null");
                if (response.body() != null) {
                    message.obj = "HostAddress:" + HostAddress + "\nMessage:" + response.message();
                } else {
                    message.obj = "网络异常";
                }
                message.arg1 = response.code();
                // Closing is needed here because this branch never reads the body, whereas
                // string() in the 200 branch consumes it.
                response.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(e.getMessage());
            message.obj = e.getMessage();
            // 303 covers any exception while reading, for example a failing body.string().
            message.arg1 = 303;
        }
        handler.sendMessage(message);
    }
}
