/*
 * Adapter that packs each progress report into a Bundle and hands it to onNotifyAllSubscriptions.
 * It uses state 1000 for the start and 1002 for completion.
 */
package com.galtator.api.callback;

import android.os.Bundle;

public abstract class DefaultProcedureObserver implements ProcedureObserver {

    @Override
    public void onPreProcedure() {
        onProcedureProgress(0, 1000, null);
    }

    @Override
    public void onProcedureComplete(int progress, Bundle transfer) {
        onProcedureProgress(progress, 1002, transfer);
    }

    @Override
    public void onProcedureProgress(int progress, int status, Bundle transfer) {
        Bundle bundle = new Bundle();
        bundle.putInt("progress", progress);
        bundle.putInt("state", status);
        if (transfer != null) {
            // Copied last, so transfer keys named progress or state replace the values set above.
            bundle.putAll(transfer);
        }
        onNotifyAllSubscriptions(bundle);
    }

    public abstract void onNotifyAllSubscriptions(Bundle bundle);
}
