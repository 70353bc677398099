/*
 * Android Service base class that runs a background HandlerThread from onCreate to onDestroy.
 * Subclasses supply the binder handed to clients and wrap each bound service's IBinder into an
 * IInterface. Connected services are kept in a concurrent map keyed by the component's short name.
 * Bound and unbound callbacks are posted to the background thread, where setup and release hooks
 * also run, so subclass code sees them in order on one thread.
 */
package com.cylara.utils;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ServiceEx extends Service implements ServiceConnection, Handler.Callback {

    private HandlerThread handlerThread = null;
    /**
     * Names the background thread, so it must be set before onCreate runs.
     */
    public String tag = "ServiceEx";
    public Handler handler = null;
    public IBinder binder = null;
    public final Map<String, IInterface> connections = new ConcurrentHashMap<>();

    /// code for override class.begin
    public abstract IBinder createBinder();

    public abstract IInterface createService(final ComponentName cn, final IBinder binder);

    public void onServiceBound(final ComponentName cn, final IInterface service) {

    }

    public void onServiceUnbound(final ComponentName cn, final IInterface service) {

    }
    /// code for override class.end

    @Override
    public IBinder onBind(final Intent intent) {
        // The binder is made once and the same object is returned to every bind. onDestroy clears
        // it.
        if (binder == null) {
            synchronized (this) {
                if (binder == null) {
                    binder = createBinder();
                }
            }
        }
        return binder;
    }

    @Override
    public void onCreate() {
        LogUtils.info("ServiceEx", tag + " enter.");
        super.onCreate();
        if (this.handlerThread == null) {
            this.handlerThread = new HandlerThread(this.tag) {
                @Override
                public void onLooperPrepared() {
                    // Runs on the new thread before its loop starts. Messages posted meanwhile
                    // wait, so setup always comes before any callback.
                    handleSetupService();
                }

                @Override
                public void run() {
                    super.run();
                    // super.run() returns only after the looper quits, so release runs last on the
                    // same thread.
                    handleReleaseService();
                }
            };

            this.handlerThread.start();
            // getLooper blocks until the new thread has prepared its looper, so the handler is
            // always bound to it.
            this.handler = new Handler(this.handlerThread.getLooper(), this);
        }
        LogUtils.info("ServiceEx", tag + " leave.");
        return;
    }

    @Override
    public void onDestroy() {
        LogUtils.info("ServiceEx", tag + " enter.");
        if (this.handlerThread != null) {
            try {
                // quit drops messages still queued. Bound or unbound callbacks not yet run are
                // lost, while release still runs once the loop exits. The join waits at most 6
                // seconds for that.
                this.handlerThread.quit();
                this.handlerThread.join(6000L);
            } catch (final Exception ex) {
                ex.printStackTrace();
                LogUtils.error(tag, ex.toString());
            } finally {
                this.handler.removeCallbacksAndMessages(null);
                this.connections.clear();
                this.binder = null;
                this.handlerThread = null;
                this.handler = null;
            }
        }
        super.onDestroy();
        LogUtils.info("ServiceEx", tag + " leave.");
        return;
    }

    public void handleSetupService() {
        LogUtils.info(this.tag, "--> handleSetupService");
    }

    public void handleReleaseService() {
        LogUtils.info(this.tag, "--> handleReleaseService");
    }

    @Override
    public void onServiceConnected(final ComponentName cn, final IBinder binder) {
        final String name = cn.toShortString();
        LogUtils.info(this.tag, "onServiceConnected" + name);
        // A null from createService means the service is neither tracked nor reported. A second
        // connection with the same name replaces the first.
        final IInterface service = createService(cn, binder);

        if (service != null && this.handler != null) {
            this.connections.put(name, service);
            // A Message carrying a Runnable is run by the Handler directly, so it never reaches
            // handleMessage.
            this.handler.sendMessage(Message.obtain(null, new Runnable() {
                @Override
                public void run() {
                    onServiceBound(cn, service);
                }
            }));
        }
        return;
    }

    @Override
    public void onServiceDisconnected(final ComponentName cn) {
        final String name = cn.toShortString();
        LogUtils.info(this.tag, "onServiceDisconnected" + name);
        // The unbound callback fires only for names that were tracked, so duplicate or unknown
        // disconnects are ignored.
        final IInterface service = this.connections.remove(name);
        if (service != null && this.handler != null) {
            this.handler.sendMessage(Message.obtain(null, new Runnable() {
                @Override
                public void run() {
                    onServiceUnbound(cn, service);
                }
            }));
        }
        return;
    }
}
