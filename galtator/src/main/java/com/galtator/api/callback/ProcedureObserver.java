/*
 * Callbacks for a procedure's start, intermediate progress and completion, each carrying an
 * optional Bundle.
 */
package com.galtator.api.callback;

import android.os.Bundle;

public interface ProcedureObserver {

    void onPreProcedure();
    void onProcedureComplete(int progressCode, Bundle transfer);
    void onProcedureProgress(int progressCode, int state, Bundle transfer);
}
