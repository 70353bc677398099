package com.zx.box.router.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.zx.box.log.BLog;
import com.zx.box.router.core.UriCallback;
import com.zx.box.router.core.UriHandler;
import com.zx.box.router.core.UriRequest;
import com.zx.box.router.core.UriResult;

/**
 * Last resort: opens the uri with an implicit ACTION_VIEW intent; not found when no activity
 * takes it.
 */
public class StartUriHandler extends UriHandler {

    @Override
    protected boolean shouldHandle(@NonNull UriRequest request) {
        return true;
    }

    @Override
    protected void handleInternal(@NonNull UriRequest request, @NonNull UriCallback callback) {
        Context context = request.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, request.getUri());
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            request.setErrorMsg("no activity for " + request.getUri());
            callback.onComplete(UriResult.CODE_NOT_FOUND);
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            callback.onComplete(UriResult.CODE_SUCCESS);
        } catch (ActivityNotFoundException | SecurityException e) {
            BLog.e("uri=" + request.getUri() + " " + e);
            request.setErrorMsg(e.getMessage());
            callback.onComplete(UriResult.CODE_NOT_FOUND);
        }
    }
}
