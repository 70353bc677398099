package com.eltator.gamesdk.widget;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 加载框: one at a time; a new one replaces the last.
 */
public class TwLoadingDialog {

    private static ProgressDialog mLoadingDialog;

    public static void showDialogForLoading(Activity activity, String msg, boolean cancelable) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        cancelDialogForLoading();
        mLoadingDialog = new ProgressDialog(activity);
        mLoadingDialog.setMessage(msg);
        mLoadingDialog.setCancelable(cancelable);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.show();
    }

    public static void cancelDialogForLoading() {
        if (mLoadingDialog != null) {
            try {
                mLoadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mLoadingDialog = null;
        }
    }
}
