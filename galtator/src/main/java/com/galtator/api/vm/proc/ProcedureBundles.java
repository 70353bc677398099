package com.galtator.api.vm.proc;

import android.os.Bundle;

/**
 * The Bundle a procedure report travels in: "progress" and "state", then the transfer's own keys.
 */
final class ProcedureBundles {
    private ProcedureBundles() {
    }

    static Bundle of(int progress, int state, Bundle transfer) {
        Bundle bundle = new Bundle();
        bundle.putInt("progress", progress);
        bundle.putInt("state", state);
        if (transfer != null) {
            bundle.putAll(transfer);
        }
        return bundle;
    }
}
