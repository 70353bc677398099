package com.zx.box.router;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.zx.box.log.BLog;
import com.zx.box.router.core.OnCompleteListener;
import com.zx.box.router.core.UriRequest;

/**
 * 代理activity
 */
public class ProxyActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ordering matters: finish runs only once navigation completes. If the route is blocked,
        // a warning is logged and the activity finishes.
        UriRequest.startFromProxyActivity(this, new OnCompleteListener() {
            @Override
            public void onSuccess(@NonNull UriRequest postCard) {
                BLog.d("uri=" + postCard.getUri());
                ProxyActivity.this.finish();
            }

            @Override
            public void onError(@NonNull UriRequest postCard, int resultCode) {
                BLog.w("uri=" + postCard.getUri());
                ProxyActivity.this.finish();
            }

        });
    }
}
