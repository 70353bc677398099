// Stands in for JVerification's AuthPageEventListener (cn.jiguang.verifysdk), which no registry serves.
package cn.jiguang.verifysdk.api;

/** Told of events on the login page. */
public abstract class AuthPageEventListener {
    public abstract void onEvent(int eventCode, String msg);
}
