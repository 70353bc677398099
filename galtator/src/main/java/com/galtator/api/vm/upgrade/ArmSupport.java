/*
 * Applies incremental rootfs updates to a guest VM image. needExtendArm compares the VM's stored
 * guestOSInfo with a pending descriptor under arms/ and returns that descriptor when only the
 * supported ABIs differ. updateRom then unpacks the given archive into a temp directory and
 * applies its diff.conf: it copies modified and added files into the VM's rootfs and deletes
 * removed ones. Each listed path is checked to stay inside its root before it is touched.
 */
package com.galtator.api.vm.upgrade;

import android.content.Context;

import com.galtator.api.rom.GuestOsInfo;
import com.galtator.api.util.LogUtils;
import com.galtator.core.VMOSSettings;
import com.galtator.core.unpack.SevenZUnpackEngine;
import com.galtator.core.unpack.UnpackEngine;
import com.galtator.core.utils.GsonUtilCore;

import java.io.File;
import java.io.IOException;

public class ArmSupport {

    public Context mCtx;

    public int mVmId;

    public String romRootDir;

    public UnpackEngine   mUnpackEngine;

    public ArmSupport(Context ctx, int vmId, UnpackEngine unpackEngine) {
        mCtx = ctx;
        mVmId = vmId;

        // The VM id is formatted as at least two lowercase hex digits. Id 10 gives directory ot0a,
        // and ids above 255 give longer names.
        romRootDir = mCtx.getApplicationInfo().dataDir + "/osimg/r/ot" + String.format("%02x", vmId);

        // 未指定解压引擎时默认使用7z
        mUnpackEngine = unpackEngine==null ? new SevenZUnpackEngine(mCtx):unpackEngine;
    }

    // 更新arm
    public boolean doPartUpdate(File armZip, GuestOsInfo needExtendGuestOSInfo) {
        boolean updateSuccess = false;
        // 0. 获取一个临时解压目录，解压Arm包，解压后会产生rootfs和diff.conf文件
        String tempDir = mCtx.getApplicationInfo().dataDir + "/uz_arm_tmp/" + armZip.getName();
        LogUtils.e(armZip.exists()+" needExtendArm extract arm files from "+ armZip.getAbsolutePath()+ " to >>>>\n" + tempDir);
        boolean unpackResult = mUnpackEngine.unpack(armZip.getAbsolutePath(), tempDir);
        // The archive and the pending descriptor are both deleted before the unpack result is
        // checked. If the unpack fails, neither is left to retry from.
        FileUtil.delete(armZip);

        // 0.1 删除记录需要更新的addArm文件
        String armAddXml = mCtx.getApplicationInfo().dataDir + File.separator+"arms"+File.separator+needExtendGuestOSInfo.guestSystemVersion + "_" + needExtendGuestOSInfo.romVersion + ".xml";
        LogUtils.e("needExtendArm delete armAddXml:"+armAddXml);
        FileUtil.delete(armAddXml);
        if (!unpackResult)
        {   return updateSuccess;
        }

        // 1. 获取diff.conf文件
        File confFile = new File(tempDir, "diff.conf");
        LogUtils.e("needExtendArm arm diff file is: " + confFile.getAbsolutePath());
        PartUpdateConf conf = GsonUtilCore.fromJson(confFile, PartUpdateConf.class);

        // 2. 根据diff.conf对最新的rootfs和老的rootfs进行对比：新、删、改
        updateSuccess = handlePartUpdateConf(conf, new File(tempDir, "rootfs"), new File(romRootDir));
        return updateSuccess;
    }

    /**
     * Changes are applied in the order modify, delete, add. The first path that escapes its root
     * or fails to copy returns false at once, leaving earlier changes applied and the temp
     * directory in place. A null conf applies nothing but still cleans up and returns true.
     */
    private boolean handlePartUpdateConf(PartUpdateConf conf, File rootFsFile, File existedRootfsFile) {
        if (conf != null) {
            // 修改
            if (conf.getModified_files() != null) {
                for (String modifiedFile : conf.getModified_files()) {
                    File src = new File(rootFsFile, modifiedFile);
                    File dst = new File(existedRootfsFile, modifiedFile);
                    if (!isInside(rootFsFile, src) || !isInside(existedRootfsFile, dst)) {
                        return false;
                    }
                    if (!FileUtil.copyFileWithFileChannel(src, dst)) {
                        return false;
                    }
                }
            }
            // 删除
            if (conf.getDeleted_files() != null) {
                for (String deletedFile : conf.getDeleted_files()) {
                    File target = new File(existedRootfsFile, deletedFile);
                    if (!isInside(existedRootfsFile, target)) {
                        return false;
                    }
                    // The delete result is ignored, so a listed file that is already missing does
                    // not fail the update.
                    target.delete();
                }
            }
            // 新增
            if (conf.getAdded_files() != null) {
                for (String addedFile : conf.getAdded_files()) {
                    File src = new File(rootFsFile, addedFile);
                    File dst = new File(existedRootfsFile, addedFile);
                    if (!isInside(rootFsFile, src) || !isInside(existedRootfsFile, dst)) {
                        return false;
                    }
                    if (!FileUtil.copyFileWithFileChannel(src, dst)) {
                        return false;
                    }
                }
            }
        }

        // 3. remove temp directory
        LogUtils.d("needExtendArm:" + rootFsFile.getAbsolutePath()+"===\n"+rootFsFile.getParentFile());
        // The parent of rootFsFile is the temp directory, so this removes the whole unpacked
        // archive, including diff.conf.
        FileUtil.delete(rootFsFile.getParentFile());
        return true;
    }

    /**
     * Canonical paths resolve .. segments and symlinks. For example, base /r with entry ../x
     * resolves to /x/, which lacks the prefix /r/ and is rejected. An IOException also counts as
     * outside.
     */
    private static boolean isInside(File base, File file) {
        try {
            String root = base.getCanonicalPath() + File.separator;
            return (file.getCanonicalPath() + File.separator).startsWith(root);
        } catch (IOException e) {
            return false;
        }
    }

    public GuestOsInfo needExtendArm(VMOSSettings config) {
        String dataFilesDir = mCtx.getApplicationInfo().dataDir;
        // This is the same directory as romRootDir, with the ot prefix written inside the format
        // string.
        String armRootFsPath =  dataFilesDir +"/osimg/r/"+String.format("ot%02x", mVmId)+"/guestOSInfo";
        File guestOSInfoFile =new File(armRootFsPath);
        if (guestOSInfoFile.exists()){
            GuestOsInfo existGuestOsInfo = GsonUtilCore.fromJson(guestOSInfoFile, GuestOsInfo.class);
            LogUtils.d("needExtendArm existGuestOsInfo "+existGuestOsInfo.supportAbis+">>>>"+existGuestOsInfo);
            // 优先尝试获取匹配的arm文件
            String armAddXml = dataFilesDir + File.separator+"arms"+File.separator+existGuestOsInfo.guestSystemVersion + "_" + existGuestOsInfo.romVersion + ".xml";
            File armAddXmlFile = new File(armAddXml);
            LogUtils.d("armAddXmlFile exist:"+armAddXmlFile.exists()+" needExtendArm armAddXml "+armAddXml);
            if (armAddXmlFile.exists()){
                GuestOsInfo extendGuestOsInfo =  GsonUtilCore.fromJson(armAddXmlFile, GuestOsInfo.class);
                LogUtils.d("needExtendArm extendGuestOsInfo "+extendGuestOsInfo);
                // An extension is needed only when the system and ROM versions match but the ABI
                // lists differ. Equal ABI lists mean the extension has already been applied.
                if (existGuestOsInfo.guestSystemVersion.equals(extendGuestOsInfo.guestSystemVersion) && existGuestOsInfo.romVersion == extendGuestOsInfo.romVersion
                        && !extendGuestOsInfo.supportAbis.equals(existGuestOsInfo.supportAbis)){
                    LogUtils.d("needExtendArm needExtend "+extendGuestOsInfo);
                    return extendGuestOsInfo;
                }
            }
        }
        // Null covers three cases: no guestOSInfo file, no matching descriptor, or nothing left to
        // extend.
        return null;
    }

    /**
     * A null or missing archive returns false without touching the descriptor or the rootfs.
     */
    public boolean updateRom(File armFile, GuestOsInfo guestOsInfo){
        boolean updateSuccess = false;
        if (armFile != null && armFile.exists()){
            updateSuccess = doPartUpdate(armFile, guestOsInfo);
        }
        return updateSuccess;
    }

}
