// Stands in for JVerification's login page base class (cn.jiguang.verifysdk), which no registry
// serves. The app tells the SDK's login pages apart by it; none opens in this build.
package cn.jiguang.verifysdk.activity;

import android.app.Activity;

public class BaseActivity extends Activity {
}
