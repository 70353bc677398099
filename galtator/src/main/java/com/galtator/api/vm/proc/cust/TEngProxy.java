/*
 * Makes VM connection depend on the SDK license tied to the context. A failed verification reports
 * state 1000 with the exception message and stops. A passing one reports the days left for edition
 * 2 and then proceeds to the real connect.
 */
package com.galtator.api.vm.proc.cust;

import android.content.Context;
import android.os.Bundle;

import com.galtator.api.license.LicenseBean;
import com.galtator.api.license.LisenceManager;
import com.galtator.api.util.LogUtils;
import com.galtator.api.vm.proc.VMEngineProxy;
import com.galtator.core.VMOSSettings;

public class TEngProxy extends VMEngineProxy {
    public TEngProxy(Context context, VMOSSettings config) {
        super(context, config);
    }

    @Override
    public void connectVM(int vmId) {
        // sdk授权的判断和上报
        try {
            LicenseBean licenseBean = LisenceManager.verifyLic(mContext);
            LogUtils.d("sdk_lic get licenseBean " + licenseBean);
            // A null bean or an edition other than 2 connects silently, with no progress event.
            if (licenseBean != null && licenseBean.getEdition() == 2) {
                Bundle bundle = new Bundle();
                bundle.putInt("progress", licenseBean.getDaysLeft());
                bundle.putInt("state", 1001);
                onProgressProxy("license_check", bundle);
            }
        } catch (Exception e) {
            LogUtils.d("sdk_lic license expired!!!!!!!! " + e.getMessage());
            Bundle bundle = new Bundle();
            bundle.putInt("progress", 0);
            bundle.putInt("state", 1000);
            bundle.putString("tip", e.getMessage());
            onProgressProxy("license_check", bundle);
            // Returning here skips realConnectVM, so a failed license never connects.
            return;
        }

        realConnectVM(vmId);
    }
}
