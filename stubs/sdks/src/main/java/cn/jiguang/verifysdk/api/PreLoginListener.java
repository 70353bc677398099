// Stands in for JVerification's PreLoginListener (cn.jiguang.verifysdk), which no registry serves.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface PreLoginListener {
    void onResult(int code, String content, JSONObject operatorReturn);
}
