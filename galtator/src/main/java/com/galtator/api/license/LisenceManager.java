/*
 * Checks, stores and removes a license record kept as one file in the app's data directory, and
 * turns license strings into LicenseBean objects through VMTools.vmtools_check_license. verifyLic
 * first tries the license and key written into the code. Only if that check throws does it fall
 * back to the JSON record that persistLicFile(Context, LicenseAndPub) wrote to the same file.
 * verifyUserLic builds a bean from a user's remaining days instead of from a license string.
 */
package com.galtator.api.license;

import android.content.Context;

import com.galtator.api.util.LogUtils;
import com.galtator.core.utils.FileUtilCore;
import com.galtator.core.utils.GsonUtilCore;
import com.galtator.core.utils.VMTools;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class LisenceManager {
    /**
     * Every method here resolves this name against the app's dataDir, so all of them read, write
     * or delete the same single file.
     */
    public static final String LICENSE_FILE = "vmos_lic";

    public static boolean isLicFileExist(Context context) {

        return new File(context.getApplicationInfo().dataDir, LICENSE_FILE).exists();
    }

    public static LicenseBean parseLicenseBean(Context context, String license, String publicKey) {
        // The caller's package name is passed into the check, so the result is tied to this app. A
        // returned object that is not a LicenseBean fails the cast with ClassCastException.
        LicenseBean bean = (LicenseBean) VMTools.vmtools_check_license(context.getPackageName(), license, publicKey);
        return bean;
    }


    public static void persistLicFile(Context context, LicenseAndPub lisenseAndPub) {
        File file = new File(context.getApplicationInfo().dataDir, LICENSE_FILE);
        try {
            // Overwrites any existing file with the JSON form of the pair, which is the form
            // verifyLic reads back with fromJson. If the file can't be opened, only a stack trace
            // is printed, so the caller gets no sign of failure.
            FileUtilCore.writeString(new FileOutputStream(file), GsonUtilCore.toJson(lisenseAndPub));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }


    public static void removeLicFile(Context context) {
        File file = new File(context.getApplicationInfo().dataDir, LICENSE_FILE);

        if (file.exists()) {
            file.delete();
        }
    }




    public static LicenseBean verifyLic(Context context) {


        LicenseBean licenseBean;
        String packageName = context.getPackageName();
        String license = "YOUR_VMOS_LICENSE";
        String pub = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBANX5mS9Bz6ImZtMux4jkFsT5EQvuce1FYGf0+7+V2v/Lkw98UZTBGpb0k9Dhk0GY7+UobVK2HxPgFXE3EocV/O8CAwEAAQ==";
        try {
            // The built-in license and key are tried first. The stored file is read only when this
            // call throws.
            licenseBean = (LicenseBean) VMTools.vmtools_check_license(packageName, license, pub);
        } catch (Exception exception) {
            File file = new File(context.getApplicationInfo().dataDir, LICENSE_FILE);
            boolean isFileExist = file.exists();
            LogUtils.d("sdk_lic" + " license " + (isFileExist ? "exist" : "not exist!") + " the building_stage lic invalide " + exception.getMessage());

            // With no stored file there is nothing to fall back on, so the original exception goes
            // to the caller.
            if (!isFileExist) {
                // 运行时报错并且没有lic文件应该直接抛出异常
                throw exception;
            }


            LicenseAndPub licenseAndPub = GsonUtilCore.fromJson(file, LicenseAndPub.class);
            // This second check is not caught, so a stored license that also fails passes its
            // exception to the caller.
            licenseBean = (LicenseBean) VMTools.vmtools_check_license(packageName, licenseAndPub.license, licenseAndPub.publicKey);
        }


        return licenseBean;
    }


    public static LicenseBean verifyUserLic(BaseUser user) throws Exception {
        LicenseBean licenseBean;
        int dayLeft = 0;
        dayLeft= user.checkUserLicValidDays();
        // Only a positive day count passes. For example, 0 days left throws, and the day count and
        // edition are set only on success.
        if (dayLeft > 0) {
            licenseBean = new LicenseBean();
        }else
        {
            throw new Exception("Current user lic has expired");
        }
        licenseBean.setDaysLeft(dayLeft);
        licenseBean.setEdition(2);
        return licenseBean;
    }



    public static void persistLicFile(Context context, String license) {
        File file = new File(context.getApplicationInfo().dataDir, LICENSE_FILE);
        try {
            // Stores the string exactly as given, without the JSON wrapping that the LicenseAndPub
            // overload applies.
            FileUtilCore.writeString(new FileOutputStream(file), license);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}
