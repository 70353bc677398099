/*
 * File utilities: copying a file into a directory through FileChannel, closing Closeables while
 * logging errors, and writing a JSONObject's text to a stream or file. Errors are logged and
 * reported as null or false rather than thrown.
 */
package com.cylara.utils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

import org.json.JSONObject;

public final class FileHelper {
    /**
     * Returns the target file, or null if the source is missing or is a directory, the directory
     * cannot be created, or I/O fails. An existing file of the same name is overwritten.
     */
    public static File copyToDirectory(File sourceFile, File directoryFile) {
        if (sourceFile.isDirectory() || !sourceFile.exists()) {
            return null;
        }
        FileChannel fileChannelRead = null;
        FileChannel fileChannelWrite = null;
        try {
            if (!directoryFile.exists()) {
                if (!directoryFile.mkdirs()) {
                    return null;
                }
            }
            File targetFile = new File(directoryFile, sourceFile.getName());
            // Copying a file onto itself would truncate it when the output stream opens, so the
            // same canonical path returns at once.
            if (targetFile.getCanonicalFile().equals(sourceFile.getCanonicalFile())) {
                return targetFile;
            }
            fileChannelRead = new FileInputStream(sourceFile).getChannel();
            fileChannelWrite = new FileOutputStream(targetFile).getChannel();
            // The size is read once, so bytes appended to the source during the copy are not
            // included.
            fileChannelWrite.transferFrom(fileChannelRead, 0, fileChannelRead.size());
            return targetFile;
        } catch (IOException exception) {
            LogUtils.error(TAG, exception.toString());
        } finally {
            closeQuietly(fileChannelRead);
            closeQuietly(fileChannelWrite);
        }
        return null;
    }


    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            LogUtils.error(TAG, e.toString());
        }
    }

    /**
     * Always closes os, even on success, so the stream cannot be used after this call. The text is
     * encoded with the platform default charset.
     */
    public static boolean writeJson(OutputStream os, JSONObject json) {
        try {
            os.write(json.toString().getBytes());
            return true;
        } catch (Exception ex) {
            LogUtils.error(TAG, ex.toString());
        } finally {
            closeQuietly(os);
        }
        return false;
    }

    public static boolean writeJson(File file, JSONObject json) {
        try {
            // Creates or truncates the file. The stream is then owned by the overload above, which
            // closes it.
            return writeJson(new FileOutputStream(file), json);
        } catch (FileNotFoundException e) {
            LogUtils.error(TAG, e.toString());
        }
        return false;
    }

    private static final String TAG = "FileHelper";
}
