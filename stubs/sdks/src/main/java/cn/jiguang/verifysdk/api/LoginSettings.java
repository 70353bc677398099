// Stands in for JVerification's LoginSettings (cn.jiguang.verifysdk), which no registry serves.
package cn.jiguang.verifysdk.api;

/** Options of one login request. */
public class LoginSettings {

    private boolean autoFinish = true;
    private int timeout;
    private AuthPageEventListener authPageEventListener;

    /** Whether the login page closes by itself once login ends. */
    public boolean isAutoFinish() {
        return autoFinish;
    }

    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }

    /** In milliseconds. */
    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public AuthPageEventListener getAuthPageEventListener() {
        return authPageEventListener;
    }

    public void setAuthPageEventListener(AuthPageEventListener listener) {
        this.authPageEventListener = listener;
    }
}
