// Stands in for JVerification's carrier login page (cn.jiguang.verifysdk), which no registry serves.
// The app tells it apart by its class; none opens in this build.
package cn.jiguang.verifysdk;

import cn.jiguang.verifysdk.activity.BaseActivity;

public class CtLoginActivity extends BaseActivity {
}
