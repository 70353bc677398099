/*
 * Base for queued configuration commands, ordered by an integer priority read from the priority
 * key of their arguments and defaulting to 0 when that key is absent.
 */
package com.galtator.api.config;

import android.os.Bundle;

import com.galtator.api.util.LogUtils;

public abstract class PriorityBaseCmd<T> implements Comparable<PriorityBaseCmd> {
    public Bundle mArgs;
    public int mPriority;

    public PriorityBaseCmd(Bundle args) {
        mArgs = args;
        if (null != args && args.containsKey("priority")) {
            mPriority = args.getInt("priority");
        }
        LogUtils.d(" persistConfig PriorityBaseCmd "+mPriority);
    }

    public int getPriority() {
        return mPriority;
    }

    public void setPriority(int priority) {
        mPriority = priority;
    }


    @Override
    final public int compareTo(PriorityBaseCmd o) {
        // Ascending order, so a PriorityBlockingQueue hands out the lowest priority value first;
        // ties have no defined order.
        return mPriority>o.mPriority ?1 : mPriority<o.mPriority? -1:0;
    }

    public abstract void executeCmd(T TObject);
}
