/*
 * Installs a plugin archive for one virtual machine. executeCmd copies the file named by
 * downloadUrl into the app's plugin directory. resetUnzipPlugin then unpacks that copy into the
 * machine's image directory and, if unpacking succeeds, recursively changes permissions on its
 * system folder. The Bundle argument is not read; every input comes from the constructor.
 */
package com.galtator.api.plugin;

import android.content.Context;
import android.os.Bundle;

import com.galtator.api.config.PriorityBaseCmd;
import com.galtator.api.util.LogUtils;
import com.galtator.api.vm.upgrade.FileUtil;
import com.galtator.core.unpack.UnpackEngine;

import java.io.File;
import java.io.IOException;

public class InstallPluginCmd extends PriorityBaseCmd<Bundle> {
    public Context mCtx;
    public int mVmID;
    public UnpackEngine mUnpackEngine;

    public String downloadUrl = null;

    public InstallPluginCmd(Context ctx, int vmId, UnpackEngine unpackEngine, String downloadUrl, Bundle data) {
        super(data);
        this.downloadUrl = downloadUrl;
        mCtx = ctx;
        mVmID = vmId;
        mUnpackEngine = unpackEngine;
    }

    @Override
    public void executeCmd(Bundle data) {


        // The name is the last path segment, so a/b/root.zip becomes dataDir/plugin/root.zip;
        // without a slash, lastIndexOf gives -1 and the whole string is used.
        File unzipTo = new File(mCtx.getApplicationInfo().dataDir, "/plugin/" + downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1));

        FileUtil.copyFileWithFileChannel(downloadUrl,unzipTo.getAbsolutePath());

        resetUnzipPlugin(downloadUrl);

    }

    private void resetUnzipPlugin(String downloadUrl) {
        try {
            File writePlugin = new File(mCtx.getApplicationInfo().dataDir, "/plugin/" + downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1));
            if (writePlugin.exists()) {
                // The id is written as at least two lowercase hex digits: mVmID 10 gives ot0a and
                // 256 gives ot100.
                String unpackDir = mCtx.getApplicationInfo().dataDir + "/osimg/r/ot" + String.format("%02x", mVmID);
                boolean unpackRes = mUnpackEngine.unpack(writePlugin.getAbsolutePath(), unpackDir);
                LogUtils.d(unpackRes + " unpack  " + writePlugin.getAbsolutePath() + "   " + unpackDir);
                if (unpackRes) {
                    String cmd = "chmod 777 -R " + unpackDir + "/system";
                    Runtime runtime = Runtime.getRuntime();
                    try {
                        // waitFor holds the calling thread until chmod exits.
                        runtime.exec(cmd).waitFor();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
