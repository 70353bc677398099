/*
 * Wraps a Bundle as a queueable priority command whose executeCmd performs no action.
 */
package com.galtator.api.plugin;

import android.os.Bundle;

import com.galtator.api.config.PriorityBaseCmd;

public class UninstallPluginCmd extends PriorityBaseCmd<Bundle> {

    public UninstallPluginCmd(Bundle data) {
        super(data);
    }

    @Override
    public void executeCmd(Bundle data) {

    }
}
