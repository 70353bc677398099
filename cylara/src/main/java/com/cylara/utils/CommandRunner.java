/*
 * Runs an external command through Runtime.exec, with an optional environment, and returns up to
 * readLen bytes of its standard output as a String in the platform default charset. It returns
 * null when readLen is not positive, when nothing was read, or when any exception occurred. With a
 * positive readLen the call blocks while reading, then waits for the process to exit and destroys
 * it.
 */
package com.cylara.utils;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

public final class CommandRunner {
    private static final Set<String> blackUserNames = new HashSet<String>();

    private static final Set<String> blackProcNames = new HashSet<String>();

    static {
        blackUserNames.add("root");
        blackUserNames.add("system");
        blackUserNames.add("shell");
        blackUserNames.add("logd");
        blackUserNames.add("");
        blackUserNames.add("media");
        blackUserNames.add("radio");
        blackUserNames.add("keystore");

        blackProcNames.add("");
        blackProcNames.add("");
        blackProcNames.add("grep");
        blackProcNames.add("system");
        blackProcNames.add("sdcard");
        blackProcNames.add("com.android.systemui");
        blackProcNames.add("com.android.launcher");
        blackProcNames.add("com.android.defcontainer");
        blackProcNames.add("android.process.acore");
    }

    public static String exec(final String[] cmd, final String[] envs, final int readLen) {
        Process process = null;
        String output = null;
        try {
            process = Runtime.getRuntime().exec(cmd, envs);
            if (readLen > 0 && process != null) {
                byte[] buffer = new byte[readLen];
                final InputStream in = process.getInputStream();
                int length = 0;
                // Each read asks only for the space left, so the buffer never overflows. The loop
                // stops when it is full or read returns 0 or -1. Example: readLen 8 with reads of
                // 5 then 3 bytes gives length 8 and ends the loop.
                for (int n; length < readLen && (n = in.read(buffer, length, readLen - length)) > 0; ) {
                    length += n;
                }
                in.close();
                // waitFor is reached only after the stream is closed, so the exit wait never comes
                // before the read.
                process.waitFor();
                if(length > 0) {
                    output = new String(buffer, 0, length);
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            // Only runs with readLen > 0 are destroyed here; with readLen <= 0 the command is
            // started and the method returns null at once, leaving the process alone.
            if (process != null && readLen > 0) {
                process.destroy();
            }
        }
        return output;
    }

}
