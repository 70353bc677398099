/*
 * Extracts a zip archive into a directory using the Apache Commons Compress streaming reader, as
 * an UnpackEngine that callers such as ArmSupport can use. Entries are processed in archive order.
 * Unreadable entries are skipped, and any entry whose path resolves outside the output root aborts
 * the whole extraction. Every failure is printed and returned as false, and files written before
 * the failure stay on disk.
 */
package com.galtator.api.vm.upgrade;

import com.galtator.core.unpack.UnpackEngine;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveInputStream;

public class ApacheCompressUnpackEngine implements UnpackEngine{

    @Override
    public boolean unpack(String sourcePath, String outPutPath) {
        try (ZipArchiveInputStream in = new ZipArchiveInputStream(new BufferedInputStream(new FileInputStream(sourcePath)))) {
            // The trailing separator makes the prefix check exact. For example, output /data/out
            // becomes /data/out/, so an entry resolving to /data/out2/x does not match.
            String outRoot = new File(outPutPath).getCanonicalPath() + File.separator;
            ArchiveEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                // skip entries whose data can't be read
                if (!in.canReadEntryData(entry)) {
                    continue;
                }
                // full file name with path
                File file = new File(outPutPath, entry.getName());
                // reject entries that would land outside the output directory
                if (!(file.getCanonicalPath() + File.separator).startsWith(outRoot)) {
                    throw new IOException("illegal entry path " + entry.getName());
                }
                if (entry.isDirectory()) {
                    if (!file.isDirectory() && !file.mkdirs()) {
                        throw new IOException("failed to create directory " + file);
                    }
                } else {
                    // Parent directories are created on demand because a file entry may come
                    // before its directory entry, or the archive may have no directory entry at
                    // all.
                    File parent = file.getParentFile();
                    if (!parent.isDirectory() && !parent.mkdirs()) {
                        throw new IOException("failed to create directory " + parent);
                    }
                    try (BufferedOutputStream o = new BufferedOutputStream(new FileOutputStream(file))) {
                        byte[] buf = new byte[8192];
                        int len;
                        // read on the archive stream returns -1 at the end of the current entry,
                        // not at the end of the whole archive, so each file gets only its own
                        // bytes.
                        while ((len = in.read(buf)) != -1) {
                            o.write(buf, 0, len);
                        }
                        o.flush();
                        o.close();
                    }
                }
            }
            in.close();

        }catch (Exception e){
            e.printStackTrace();
            // Any exception, including a rejected entry path, ends extraction and reports false to
            // the caller.
            return false;
        }
        return true;
    }
}
