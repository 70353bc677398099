package com.galtator.api.multi;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

/**
 * Accepts the config files of roms, "ot" + rom id in hex + "_config" (e.g. "ot0a_config"), so
 * loadAllVMs can read the id back from the name.
 */
public class VmConfigFileFilter implements FilenameFilter {
    private static final Pattern CONFIG_NAME = Pattern.compile("ot[0-9a-f]+_config");
    private final MultiVMsManager manager;

    public VmConfigFileFilter(MultiVMsManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean accept(File dir, String name) {
        return CONFIG_NAME.matcher(name).matches();
    }
}
