/*
 * Wraps a HandlerThread so subclasses handle messages on their own background thread through
 * handleMessage. start creates the thread, and onThreadReady runs on it before any message.
 * Posting keeps at most one pending message per what code. quitThread stops the thread and waits
 * for it, after which onThreadExit has run, and start may create it again.
 */
package com.cylara.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;

public abstract class WorkerThread implements Handler.Callback {
    private HandlerThread thread;
    private Handler handler;
    public final String tag;

    public abstract void onThreadReady();

    public abstract void onThreadExit();

    public final Handler getHandler() {
        return handler;
    }

    public final void sendWhat(final int what, final long delay) {
        postMessage(Message.obtain(null, what), delay);
    }

    /**
     * Posts are dropped silently before start, after quitThread, or once the thread has died.
     */
    public final void postMessage(final Message msg, long delayMillis) {
        Handler h = handler;
        HandlerThread t = thread;
        if (h != null && t != null && t.isAlive()) {
            // 先remove同类的历史消息，然后发送此次消息。
            h.removeMessages(msg.what);
            h.sendMessageDelayed(msg, delayMillis);
        }
    }

    public final void postMessage(final Message msg) {
        postMessage(msg, 0L);
    }

    public void start(final Bundle bundle) {
        new Bundle(bundle);
        // Only the first call creates the thread; later calls do nothing until quitThread clears
        // it.
        if (thread == null) {
            thread = new HandlerThread(tag) {
                @Override
                public void onLooperPrepared() {
                    onThreadReady();
                }

                @Override
                public void run() {
                    LogUtils.info(tag, "[HandlerThread] run.");
                    super.run();
                    onThreadExit();
                }
            };

            thread.start();
            handler = new Handler(thread.getLooper(), this);
        }
    }

    public void quitThread() {
        if (thread != null) {
            try {
                long t = SystemClock.uptimeMillis();
                LogUtils.info(tag, "[HandlerThread] quit.");
                // Queued work is dropped first, and the interrupt wakes a handler blocked in
                // waiting calls. The join has no time limit, so a handler that never returns keeps
                // this call waiting.
                handler.removeCallbacksAndMessages(null);
                thread.quit();
                thread.interrupt();
                thread.join();
                handler.removeCallbacksAndMessages(null);
                t = SystemClock.uptimeMillis() - t;
                LogUtils.info(tag, "[HandlerThread] exit. t=" + t);
            } catch (final Exception ex) {
            } finally {
                // Cleared even when an exception was swallowed, so start can make a new thread.
                thread = null;
                handler = null;
            }
        }
    }

    public void interruptThread() {
        if (thread != null) {
            LogUtils.info(tag, "[HandlerThread] interrupt.");
            // Only sets the interrupt flag; the looper keeps running and taking messages.
            thread.interrupt();
        }
    }

    public WorkerThread(final String tag) {
        this.tag = tag;
    }
}
