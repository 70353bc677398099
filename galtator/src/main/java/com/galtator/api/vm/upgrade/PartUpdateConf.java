/*
 * Holds the diff.conf instructions of a partial ROM update: relative paths to copy over, delete or
 * add inside the ROM root, plus the version numbers of the package.
 */
package com.galtator.api.vm.upgrade;

public class PartUpdateConf {

    public String[] modified_files;
    public String[] deleted_files;
    public String[] added_files;
    public int current_ver;
    public int prev_ver;

    public PartUpdateConf() {
    }

    public String[] getAdded_files() {
        return this.added_files;
    }

    public int getCurrent_ver() {
        return this.current_ver;
    }

    public String[] getDeleted_files() {
        return this.deleted_files;
    }

    public String[] getModified_files() {
        return this.modified_files;
    }

    public int getPrev_ver() {
        return this.prev_ver;
    }
}
