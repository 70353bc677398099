// Stands in for the QQ SDK's IUiListener (com.tencent.tauth), which no registry serves.
package com.tencent.tauth;

/** Told how a QQ request (login, share) ended. */
public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    default void onWarning(int code) {
    }
}
