/*
 * Holds one plugin's description as public mutable fields, plus the path and file-name constants
 * used to locate plugin config files. It is filled either field by field after the empty
 * constructor or all at once through the full one, and toString prints every field on one line.
 */
package com.galtator.fwplugin.core;

/**
 * Package:com.galtator.fwplugin.core
 * ClassName: PluginInfo
 */
public class PluginInfo {
    /**
     * Log tag, also imported statically by JsonUtils for its log calls.
     */
    public static final String TAG = "PluginInfo";
    /** jar dir name */
    public static final String JAR_DIR = "jar";
    public static final String JAR = ".jar";
    public static final String LIB = "lib";
    public static final String PLUGIN_CONF_FILE = "cof.txt";
    /**
     * JsonUtils places this between a caller's root directory and a package name to build the path
     * of that package's config file.
     */
    public static final String THD_PLUGIN_ROOT_DIR = "/data/plugins/";
    public static final String DEFAULT_DEX_OUT_DIR = "/data";

    @Override
    public String toString() {
        return "PluginInfo{" +
                "pkg='" + pkg + '\'' +
                ", vName='" + vName + '\'' +
                ", vCode=" + vCode +
                ", abiSup='" + abiSup + '\'' +
                ", prior=" + prior +
                ", dexPath='" + dexPath + '\'' +
                ", soDir='" + soDir + '\'' +
                ", dexOutDir='" + dexOutDir + '\'' +
                ", mainClaz='" + mainClaz + '\'' +
                ", mainMethod='" + mainMethod + '\'' +
                '}';
    }

    public String pkg;
    public String vName;
    public int vCode;
    public String abiSup;
    public int prior;
    public String dexPath;
    public String soDir;
    /**
     * Only the no-argument constructor keeps this default; the full constructor overwrites it with
     * whatever is passed, including null.
     */
    public String dexOutDir = DEFAULT_DEX_OUT_DIR;
    public String mainClaz;
    public String mainMethod;

    public PluginInfo() {
    }

    public PluginInfo(String pkg, String vName, int vCode, String abiSup, int prior, String dexPath, String soDir, String dexOutDir, String mainClaz, String mainMethod) {
        this.pkg = pkg;
        this.vName = vName;
        this.vCode = vCode;
        this.abiSup = abiSup;
        this.prior = prior;
        this.dexPath = dexPath;
        this.soDir = soDir;
        this.dexOutDir = dexOutDir;
        this.mainClaz = mainClaz;
        this.mainMethod = mainMethod;
    }
}
