/*
 * Extracts a zip file into a destination directory with java.util.zip, entry by entry, creating
 * directories as needed. Before anything is written, each entry name is checked so that its
 * canonical path stays inside the destination. The method returns true once every entry is
 * written. On any exception it prints the trace and returns false, leaving whatever was already
 * extracted in place.
 */
package com.galtator.core.unpack;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class JavaZipUnpackEngine implements UnpackEngine {
    @Override
    public boolean unpack(String archive, String destination) {
        // Try-with-resources closes the archive stream on both the success path and the failure
        // path.
        try (ZipInputStream zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(archive)))) {
            ZipEntry zipEntry;
            while ((zipEntry = zis.getNextEntry()) != null) {
                // The path check runs before any directory or file for the entry is created.
                File file = entryFile(destination, zipEntry.getName());
                if (zipEntry.isDirectory()) {
                    if (!file.isDirectory() && !file.mkdirs()) {
                        throw new IOException("failed to create directory " + file);
                    }
                } else {
                    File parent = file.getParentFile();
                    // Entries can appear without a preceding directory entry, so missing parents
                    // are created here.
                    if (!parent.isDirectory() && !parent.mkdirs()) {
                        throw new IOException("failed to create directory " + parent);
                    }

                    try (BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(file))) {
                        byte[] bytes = new byte[8192];
                        int len;
                        // read returns -1 at the end of the current entry, not the end of the
                        // archive, so this loop copies exactly one entry.
                        while ((len = zis.read(bytes)) != -1) {
                            os.write(bytes, 0, len);
                        }
                        os.flush();
                        os.close();
                    }
                    zis.closeEntry();
                }
            }
            zis.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Canonical paths resolve ".." and symlinks; e.g. destination /d with entry "../x" gives /x,
     * which lacks the prefix "/d/" and is rejected. Appending the separator stops /data2 from
     * passing as inside /data, and a path equal to the base itself is accepted.
     */
    private static File entryFile(String destination, String name) throws IOException {
        String basePath = new File(destination, "").getCanonicalPath();
        File file = new File(destination, name);
        String filePath = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!filePath.equals(basePath) && !filePath.startsWith(prefix)) {
            throw new IOException("entry outside destination: " + name);
        }
        return file;
    }
}
