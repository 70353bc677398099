/*
 * Holds the instructions read from upgrade.rl after a full ROM package is unpacked: paths to
 * delete as single files, paths to delete recursively, and files whose text gets replaced. Paths
 * are relative to the VM's ROM root and any array may be null, which UpgradeRom treats as nothing
 * to do.
 */
package com.galtator.api.vm.upgrade;

public class FullUpdateConf {
    public String[] deleted_files;
    public String[] deleted_dirs;
    public FullUpdateReplaceFiles[] replace_content_files;

    public FullUpdateConf() {
    }

    public String[] getDeleted_dirs() {
        return this.deleted_dirs;
    }

    public String[] getDeleted_files() {
        return this.deleted_files;
    }

    public FullUpdateReplaceFiles[] getReplace_content_files() {
        return this.replace_content_files;
    }

    /**
     * Describes one text replacement: oldcontent is used as the regular expression to find and
     * newcontent as its replacement in filename.
     */
    public static class FullUpdateReplaceFiles {
        public String filename;
        public String newcontent;
        public String oldcontent;

        public FullUpdateReplaceFiles() {
        }

        public String getFilename() {
            return this.filename;
        }

        public String getNewcontent() {
            return this.newcontent;
        }

        public String getOldcontent() {
            return this.oldcontent;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public void setNewcontent(String newcontent) {
            this.newcontent = newcontent;
        }

        public void setOldcontent(String oldcontent) {
            this.oldcontent = oldcontent;
        }
    }
}
