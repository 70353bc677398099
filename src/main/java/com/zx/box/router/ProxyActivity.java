package com.zx.box.router;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import shared.box.core.log.AppLogger;
import shared.box.core.router.launcher.RouteNavigator;
import shared.box.core.router.navigation.RouteCallback;
import shared.box.core.router.navigation.RouteRequest;

/**
 * 代理activity
 */
public class ProxyActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ordering matters: finish runs only once navigation succeeds. If the route is blocked,
        // the activity stays open and only a warning is logged.
        RouteNavigator.navigate(this, new RouteCallback() {
            @Override
            public void onNavigated(@NonNull RouteRequest postCard) {
                AppLogger.debug("uri=" + postCard.getUri());
                ProxyActivity.this.finish();
            }

            @Override
            public void onBlocked(@NonNull RouteRequest postCard, int resultCode) {
                AppLogger.warn("uri=" + postCard.getUri());
            }

        });
    }
}
