// Stands in for the carrier login page that JVerification bundles (com.cmic.gen.sdk), which no
// registry serves. The app tells it apart by its class; none opens in this build.
package com.cmic.gen.sdk.view;

import android.app.Activity;

public class GenLoginAuthActivity extends Activity {
}
