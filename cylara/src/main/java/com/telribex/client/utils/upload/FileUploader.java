/*
 * Runs file submissions to the shared player on one background looper thread and reports each
 * outcome to a listener on the main thread. start creates the worker if none is alive, plus the
 * main-thread handler, and the worker sets uploadHandler once its looper is ready. upload posts
 * path, params and listener to the worker, which calls submitFile and forwards a JSON result
 * through the main handler to onSuccess or onError. All state is static and shared; release clears
 * both handlers and quits the worker.
 */
package com.telribex.client.utils.upload;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.telribex.client.api.IRequestListener;
import com.cylara.acsdk.adapter.BasePlayer;
import com.cylara.utils.LogUtils;

import org.json.JSONObject;

public class FileUploader {

    private static HandlerThread thread;
    /**
     * Bound to the worker's looper; it is null until onLooperPrepared runs and null again after
     * release.
     */
    private static Handler uploadHandler;
    /**
     * Bound to the main looper so listener callbacks run on the UI thread. While it is null the
     * worker drops results.
     */
    private static Handler mainHandler;

    public static void start() {
        if (thread == null || !thread.isAlive()) {
            thread = new HandlerThread("FileUploader") {

                @Override
                public void run() {
                    // super.run blocks in the looper until quit, so the log line after it runs
                    // only once the loop has ended.
                    super.run();
                    LogUtils.log("FileUploader", " ===running== ");
                }

                @Override
                public void onLooperPrepared() {
                    super.onLooperPrepared();
                    // Created here because the worker's looper exists only once the thread is
                    // running.
                    setUploadHandler(new Handler(this.getLooper(), new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message message) {

                            Bundle data = message.getData();
                            if (data == null) {
                                LogUtils.log("FileUploader", " data is null");
                                return false;
                            }
                            LogUtils.log("FileUploader", " data is " + data);
                            String filePath = data.getString("filePath");
                            String params = data.getString("params");
                            // Blocks the worker until submitFile returns. A positive result counts
                            // as success; zero or negative counts as failure.
                            int result = BasePlayer.getInstance().submitFile(1, filePath, params, 100);
                            LogUtils.log("FileUploader", " result  == " + result);
                            Handler target = getMainHandler();
                            if (target == null) {
                                return false;
                            }
                            Message msg = target.obtainMessage();
                            if (result > 0) {
                                msg.what = FileUploader.FILE_UPLOAD_SUCCESS;
                            } else {
                                msg.what = FileUploader.FILE_UPLOAD_FAILED;
                            }
                            msg.obj = message.obj;
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.putOpt("result", result > 0);
                                jsonObject.putOpt("filePath", filePath);
                                jsonObject.putOpt("params", params);
                                // The incoming bundle is cleared and reused to carry the JSON text
                                // under the key "data", holding result, filePath and params.
                                data.clear();
                                data.putString("data", jsonObject.toString());
                                msg.setData(data);
                                msg.sendToTarget();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Returning false lets the Handler's own handleMessage run as well,
                            // which does nothing for this handler.
                            return false;
                        }
                    }));
                }
            };
            thread.start();
        }
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    Object data = msg.obj;
                    switch (msg.what) {
                        case FILE_UPLOAD_SUCCESS:
                            // Results whose message object is not an IRequestListener are dropped.
                            // Otherwise the same JSON string goes to onSuccess or onError.
                            if (data != null && data instanceof IRequestListener) {
                                ((IRequestListener)data).onSuccess(msg.getData().getString("data"));
                            }
                            break;
                        case FILE_UPLOAD_FAILED:
                            if (data != null && data instanceof IRequestListener) {
                                ((IRequestListener)data).onError(msg.getData().getString("data"));
                            }
                            break;
                        default:
                            break;
                    }
                }
            };
        }
    }

    /**
     * Message codes for the main handler; all that matters is that they differ.
     */
    private static final int FILE_UPLOAD_SUCCESS = 0xff00;
    private static final int FILE_UPLOAD_FAILED = 0xff11;


    public static void release() {
        if (uploadHandler != null) {
            // Removing pending messages first discards queued uploads that have not started, and
            // their listeners never hear back.
            uploadHandler.removeCallbacksAndMessages(null);
            uploadHandler = null;
        }

        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
        if (thread != null) {
            try {
                // The thread field is kept after quit; start replaces it once isAlive turns false.
                thread.quit();
                thread.interrupt();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    public static Handler setUploadHandler(Handler uploadHandler) {
        FileUploader.uploadHandler = uploadHandler;
        return FileUploader.uploadHandler;
    }


    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Needs start to have run and the worker looper to be ready. Before that, or after release,
     * uploadHandler is null and obtainMessage throws a NullPointerException.
     */
    public static void upload(String filePath, String params, IRequestListener listener) {
        Message message = uploadHandler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("params", params);
        message.obj = listener;
        message.setData(bundle);
        message.sendToTarget();
    }

}
