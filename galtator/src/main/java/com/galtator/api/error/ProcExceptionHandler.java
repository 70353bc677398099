/*
 * Installs itself as the process-wide default uncaught-exception handler. For each fatal exception
 * it builds a tag from the process name, the throwing frame and the message, logs the tag, and
 * broadcasts it to engine subscribers in a Bundle under "exception". It then hands the exception
 * to whichever handler was the default before it.
 */
package com.galtator.api.error;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.galtator.api.util.LogUtils;
import com.galtator.api.vm.EngineWrap;

import java.lang.reflect.UndeclaredThrowableException;

public class ProcExceptionHandler implements Thread.UncaughtExceptionHandler {
    //默认异常处理器
    public Thread.UncaughtExceptionHandler mDefaultHandler;
    //用来标识虚拟机进程名
    public String mProcName = null;

    /**
     * The previous default is read before this instance replaces it, so the chaining in
     * uncaughtException keeps the earlier behaviour; a second instance would chain to the first.
     */
    public ProcExceptionHandler(String procName) {
        mProcName = procName;

        //获取默认异常处理器
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        //注册为异常处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    private String generateTag(StackTraceElement caller, String errorMsg) {
        String callerClazzName = caller.getClassName();
        // Drops the package part, so "a.b.Foo" becomes "Foo"; with no dot, lastIndexOf gives -1
        // and the whole name is kept.
        callerClazzName = callerClazzName.substring(callerClazzName.lastIndexOf(".") + 1);
        return String.format("Proc:%s->%s.%s(L:%d):%s", mProcName, callerClazzName, caller.getMethodName(), caller.getLineNumber(), errorMsg);
    }

    private StackTraceElement getCallerStackTraceElement(@NonNull Throwable ex) {
        // Takes the innermost frame, where the throwable was created; this expects a non-empty
        // stack trace.
        return ex.getStackTrace()[0];
    }

    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
        String errorMsg = null;
        // Reports the wrapped cause's message rather than the proxy wrapper's; with no cause the
        // message stays null and String.format prints it as "null".
        if (e instanceof UndeclaredThrowableException) {
            Throwable cause = ((UndeclaredThrowableException) e).getUndeclaredThrowable();
            if (cause != null) {
                errorMsg = cause.getMessage();
            } else {
                errorMsg = null;
            }
        } else {
            errorMsg = e.getMessage();
        }
        String tag = generateTag(getCallerStackTraceElement(e), errorMsg);
        LogUtils.e("FATAL,captured in vm proc:" + tag);

        Bundle bundle = new Bundle();
        bundle.putString("exception", tag);
        EngineWrap.getSingleton().notifyAllCustomizeSubscribes("your_event", bundle);

        // Delegation comes last so that logging and broadcasting finish before the prior handler
        // runs, since that handler may end the process.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(t, e);
        }
    }
}
