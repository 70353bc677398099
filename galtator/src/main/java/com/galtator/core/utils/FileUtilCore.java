package com.galtator.core.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;

/**
 * File copies, recursive deletes and string writes. Failures are logged and reported as false.
 */
public class FileUtilCore {

    public static boolean copyFileWithFileChannel(String from, String to) {
        return copyFileWithFileChannel(new File(from), new File(to));
    }

    /**
     * Replaces dest with a copy of src. Returns false when src is not a file or the copy fails.
     */
    public static boolean copyFileWithFileChannel(File src, File dest) {
        if (src == null || !src.isFile()) {
            return false;
        }
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileChannel in = new FileInputStream(src).getChannel();
             FileChannel out = new FileOutputStream(dest).getChannel()) {
            long size = in.size();
            long done = 0;
            while (done < size) {
                done += in.transferTo(done, size - done, out);
            }
            return true;
        } catch (IOException e) {
            LogUtil.e("copyFileWithFileChannel " + src + " " + e.getMessage());
            return false;
        }
    }

    /**
     * Copies every file and folder below from into to, creating to when missing.
     */
    public static boolean copyFolder(String from, String to) {
        File src = new File(from);
        if (!src.isDirectory()) {
            return false;
        }
        File dest = new File(to);
        if (!dest.exists()) {
            dest.mkdirs();
        }
        boolean ok = true;
        File[] files = src.listFiles();
        if (files != null) {
            for (File f : files) {
                File target = new File(dest, f.getName());
                ok &= f.isDirectory() ? copyFolder(f.getPath(), target.getPath()) : copyFileWithFileChannel(f, target);
            }
        }
        return ok;
    }

    /**
     * Deletes a file, or a folder with everything in it. A missing file counts as deleted.
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete();
    }

    /**
     * Writes text as UTF-8 and closes the stream.
     */
    public static boolean writeString(OutputStream out, String text) {
        try {
            out.write(text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8));
            out.flush();
            return true;
        } catch (IOException e) {
            LogUtil.e("writeString " + e.getMessage());
            return false;
        } finally {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }
}
