package com.cylara.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Not safe to share between threads, because fileCount, basePath and buffer are per-instance
 * state.
 */
public final class Zipper {
    /**
     * Entry names are relative to the parent of sourceFile, so a directory's own name becomes the
     * top folder. Returns true only if at least one file was written.
     */
    public boolean zipFile(final File sourceFile, final File zipFile) {
        if (!sourceFile.exists()) {
            return false;
        }
        if (zipFile.exists()) {
            // An existing archive is removed first. If that fails, nothing is written.
            if (!zipFile.delete()) {
                return false;
            }
            if (verbose) {
                LogUtils.info(TAG, "[delete] " + zipFile.getAbsolutePath());
            }
        }
        fileCount = 0;
        ZipOutputStream zos = null;
        try {
            zos = new ZipOutputStream(new FileOutputStream(zipFile));
            basePath = sourceFile.getParent();
            addToZip(zos, sourceFile);
            // A source with only hidden files or empty directories returns false but leaves an
            // empty archive behind.
            return fileCount > 0;
        } catch (Exception ex) {
            LogUtils.error(TAG, ex.toString());
            return false;
        } finally {
            FileHelper.closeQuietly(zos);
        }
    }

    public boolean zipFiles(final File[] sourceFiles, final File zipFile) {
        if (sourceFiles.length <= 0) {
            LogUtils.info(TAG, "[zipFiles] files is empty!");
            return false;
        }
        if (zipFile.exists()) {
            if (!zipFile.delete()) {
                return false;
            }
            if (verbose) {
                LogUtils.info(TAG, "[delete] " + zipFile.getAbsolutePath());
            }
        }
        fileCount = 0;
        ZipOutputStream zos = null;
        try {
            zos = new ZipOutputStream(new FileOutputStream(zipFile));
            for (int index = 0; index < sourceFiles.length; index++) {
                final File sourceFile = sourceFiles[index];
                if (sourceFile.exists()) {
                    // basePath is reset for each source so each keeps its own relative name. A
                    // later duplicate name makes putNextEntry throw, and that file is logged and
                    // skipped.
                    basePath = sourceFile.getParent();
                    addToZip(zos, sourceFile);
                }
            }
            return fileCount > 0;
        } catch (Exception ex) {
            LogUtils.error(TAG, ex.toString());
            // A failure partway through still reports success if any file was already written.
            return fileCount > 0;
        } finally {
            FileHelper.closeQuietly(zos);
        }
    }

    public Zipper(final boolean v) {
        verbose = v;
        // A 256 KiB copy buffer reused for every entry.
        buffer = new byte[1024 * 256];
    }

    public Zipper() {
        this(false);
    }

    private void addToZip(final ZipOutputStream zos, final File file) {
        // Hidden files are skipped, and so are hidden directories with their whole subtree.
        if (!file.isHidden()) {
            if (file.isFile()) {
                addFileEntry(zos, file);
            } else {
                final File[] files = file.listFiles();
                for (final File child : files) {
                    addToZip(zos, child);
                }
            }
        }
    }

    private void addFileEntry(final ZipOutputStream zos, final File file) {
        final String absPath = file.getAbsolutePath();
        // For example, base "/sdcard" and file "/sdcard/logs/a.txt" give "/logs/a.txt", and the
        // leading separator is then stripped to give "logs/a.txt".
        final String relPath = absPath.substring(basePath.length());
        final ZipEntry entry = new ZipEntry(
                relPath.startsWith(fileSeparator) ?
                        relPath.substring(1) : relPath);
        FileInputStream fis = null;
        try {
            zos.putNextEntry(entry);
            fis = new FileInputStream(file);
            int sz;
            while ((sz = fis.read(buffer)) > 0) {
                zos.write(buffer, 0, sz);
            }
            // Counted only after a full copy. A failing entry is logged and the rest continue.
            fileCount += 1;
            if (verbose) {
                LogUtils.info(TAG, "[zip] " + safeName(entry));
            }
        } catch (Exception ex) {
            LogUtils.error(TAG, ex.toString());
        } finally {
            FileHelper.closeQuietly(fis);
        }
    }

    /**
     * Used only when verbose. A name containing "../" throws, which addFileEntry's catch logs.
     */
    private static String safeName(final ZipEntry entry) throws Exception {
        final String name = entry.getName();
        if (name.contains("../")) {
            throw new Exception("Unsafe path:" + name);
        }
        return name;
    }

    private static final String TAG = "Zipper";
    private static final String fileSeparator = System.getProperty("file.separator");
    private final byte[] buffer;
    private final boolean verbose;
    private int fileCount;
    private String basePath;
}
