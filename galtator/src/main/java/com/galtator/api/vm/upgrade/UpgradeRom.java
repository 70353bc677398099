/*
 * Applies a ROM update to the root directory of one VM, chosen from a partial-update package or a
 * full package found in the app's data directory. The constructor loads the VM's RomInfo through
 * its config file, and updateRom relies on it to name the package it looks for. A full update
 * unpacks straight over the ROM root and then runs upgrade.rl; a partial update unpacks to a
 * temporary directory and applies diff.conf copies and deletions. Each path from a configuration
 * goes through resolveInside so that no ".." segment can leave the intended base directory.
 */
package com.galtator.api.vm.upgrade;

import android.content.Context;

import com.galtator.api.rom.RomInfo;
import com.galtator.api.util.LogUtils;
import com.galtator.core.VMOSSettings;
import com.galtator.core.unpack.SevenZUnpackEngine;
import com.galtator.core.unpack.UnpackEngine;
import com.galtator.core.utils.GsonUtilCore;

import java.io.File;
import java.io.IOException;

public class UpgradeRom {
    public static final String TAG = "UpgradeRom";
    public Context mCtx;
    public String romRootDir;
    public int mVmID;
    public RomInfo mRomInfo;
    public UnpackEngine mUnpackEngine;

    public UpgradeRom(Context context, int vmID, UnpackEngine unpackEngine) {
        mCtx = context;
        mVmID = vmID;
        // The VM id is written as two lowercase hex digits, so vmID 10 reads
        // "osimg/r/ot0a_config". mRomInfo stays null if the config, its romInfoFile entry or that
        // file is missing.
        File configFile = new File(mCtx.getApplicationInfo().dataDir, "osimg/r/" + String.format("ot%02x", vmID) + "_config");
        if (configFile.exists()) {
            VMOSSettings settings = GsonUtilCore.fromJson(configFile, VMOSSettings.class);
            if (settings != null && settings.romInfoFile != null) {
                File romInfoFile = new File(mCtx.getApplicationInfo().dataDir, settings.romInfoFile);
                if (romInfoFile.exists()) {
                    this.mRomInfo = GsonUtilCore.fromJson(romInfoFile, RomInfo.class);
                    LogUtils.d("UpgradeRom " + mRomInfo);
                }
            }
        }

        // Uses the same "ot" plus two-hex-digit naming as the config file, e.g. vmID 10 gives
        // dataDir/osimg/r/ot0a.
        romRootDir = mCtx.getApplicationInfo().dataDir + "/osimg/r/ot" + String.format("%02x", mVmID);
        mUnpackEngine = unpackEngine == null ? new SevenZUnpackEngine(mCtx) : unpackEngine;
    }

    public RomInfo getRomInfo() {
        return this.mRomInfo;
    }

    /**
     * Picks the update package and applies it, returning false when none matches. Requires
     * mRomInfo to be non-null, since both searches read it.
     */
    public boolean updateRom() {
        File updateFile = null;
        File[] files = (new File(mCtx.getApplicationInfo().dataDir, "/part_update_file/")).listFiles();
        boolean isPartUpdate = false;
        if (files != null) {
            for (File value : files) {
                // A file in part_update_file named after the existing ROM file name takes
                // precedence; the rom directory is searched only when none matches.
                if ((value).getName().equals(this.mRomInfo.getExistRomFileName())) {
                    updateFile = value;
                    isPartUpdate = true;
                    break;
                }
            }
        }

        File[] romFiles = (new File(mCtx.getApplicationInfo().dataDir, "/rom/")).listFiles();
        if (!isPartUpdate && romFiles != null) {
            for (File value : romFiles) {
                // The full package's name is the system id directly followed by the inner ROM
                // version code, with no separator.
                if (value.getName().equals(this.mRomInfo.getSystemId() + this.mRomInfo.getInnerRomInfo().getVersionCode())) {
                    updateFile = value;
                    break;
                }
            }
        }

        if (updateFile == null) {
            return false;
        } else {
            return isPartUpdate ? this.doPartUpdate(updateFile) : this.doFullUpdate(updateFile);
        }
    }

    /**
     * Unpacks the package over the ROM root, then applies upgrade.rl if present in the order file
     * deletes, recursive directory deletes, content replacements. Once unpacking succeeds the
     * result is true, even if the config is unreadable or a step fails, because every exception
     * here is swallowed.
     */
    private boolean doFullUpdate(File fullUpdateFile) {
        LogUtils.e("doFullUpdate() called with: fullUpdateFile = [" + fullUpdateFile + "]");
        if (!this.mUnpackEngine.unpack(fullUpdateFile.getAbsolutePath(), this.romRootDir)) {
            return false;
        } else {
            File upgradeConfFile = new File(this.romRootDir, "upgrade.rl");
            if (upgradeConfFile.exists()) {
                try {
                    FullUpdateConf conf = GsonUtilCore.fromJson(upgradeConfFile, FullUpdateConf.class);
                    if (conf != null) {
                        int index;
                        int length;
                        if (conf.getDeleted_files() != null) {
                            String[] deletedFiles = conf.getDeleted_files();
                            length = deletedFiles.length;

                            for (index = 0; index < length; ++index) {
                                String deletedFile = deletedFiles[index];
                                File target = resolveInside(new File(this.romRootDir), deletedFile);
                                if (target != null) {
                                    target.delete();
                                }
                            }
                        }

                        if (conf.getDeleted_dirs() != null) {
                            String[] deletedDirs = conf.getDeleted_dirs();
                            length = deletedDirs.length;

                            for (index = 0; index < length; ++index) {
                                String deletedDir = deletedDirs[index];
                                File target = resolveInside(new File(this.romRootDir), deletedDir);
                                if (target != null) {
                                    FileUtil.delete(target);
                                }
                            }
                        }

                        if (conf.getReplace_content_files() != null) {
                            FullUpdateConf.FullUpdateReplaceFiles[] replaceFiles = conf.getReplace_content_files();
                            length = replaceFiles.length;

                            for (index = 0; index < length; ++index) {
                                FullUpdateConf.FullUpdateReplaceFiles replaceFile = replaceFiles[index];
                                File target = resolveInside(new File(this.romRootDir), replaceFile.getFilename());
                                if (target != null) {
                                    FileUtil.replaceFileContent(target, replaceFile.getOldcontent(), replaceFile.getNewcontent());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }

                // The config is removed after it has been applied, so a later full update does not
                // apply it again.
                upgradeConfFile.delete();
            }

            return true;
        }
    }

    /**
     * Unpacks to dataDir/unzip_temp_dir/<package name>, whose diff.conf lists the changes and
     * whose rootfs holds the new files.
     */
    private boolean doPartUpdate(File file) {
        LogUtils.e("doPartUpdate() called with: partUpdateFile = [" + file + "]");
        String unzipDir = mCtx.getApplicationInfo().dataDir + "/unzip_temp_dir/" + file.getName();
        boolean unpacked = mUnpackEngine.unpack(file.getAbsolutePath(), unzipDir);
        // The update package is removed whether or not unpacking succeeded
        FileUtil.delete(file);
        if (!unpacked) {
            return false;
        } else {
            File confFile = new File(unzipDir, "diff.conf");
            File rootfsDir = new File(unzipDir, "rootfs");
            File romRoot = new File(this.romRootDir);
            PartUpdateConf conf = GsonUtilCore.fromJson(confFile, PartUpdateConf.class);
            // A missing or unparsable diff.conf yields a null conf, which handlePartUpdateConf
            // treats as an empty update that succeeds.
            return this.handlePartUpdateConf(conf, rootfsDir, romRoot);
        }
    }

    /**
     * Applies modified files, then deletions, then added files. The first path that resolves to
     * null or fails to copy returns false at once, leaving earlier changes in the ROM and the
     * temporary directory on disk.
     */
    private boolean handlePartUpdateConf(PartUpdateConf partUpdate, File unzipRootDir, File romRootDir) {
        if (partUpdate != null) {
            if (partUpdate.getModified_files() != null) {
                for (String modified_file : partUpdate.getModified_files()) {
                    File src = resolveInside(unzipRootDir, modified_file);
                    File dest = resolveInside(romRootDir, modified_file);
                    if (src == null || dest == null) {
                        return false;
                    }
                    if (!FileUtil.copyFileWithFileChannel(src, dest)) {
                        return false;
                    }
                }
            }


            if (partUpdate.getDeleted_files() != null) {
                for (String deleted_file : partUpdate.getDeleted_files()) {
                    File target = resolveInside(romRootDir, deleted_file);
                    if (target != null) {
                        target.delete();
                    }
                }
            }


            if (partUpdate.getAdded_files() != null) {
                for (String added_file : partUpdate.getAdded_files()) {
                    File src = resolveInside(unzipRootDir, added_file);
                    File dest = resolveInside(romRootDir, added_file);
                    if (src == null || dest == null) {
                        return false;
                    }
                    if (!FileUtil.copyFileWithFileChannel(src, dest)) {
                        return false;
                    }
                }
            }
        }

        // unzipRootDir is the rootfs folder, so its parent is the whole per-package temporary
        // directory created by doPartUpdate.
        FileUtil.delete(unzipRootDir.getParentFile());
        return true;
    }

    /**
     * Returns null for a null name or one with any ".." segment, e.g. "system/../x", otherwise
     * baseDir joined with name, e.g. "system/app" becomes baseDir/system/app. A leading "/" still
     * resolves under baseDir, because File(File, String) joins an absolute child to the parent.
     */
    private static File resolveInside(File baseDir, String name) {
        if (name == null) {
            return null;
        }
        for (String segment : name.split("/")) {
            if ("..".equals(segment)) {
                return null;
            }
        }
        return new File(baseDir, name);
    }

    private void resetUnzipPlugin(String pluginPath) {
        try {
            // Only the part of pluginPath after the last "/" is used, looked up in dataDir/plugin.
            File pluginFile = new File(mCtx.getApplicationInfo().dataDir, "/plugin/" + pluginPath.substring(pluginPath.lastIndexOf("/") + 1));
            if (pluginFile.exists()) {
                String targetDir = mCtx.getApplicationInfo().dataDir + "/osimg/r/ot" + String.format("%02x", mVmID);
                if (this.mUnpackEngine.unpack(pluginFile.getAbsolutePath(), targetDir)) {
                    // After unpacking into the ROM root, the system tree is made fully readable,
                    // writable and executable, and the method waits for chmod to finish.
                    String command = "chmod 777 -R " + targetDir + "/system";
                    Runtime runtime = Runtime.getRuntime();

                    try {
                        runtime.exec(command).waitFor();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
