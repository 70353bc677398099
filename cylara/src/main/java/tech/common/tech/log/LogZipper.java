package tech.common.tech.log;

import com.cylara.acsdk.core.AcsConfig;
import com.cylara.utils.Zipper;

import java.io.File;

/**
 * Packs the SDK's log folder (AcsConfig root dir /log, where LogcatHelper writes c_*.txt files)
 * into logs.zip beside it. Returns null when there is nothing to pack or zipping fails.
 */
public final class LogZipper {
    private LogZipper() {
    }

    public static File zip() {
        File dir = new File(AcsConfig.getRootDir(), "log");
        File[] files = dir.listFiles((d, name) -> name.matches("c_.*_.*.txt"));
        if (files == null || files.length == 0) {
            return null;
        }
        File zipFile = new File(AcsConfig.getRootDir(), "logs.zip");
        return new Zipper().zipFiles(files, zipFile) ? zipFile : null;
    }
}
