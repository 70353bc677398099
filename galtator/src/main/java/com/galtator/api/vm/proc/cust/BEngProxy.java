/*
 * Connects to a VM without any license check, passing the id straight to the inherited real
 * connect step.
 */
package com.galtator.api.vm.proc.cust;

import android.content.Context;

import com.galtator.api.vm.proc.VMEngineProxy;
import com.galtator.core.VMOSSettings;

public class BEngProxy extends VMEngineProxy  {
    public BEngProxy(Context context, VMOSSettings config) {
        super(context, config);
    }

    @Override
    public void connectVM(int vmId) {

        realConnectVM(vmId);
    }
}
