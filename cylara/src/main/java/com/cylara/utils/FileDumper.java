/*
 * Dumps a sequence of ByteBuffers into one file and closes it by itself after a set number of
 * writes or once an uptime deadline has passed. open resets the counters, replaces any earlier
 * file and picks the stop rule. write copies each buffer's remaining bytes without moving it,
 * counts the write and checks the rule. close logs the file size, write count and elapsed time.
 * Any failure in open or write also closes the dumper, after which isOpen is false and writes are
 * ignored.
 */
package com.cylara.utils;

import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class FileDumper {
    private OutputStream out;

    private File file;

    private int countLimit = 0;
    private int writtenCount = 0;
    private long startTime;
    private long deadline = 0;

    public boolean isOpen() {
        return out != null;
    }

    public void close() {
        if (file != null) {
            LogUtils.debug("DumpFile", "dumpFile_end: " + file.getAbsoluteFile() + " " + file.length() + ", count=" + writtenCount + "" + (SystemClock.uptimeMillis() - startTime));
            file = null;
        }
        FileHelper.closeQuietly(out);
        out = null;
    }

    /**
     * Copies the remaining bytes and then restores position and limit, so the caller's buffer is
     * left exactly as it was passed in.
     */
    private static void writeBuffer(final OutputStream os, final ByteBuffer in) {
        byte[] buffer = new byte[in.remaining()];
        int originPosition = in.position();
        int originLimit = in.limit();
        ((Buffer) in.get(buffer)).position(originPosition).limit(originLimit);
        try {
            os.write(buffer);
        } catch (final IOException e) {
            // The IOException is rethrown unchecked, so it reaches write's catch, which closes the
            // dumper.
            throw sneakyThrow(e);
        }
    }

    public void open(String fileName, int writeCount, long duration) {
        try {
            startTime = deadline = 0;
            writtenCount = countLimit = 0;

            if (!TextUtils.isEmpty(fileName)) {
                close();
                file = new File(fileName);
                // Deleting first makes each dump start from an empty file.
                file.delete();
                out = new FileOutputStream(file);

                // A positive writeCount wins over duration. Otherwise a negative duration means no
                // deadline, and zero or more sets a deadline in uptime milliseconds: duration 5000
                // opened at uptime 1000 stops on the first write after 6000.
                if(writeCount > 0) {
                    countLimit = writeCount;
                }else if(duration < 0) {
                    deadline = Long.MAX_VALUE;
                }else {
                    deadline = SystemClock.uptimeMillis() + duration;
                }
                startTime = SystemClock.uptimeMillis();
                LogUtils.debug("DumpFile", "dumpFile_begin: " + file.getAbsolutePath());
            }
        } catch (final Exception e) {
            e.printStackTrace();
            close();
        }
    }

    public void write(final ByteBuffer bb) {
        try {
            if (out != null) {
                writeBuffer(out, bb);
                ++writtenCount;
                // With countLimit 3, the third write brings writtenCount to 3 and closes the file.
                if (countLimit > 0) {
                    if(writtenCount >= countLimit){
                        close();
                    }
                } else  if (SystemClock.uptimeMillis() > deadline) {
                    close();
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
            close();
        }
    }

    /**
     * Casting to the unchecked type variable T lets a checked exception escape without a throws
     * clause. The RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }
}
