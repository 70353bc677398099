/*
 * Offers static helpers for file I/O in the upgrade code: copying streams or files, reading and
 * writing UTF-8 strings, recursive deletion, human-readable sizes and symbolic-link checks. Every
 * stream or channel passed in or opened here is closed before the method returns, so callers hand
 * over ownership. The two locked methods pair a process-wide monitor with an OS file lock so
 * readers and writers of the same file do not interleave. Most failures are swallowed and reported
 * as false, null or a printed stack trace rather than thrown.
 */
package com.galtator.api.vm.upgrade;

import android.system.Os;
import android.system.OsConstants;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;

public class FileUtil {
    /**
     * Both locked methods take this monitor first, so two threads of one process never request
     * overlapping channel locks at once; FileChannel.lock rejects that with a runtime exception
     * instead of waiting.
     */
    public static final Object mFileLock = new Object();

    /**
     * Reads the whole file, replaces every match of key with originalContent, and rewrites the
     * file; an empty or unreadable file is left untouched.
     */
    public static void replaceFileContent(File realFile, String key, String originalContent) {
        String oldContent = readFileString(realFile);
        String newContent;
        if (!TextUtils.isEmpty(oldContent)) {
            // replaceAll treats key as a regular expression and originalContent as a replacement
            // string, so characters like '.', '$' or '\' keep their regex meaning.
            newContent = oldContent.replaceAll(key, originalContent);
            try {
                // Opening the FileOutputStream truncates the file before writing; writeString
                // closes the stream.
                writeString(new FileOutputStream(realFile), newContent);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies until end of stream, then closes both streams whatever happens; returns false only
     * when a read or write throws.
     */
    public static boolean copyFile(InputStream inputStream, FileOutputStream outputStream) {
        try {
            byte[] buffer = new byte[8096];

            // read returns -1 at end of stream, which ends the loop; a return of 0 just writes
            // nothing and reads again.
            for (int read = 0; (read = inputStream.read(buffer, 0, 8096)) >= 0; ) {
                outputStream.write(buffer, 0, read);
            }

            outputStream.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            try {
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public static boolean copyFileWithFileChannel(String srcPath, String destPath) {
        return copyFileWithFileChannel(new File(srcPath), new File(destPath));
    }

    public static String readFileString(File file) {
        try {
            return toString(new FileInputStream(file));
        } catch (IOException e) {
            return null;
        }
    }

    public static void delete(String path) {
        delete(new File(path));
    }

    /**
     * Deletes depth-first: children go before their directory because File.delete removes only
     * empty directories. Null is ignored and failures are silent.
     */
    public static void delete(File file) {
        if (file != null) {
            if (file.isDirectory()) {
                File[] children = file.listFiles();
                // listFiles returns null on an I/O error, in which case only the final delete of
                // the directory itself is tried.
                if (children != null) {
                    for (File child : children) {
                        delete(child);
                    }
                }
            }

            file.delete();
        }
    }

    /**
     * Scales by 1024 per unit and truncates to one decimal, since rounding mode 1 is
     * BigDecimal.ROUND_DOWN. Example: 1536 gives "1.5 KB", 2621440 gives 2560 KB, then "2.5 MB",
     * and 1000 gives "1000.0 B" because the value is a double.
     */
    public static String getFileSize(long size) {
        double bytes = size;
        if (bytes < 1024.0D) {
            return bytes + " B";
        } else {
            double kb = new BigDecimal(bytes / 1024.0D).setScale(1, 1).doubleValue();
            if (kb < 1024.0D) {
                return kb + " KB";
            } else {
                double mb = new BigDecimal(kb / 1024.0D).setScale(1, 1).doubleValue();
                return mb < 1024.0D ? mb + " MB" : new BigDecimal(mb / 1024.0D).setScale(1, 1).doubleValue() + " GB";
            }
        }
    }

    /**
     * Creates the file and its parent directories if missing, then holds an exclusive lock while
     * reading the whole file as UTF-8; returns null on any I/O failure.
     */
    public static String fileToStringLocked(File file) {
        synchronized (mFileLock) {
            FileChannel channel;
            FileLock lock = null;
            String content = null;
            RandomAccessFile randomAccessFile = null;

            try {
                if (!file.exists()) {
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                }

                randomAccessFile = new RandomAccessFile(file, "rw");
                channel = randomAccessFile.getChannel();

                // Retry until the file lock is obtained
                while (true) {
                    try {
                        lock = channel.lock();
                    } catch (IOException e) {
                        if (!channel.isOpen()) {
                            throw e;
                        }
                        try {
                            // Waits 50 ms between attempts. An interrupt during this sleep is
                            // logged and does not end the loop; one during lock() closes the
                            // channel, and that ends it above.
                            Thread.sleep(50L);
                        } catch (InterruptedException e1) {
                            e1.printStackTrace();
                        }
                        continue;
                    }

                    if (lock != null) {
                        // The buffer is sized from the channel's current size and filled by a
                        // single read call; an empty file yields a zero-capacity buffer, read
                        // returns 0 and the result is "".
                        ByteBuffer buffer = ByteBuffer.allocate((int) channel.size());
                        content = channel.read(buffer) != -1 ? new String(buffer.array(), StandardCharsets.UTF_8) : null;

                        return content;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                content = null;
            } finally {
                if (randomAccessFile != null) {
                    try {
                        randomAccessFile.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (lock != null) {
                    try {
                        lock.release();
                    } catch (IOException e) {
                    }
                }

            }

            return content;
        }
    }

    /**
     * Replaces the file's whole contents with content under an exclusive lock and forces it to
     * storage; returns true only after that write, false on a null file or I/O error. A null
     * content throws NullPointerException after the lock is released.
     */
    public static boolean stringToFileLocked(String content, File file) {
        synchronized (mFileLock) {
            if (file == null) {
                return false;
            } else {
                FileOutputStream outputStream = null;
                boolean result = false;
                FileLock lock = null;

                try {
                    // Creates missing parent directories; a file with no parent path throws
                    // NullPointerException here.
                    file.getParentFile().mkdirs();
                    if (!file.exists()) {
                        file.createNewFile();
                    }

                    // Append mode puts every write at end of file, which after the truncate below
                    // is offset 0, so the new contents start at the beginning.
                    outputStream = new FileOutputStream(file, true);
                    FileChannel channel = outputStream.getChannel();

                    // Retry until the file lock is obtained
                    while (true) {
                        try {
                            lock = channel.lock();
                        } catch (IOException e) {
                            if (!channel.isOpen()) {
                                throw e;
                            }
                            try {
                                Thread.sleep(50L);
                            } catch (InterruptedException e1) {
                                e1.printStackTrace();
                            }
                            continue;
                        }

                        if (lock != null) {
                            channel.truncate(0L);
                            channel.write(ByteBuffer.wrap(content.getBytes(StandardCharsets.UTF_8)));
                            // force(true) flushes both the data and the file metadata to the
                            // storage device before the lock is released.
                            channel.force(true);
                            return true;
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (lock != null) {
                        try {
                            lock.release();
                        } catch (IOException e) {
                        }
                    }

                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                        }
                    }

                }

                return result;
            }
        }
    }

    /**
     * lstat does not follow links, so this reports on the path itself; any error, such as a
     * missing path, yields false.
     */
    public static boolean isSymbolicLink(File file) {
        try {
            return OsConstants.S_ISLNK(Os.lstat(file.getAbsolutePath()).st_mode);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Sizes the buffer from available() and makes one read, then decodes UTF-8; returns null if
     * reading throws, and always closes the stream.
     */
    public static String toString(InputStream inputStream) {
        String result = null;

        try {
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            result = new String(bytes, StandardCharsets.UTF_8);
        } catch (IOException e) {
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
            }

        }

        return result;
    }

    /**
     * Writes content as UTF-8 and closes the stream; write errors are ignored, so callers get no
     * sign of failure.
     */
    public static void writeString(OutputStream outputStream, String content) {
        try {
            outputStream.write(content.getBytes(StandardCharsets.UTF_8));
            outputStream.flush();
        } catch (IOException e) {
        } finally {
            try {
                outputStream.close();
            } catch (IOException e) {
            }

        }

    }

    /**
     * Creates the destination's parent directories, then copies through channels. If the
     * destination cannot be opened, the already opened source is closed and false is returned.
     */
    public static boolean copyFileWithFileChannel(File srcFile, File destFile) {
        destFile.getParentFile().mkdirs();

        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(srcFile);
            return copyFileWithFileChannel(inputStream, new FileOutputStream(destFile));
        } catch (FileNotFoundException e) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e1) {
                }
            }
            return false;
        }
    }

    public static boolean copyFileWithFileChannel(FileInputStream inputStream, FileOutputStream outputStream) {
        boolean result = false;

        try {
            FileChannel inChannel = inputStream.getChannel();
            FileChannel outChannel = outputStream.getChannel();
            // Transfers inChannel.size() bytes into the destination from position 0; the
            // destination was truncated when opened, so it ends up an exact copy.
            outChannel.transferFrom(inChannel, 0L, inChannel.size());
            result = true;
        } catch (IOException e) {
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        return result;
    }
}
