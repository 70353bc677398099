/*
 * Makes VM connection depend on a per-user license. connectVM verifies the user set by
 * initOrReset, reports the outcome as a "license_check" progress event, and only then calls the
 * real connect. initOrReset must run before connectVM, because both report paths read the user's
 * identity.
 */
package com.galtator.api.vm.proc.cust;

import android.content.Context;
import android.os.Bundle;

import com.galtator.api.license.BaseUser;
import com.galtator.api.license.LicenseBean;
import com.galtator.api.license.LisenceManager;
import com.galtator.api.util.LogUtils;
import com.galtator.api.vm.proc.VMEngineProxy;
import com.galtator.core.VMOSSettings;

public class KEngProxy extends VMEngineProxy {
    public BaseUser mBaseUser;

    public KEngProxy(Context context, VMOSSettings config) {
        super(context, config);
    }

    @Override
    public void connectVM(int vmId) {
        // 用户授权的判断和上报
        try {
            // Verification can throw. Any exception is treated as a failed license and jumps to
            // the catch block below.
            LicenseBean licenseBean = LisenceManager.verifyUserLic(mBaseUser);
            LogUtils.d("user get licenseBean " + licenseBean);
            // Only edition 2 emits an event: state 1001, with the remaining days sent as progress.
            // A null bean or any other edition connects without reporting.
            if (licenseBean != null && licenseBean.getEdition() == 2) {
                Bundle bundle = new Bundle();
                bundle.putInt("progress", licenseBean.getDaysLeft());
                bundle.putInt("state", 1001);
                bundle.putInt("usr_lic_ind", mBaseUser.mIdentity);
                onProgressProxy("license_check", bundle);
            }
        } catch (Exception e) {
            LogUtils.d("user license expired!!!!!!!! " + e.getMessage());
            Bundle bundle = new Bundle();
            bundle.putInt("progress", 0);
            // State 1000 marks failure, and the exception message is forwarded as the tip for the
            // listener.
            bundle.putInt("state", 1000);
            bundle.putInt("usr_lic_ind", mBaseUser.mIdentity);
            bundle.putString("tip", e.getMessage());
            onProgressProxy("license_check", bundle);
            // This return means realConnectVM is never reached after a failed verification.
            return;
        }

        realConnectVM(vmId);
    }

    public void initOrReset(BaseUser baseUser)
    {
        mBaseUser = baseUser;
    }
}
