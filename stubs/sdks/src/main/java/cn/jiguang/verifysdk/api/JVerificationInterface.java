// Stands in for JVerification's JVerificationInterface (cn.jiguang.verifysdk), which no registry
// serves. One-key login is not rebuilt: every call answers "not available" through its callback.
package cn.jiguang.verifysdk.api;

import android.content.Context;

/** The one-key login entry points the app calls. Init never succeeds, so no login page opens. */
public final class JVerificationInterface {

    /** The code every callback gets: the service is not available in this build. */
    public static final int CODE_NOT_AVAILABLE = -1;
    public static final String MSG_NOT_AVAILABLE = "one-key login is not available";

    private JVerificationInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /** Answers CODE_NOT_AVAILABLE. */
    public static void init(Context context, RequestCallback<String> callback) {
        if (callback != null) {
            callback.onResult(CODE_NOT_AVAILABLE, MSG_NOT_AVAILABLE);
        }
    }

    public static boolean isInitSuccess() {
        return false;
    }

    /** Whether this device can log in with its number: never here. */
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    /** Answers CODE_NOT_AVAILABLE. */
    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) {
            listener.onResult(CODE_NOT_AVAILABLE, MSG_NOT_AVAILABLE, null);
        }
    }

    /** Answers CODE_NOT_AVAILABLE; no login page opens. */
    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        if (listener != null) {
            listener.onResult(CODE_NOT_AVAILABLE, MSG_NOT_AVAILABLE, "", null);
        }
    }

    /** Sets the look of the login page: none opens here. */
    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    /** Closes the login page: there is none open. */
    public static void dismissLoginAuthActivity() {
    }
}
