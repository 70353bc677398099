// Stands in for JVerification's VerifyListener (cn.jiguang.verifysdk), which no registry serves.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

/** content is the login token when code is a success, else the reason. */
public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject operatorReturn);
}
