package com.galtator.api.route;

import android.os.Bundle;

import com.galtator.api.callback.ProcedureObserverWrap;
import com.galtator.exsocket.ResultParcel;
import com.galtator.exsocket.engine.ExEngineServer;

import java.util.List;

/**
 * The engine message listener of a RomMsgRouter. For its rom it tracks the rom's sign-in (response
 * 9) and sign-out (24), answers window queries, and hands every result to the observers: all of
 * them to observerWrap, and a launched app (response 15, status 3) to realPlayObserverWrap.
 */
public class ProgressMessageCallback implements ExEngineServer.OnEngineMessageListener {
    private final RomMsgRouter router;
    private final ProcedureObserverWrap realPlayObserverWrap;
    private final ProcedureObserverWrap observerWrap;

    public ProgressMessageCallback(RomMsgRouter router, ProcedureObserverWrap realPlayObserverWrap,
                                   ProcedureObserverWrap observerWrap) {
        this.router = router;
        this.realPlayObserverWrap = realPlayObserverWrap;
        this.observerWrap = observerWrap;
    }

    @Override
    public void onReceiveMessage(int romId, int code, int responseCode, List result) {
    }

    @Override
    public void onReceiveResult(ResultParcel parcel) {
        if (parcel == null || parcel.romId != router.mVmCoreArg.mRomId) {
            return;
        }
        if (parcel.response == 9) {
            router.isSigned = true;
            if (router.mOnRomExSignListener != null) {
                router.mOnRomExSignListener.onRomSign();
            }
        } else if (parcel.response == 24) {
            router.isSigned = false;
        }
        router.parseWindowInfo(parcel);

        Bundle bundle = new Bundle();
        bundle.putInt("romId", parcel.romId);
        bundle.putInt("response", parcel.response);
        bundle.putInt("mediaType", parcel.mediaType);
        bundle.putString("apkFile", parcel.mApkFile);
        bundle.putString("message", parcel.message);
        if (observerWrap != null) {
            observerWrap.procedureProgressing(parcel.response, parcel.status, bundle);
        }
        if (realPlayObserverWrap != null && parcel.response == 15 && parcel.status == 3) {
            realPlayObserverWrap.procedureProgressing(parcel.response, parcel.status, bundle);
        }
    }
}
