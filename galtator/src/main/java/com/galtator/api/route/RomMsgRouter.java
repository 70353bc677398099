/*
 * Connects one ROM id to the shared SampleEngineServer and turns window-info replies into a
 * blocking query. addMessageListener starts the engine exchange service and connects it, with an
 * EngineConnectListener bound to this router. parseWindowInfo takes a ResultParcel, keeps only
 * this ROM's window replies and hands them to a WindowInfoTask on the executor.
 * getVmWindowDispSync sends the query and waits on rotationCondition for windowArr to be filled,
 * and isSigned decides whether a query is sent at all.
 */
package com.galtator.api.route;

import android.content.Context;

import com.galtator.api.callback.ProcedureObserverWrap;
import com.galtator.api.util.LogUtils;
import com.galtator.core.VMOSSettings;
import com.galtator.exsocket.ResultParcel;
import com.galtator.exsocket.engine.ExEngineServer;
import com.galtator.exsocket.engine.ExEngineService;
import com.galtator.exsocket.sample.engine.SampleEngineServer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class RomMsgRouter {
    public VMOSSettings mVmCoreArg;
    public ExEngineServer.OnEngineMessageListener mOnEngineMessageListener;
    /**
     * Lock paired with rotationCondition. getVmWindowDispSync holds it while sending the query and
     * waiting, so any signal on the condition has to be made while holding this same lock.
     */
    public ReentrantLock rotationLock = new ReentrantLock();
    /**
     * Until this is true, getVmWindowDispSync sends nothing and returns -100 in every slot. It is
     * volatile so a change made on another thread is seen by the querying thread.
     */
    public volatile boolean isSigned = false;
    public ExecutorService mExecutorService;
    public Condition rotationCondition = rotationLock.newCondition();
    public boolean isListenerAdded;

    public void registerRomExSignListener(OnRomExSignListener onRomExSignListener) {
        this.mOnRomExSignListener = onRomExSignListener;
    }

    public OnRomExSignListener mOnRomExSignListener;

    /**
     * Four-slot window result, handed directly to callers of getVmWindowDispSync rather than
     * copied. volatile covers only the array reference, not writes to its entries.
     */
    public volatile int[] windowArr = new int[4];

    public RomMsgRouter(VMOSSettings vmCoreArg, ExEngineServer.OnEngineMessageListener engineListener) {
        mVmCoreArg = vmCoreArg;
        mOnEngineMessageListener = engineListener;
    }

    /**
     * Builds the engine listener itself by wrapping both observers in a ProgressMessageCallback
     * that holds this router. It also keeps the executor that parseWindowInfo uses.
     */
    public RomMsgRouter(VMOSSettings currentRomArgs, ProcedureObserverWrap observerWrap,
                        ProcedureObserverWrap realPlayObserverWrap, ExecutorService executorService) {
        mVmCoreArg = currentRomArgs;

        mExecutorService = executorService;

        mOnEngineMessageListener = new ProgressMessageCallback(this, realPlayObserverWrap, observerWrap);
    }


    /**
     * Accepts a reply only when its romId equals this ROM's id, response is 15 and status is 11;
     * every other parcel is ignored. Accepted parcels are processed off the calling thread, and
     * they are dropped if no executor was given or the executor has been shut down.
     */
    final void parseWindowInfo(ResultParcel parcel) {
        if (mVmCoreArg.mRomId == parcel.romId) {
            if (parcel.response == 15) {
                if (parcel.status == 11) {
                    LogUtils.d("received getVmWindowDispSync's response: " + parcel.mApkFile);
                    if (mExecutorService != null && !mExecutorService.isShutdown())
                        mExecutorService.execute(new WindowInfoTask(this, parcel));
                }
            }
        }
    }


    /**
     * Starts the exchange service, then registers an EngineConnectListener for this router before
     * asking to connect, so the listener is in place when the connection attempt is made.
     */
    public void addMessageListener(Context context) {
        LogUtils.d("rom:" + mVmCoreArg.mRomId + " addMessageListener onEngineConnected " + isListenerAdded);
        SampleEngineServer.getInstance().initContext(context.getApplicationContext());
        SampleEngineServer.getInstance().startEnginExchangeService(ExEngineService.class);
        SampleEngineServer.getInstance().addOnEngineConnectListener(new EngineConnectListener(this));
        SampleEngineServer.getInstance().connectEnginExchangeService(ExEngineService.class);
    }


    public int[] getVmWindowDispSync() {
        LogUtils.d("to getVmWindowDispSync isSigned " + isSigned);
        if (!isSigned) {
            // not signed yet: every entry is marked with -100
            for (int i = 0; i < windowArr.length; i++) {
                windowArr[i] = -100;
            }
            return windowArr;
        }

        // The lock is taken before the command is sent. A reply signalled under this lock
        // therefore cannot slip in between sending and await, and await releases the lock while it
        // waits.
        rotationLock.lock();
        SampleEngineServer.getInstance().deliveryCmd(1, 31, "querry");
        try {
            // wait at most one second for the response to fill windowArr
            rotationCondition.await(1, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
            // await clears the interrupt flag when it throws, so the flag is set again here for
            // callers to see.
            Thread.currentThread().interrupt();
        } finally {
            rotationLock.unlock();
        }

        LogUtils.d("getVmWindowDispSync end " + windowArr);
        // On timeout or interrupt, the array is returned as it stands, holding whatever it last
        // held.
        return windowArr;
    }


    /**
     * Removes this ROM's engine listener only when isListenerAdded is true; otherwise it just
     * logs.
     */
    public void removeMessageListener() {
        LogUtils.d("rom:" + mVmCoreArg.mRomId + " RomMsgRouter removeMessageListener " + isListenerAdded);
        if (isListenerAdded)
            SampleEngineServer.getInstance().removeOnEngineMessageListener(mVmCoreArg.mRomId, mOnEngineMessageListener);
    }

    public interface OnRomExSignListener {
        void onRomSign();
    }


}
