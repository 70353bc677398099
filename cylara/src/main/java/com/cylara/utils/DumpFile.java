/*
 * Writes a time-limited byte dump to one file. open closes any earlier dump, deletes any existing
 * file of that name, and sets a deadline from elapsed realtime. Each write appends bytes and
 * closes the dump once the deadline has passed, and any exception also closes it, so writable
 * turns false.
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

public final class DumpFile {
    public void open(String name, long lifeCycle) {
        open(new File("/sdcard/Download"), name, lifeCycle);
    }

    public void open(File fileDir, String name, long lifeCycle) {
        try {
            if (TextUtils.isEmpty(name)) {
                return;
            }

            // Releases the previous stream and logs its end before the fields are reused.
            close();
            file = new File(fileDir, name);
            file.delete();
            stream = new FileOutputStream(file);
            startTime = SystemClock.elapsedRealtime();
            // A negative lifeCycle means no deadline. For example, lifeCycle 5000 opened at 1000
            // ms gives a deadline of 6000.
            deadline = (lifeCycle < 0)
                    ? Long.MAX_VALUE
                    : (startTime + lifeCycle);

            LogUtils.info(TAG, "dumpFile_begin: " + file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            close();
        }
    }

    public void close() {
        // A null file means nothing is open, so the end line is logged at most once per dump.
        if (file != null) {
            long dur = SystemClock.elapsedRealtime() - startTime;
            LogUtils.info(TAG, "dumpFile_end: " + file.getAbsoluteFile() + " " + file.length() + ", t=" + dur);
            file = null;
        }

        FileHelper.closeQuietly(stream);
        stream = null;
    }

    public boolean writable() {
        return stream != null;
    }

    public void write(byte[] buf, int offset, int count) {
        try {
            if (stream != null) {
                stream.write(buf, offset, count);
                // The check runs after writing, so the write that crosses the deadline is still
                // stored.
                if (SystemClock.elapsedRealtime() > deadline) {
                    close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            close();
        }
    }

    public void write(ByteBuffer buffer) {
        try {
            if (stream != null) {
                writeBuffer(stream, buffer);
                if (SystemClock.elapsedRealtime() > deadline) {
                    close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            close();
        }
    }

    static private void writeBuffer(OutputStream stream, ByteBuffer buffer) throws IOException {
        // Copies only the bytes between position and limit.
        byte[] temp = new byte[buffer.remaining()];
        int p = buffer.position();
        int l = buffer.limit();

        buffer.get(temp);
        // restore the buffer's position so the caller still sees the same content
        ((Buffer) buffer).position(p).limit(l);

        stream.write(temp);
    }

    private final static String TAG = "DumpFile";
    private OutputStream stream;
    private File file;
    private long deadline;
    private long startTime;
}
