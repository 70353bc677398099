/*
 * Registry that fans procedure events out to every attached observer, keyed by the observer's
 * hashCode.
 */
package com.galtator.api.callback;

import android.os.Bundle;
import android.util.ArrayMap;

public class ProcedureObserverWrap {
    public static final int UNZIP_START = 1;

    public ArrayMap<Integer,ProcedureObserver>  procedureObserverMap = new ArrayMap<>(10);

    public void attachProcedureObserver(ProcedureObserver procedureObserver) {
        // Because observers are keyed by hashCode, an attach is ignored both for an observer
        // already present and for a different observer whose hashCode equals one already attached.
        if (null != procedureObserver && (!procedureObserverMap.containsKey(procedureObserver.hashCode()))) {
            procedureObserverMap.put(procedureObserver.hashCode(),procedureObserver);
        }
    }

    public void completeProcedure( int progress, Bundle transfer) {
        for (Integer hash: procedureObserverMap.keySet()){
            procedureObserverMap.get(hash).onProcedureComplete(progress,transfer);
        }
    }

    public void detachedProcedureObserver(ProcedureObserver procedureObserver) {
        // Removes whatever observer is stored under that hashCode, which may be a different object
        // with an equal hashCode.
        if (null != procedureObserver && (procedureObserverMap.containsKey(procedureObserver.hashCode()))) {
            procedureObserverMap.remove(procedureObserver.hashCode());
        }
    }

    public void preProcedure() {
        for (Integer hash: procedureObserverMap.keySet()){
            procedureObserverMap.get(hash).onPreProcedure();
        }
    }

    public void procedureProgressing(int progress, int state, Bundle transfer) {
        for (Integer hash: procedureObserverMap.keySet()){
            procedureObserverMap.get(hash).onProcedureProgress(progress, state, transfer);
        }
    }

    /**
     * This overload takes no argument and detaches all observers at once.
     */
    public void detachedProcedureObserver() {
        procedureObserverMap.clear();
    }

}
