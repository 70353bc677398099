package com.galtator.core;

/**
 * Stand-in for the VM engine core's per-VM context: the settings the device utilities read and
 * save (SensorManagerUtil keeps the step counter in them).
 */
public interface VMOSContext {
    VMOSSettings getSettings();

    void saveSettings();
}
