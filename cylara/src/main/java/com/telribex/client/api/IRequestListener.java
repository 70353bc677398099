package com.telribex.client.api;

/**
 * Result of TelriBexClient.uploadFile, delivered on the main thread with the JSON text
 * {result, filePath, params}.
 */
public interface IRequestListener {
    void onSuccess(String data);

    void onError(String data);
}
