package com.galtator.api.vm;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;

import com.galtator.api.callback.ProcedureObserver;
import com.galtator.api.callback.ProcedureObserverWrap;
import com.galtator.api.cmd.RenderSurfaceCmd;
import com.galtator.api.config.PriorityBaseCmd;
import com.galtator.core.VMOSEngine;
import com.galtator.core.VMOSSettings;

/**
 * Stand-in for the VM engine core's wrap, which runs the guest system inside the VM process
 * (VmEngineService). It keeps what the service hands it and reports to the attached observers,
 * but it has no engine: startVm reports a failed boot (state 11, "tip" says why) instead of
 * booting. Config commands run as they would in the VM process.
 */
public class EngineWrap {
    private static volatile EngineWrap singleton;

    public static EngineWrap getSingleton() {
        if (singleton == null) {
            synchronized (EngineWrap.class) {
                if (singleton == null) {
                    singleton = new EngineWrap();
                }
            }
        }
        return singleton;
    }

    public final ProcedureObserverWrap bootObservers = new ProcedureObserverWrap();
    public final ProcedureObserverWrap unzipObservers = new ProcedureObserverWrap();
    public final ProcedureObserverWrap romCustomizeObservers = new ProcedureObserverWrap();
    public final ProcedureObserverWrap startAppObservers = new ProcedureObserverWrap();
    public final ProcedureObserverWrap fpsUpdateObservers = new ProcedureObserverWrap();
    public final ProcedureObserverWrap socketLogErrorObservers = new ProcedureObserverWrap();
    public Context mContext;
    public VMOSSettings mSettings;
    public Bundle mSettingBundle;
    public Bundle mEnviBundle;
    public boolean poweredOff;

    public void initVmEnginInstance(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        VMOSEngine.context = mContext;
    }

    public void attachBootObserver(ProcedureObserver observer) {
        bootObservers.attachProcedureObserver(observer);
    }

    public void attachUnzipObserver(ProcedureObserver observer) {
        unzipObservers.attachProcedureObserver(observer);
    }

    public void attachRomCustomizeObserver(ProcedureObserver observer) {
        romCustomizeObservers.attachProcedureObserver(observer);
    }

    public void attachStartAppObserver(ProcedureObserver observer) {
        startAppObservers.attachProcedureObserver(observer);
    }

    public void attachFpsUpdateObserver(ProcedureObserver observer) {
        fpsUpdateObservers.attachProcedureObserver(observer);
    }

    public void attachSocketLogErrorObserver(ProcedureObserver observer) {
        socketLogErrorObservers.attachProcedureObserver(observer);
    }

    /**
     * Customize events go to the rom-customize observers.
     */
    public void notifyAllCustomizeSubscribes(String event, Bundle bundle) {
        Bundle transfer = bundle != null ? new Bundle(bundle) : new Bundle();
        transfer.putString("event", event);
        romCustomizeObservers.procedureProgressing(0, 0, transfer);
    }

    public EngineWrap initVmArgs(VMOSSettings settings) {
        mSettings = settings;
        return this;
    }

    public EngineWrap initSettingBundle(Bundle bundle) {
        mSettingBundle = bundle;
        return this;
    }

    public EngineWrap initEnviBundle(Bundle bundle) {
        mEnviBundle = bundle;
        return this;
    }

    public EngineWrap buildVm(Context context) {
        if (mSettings != null && mSettings.appDataDir == null) {
            mSettings.appDataDir = context.getApplicationInfo().dataDir;
        }
        return this;
    }

    public void startVm() {
        bootObservers.preProcedure();
        Bundle transfer = new Bundle();
        transfer.putString("tip", "no VM engine in this build");
        bootObservers.completeProcedure(11, transfer);
    }

    public void persistConfig(PriorityBaseCmd<VMOSSettings> cmd) {
        if (mSettings != null) {
            cmd.executeCmd(mSettings);
        }
    }

    public void powerOff() {
        poweredOff = true;
    }

    public void detachedVmWindow(int index) {
    }

    public void vmAudioTrackMuteCtr(boolean mute) {
    }

    public void simulateTouch(int type, int value, MotionEvent event, float scale) {
    }

    public void dispatchHostKeyEvent(int keyCode) {
    }

    public void rendSurface(RenderSurfaceCmd cmd, String reason) {
    }

    /**
     * No guest window exists, so every entry is -1.
     */
    public int[] getVmWindowDisp() {
        return new int[]{-1, -1, -1, -1};
    }

    public void notifyShCompleteInSideMain(int serial) {
    }

    public void attachMediaFrameCenter(String strategyClassName) {
    }
}
