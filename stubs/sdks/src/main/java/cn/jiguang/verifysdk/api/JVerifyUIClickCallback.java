// Stands in for JVerification's JVerifyUIClickCallback (cn.jiguang.verifysdk), which no registry serves.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

/** Told of taps on a custom view of the login page. */
public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
