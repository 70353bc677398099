/*
 * Keeps plugin files under a plugins folder inside a caller-given base directory, with one
 * subfolder per package and JSON metadata read and written through JsonUtils. savePlugin resets a
 * package folder, lays out jar and lib subfolders, records their paths relative to the base
 * directory, lets a callback copy files in, and then stores the metadata. The listing methods read
 * that metadata back, and the delete methods remove whole folders.
 */
package com.galtator.fwplugin;

import com.galtator.core.utils.FileUtilCore;
import com.galtator.fwplugin.core.PluginInfo;
import com.galtator.fwplugin.util.JsonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FwPluginManager {

    public static volatile FwPluginManager singleton = null;

    public interface PluginJarAndSoSaveCaller {
        void saveJarAndSo(String jarPath, String soPath);
    }

    public interface PluginJarAndSoDeleteCaller {
        void deletePlugin(File file);
    }

    /**
     * Lazy singleton with double-checked locking; the volatile field keeps other threads from
     * seeing a half-built instance.
     */
    public static FwPluginManager getInstance() {
        if (singleton == null) {
            synchronized (FwPluginManager.class) {
                if (singleton == null) {
                    singleton = new FwPluginManager();
                }
            }
        }
        return singleton;
    }


    //开放方法，删除所有内容
    public void deleteAll(String dir) {
        File baseDir = new File(dir + File.separator + "/data/plugins/");
        FileUtilCore.delete(baseDir);
    }

    //删除某个插件所有内容
    public void deleteViaPkg(String dir, String pkg) {
        File file = new File(dir + File.separator + "/data/plugins/");
        File modDir = new File(file + File.separator + pkg);
        if (modDir.exists()) {
            FileUtilCore.delete(modDir);
        }
    }

    //开放方法列出所有自身管理的插件
    public List<PluginInfo> listAll(String dir) {
        File modDir = new File(dir + File.separator + "/data/plugins/");
        List<PluginInfo> pluginInfoResult = new ArrayList<>();
        if (modDir.exists()) {
            // Each entry in the plugins folder is treated as a package name for JsonUtils; null
            // results are skipped, and a missing folder gives an empty list.
            File[] files = modDir.listFiles();
            if (null != files) {
                for (File tmpFile : files) {
                    List<PluginInfo> tmpList = JsonUtils.parsePluginInfoList(dir, tmpFile.getName());
                    if (null != tmpList) {
                        pluginInfoResult.addAll(tmpList);
                    }
                }
            }
        }
        return pluginInfoResult;
    }

    //开放方法列出单个插件下面所有内容
    public List<PluginInfo> listAllViaPkg(String dir, String pkg) {
        return JsonUtils.parsePluginInfoList(dir, pkg);
    }

    //开放 存储 增加某个插件的json内容
    public void savePlugin(String dir, String pkg, PluginInfo pluginInfo, PluginJarAndSoSaveCaller pluginJarAndSoSaveCaller) {
        File filePlugins = new File(dir + File.separator + "/data/plugins/");
        if (!filePlugins.exists()) {
            // mkdirs also creates any missing parent folders; its result is ignored.
            filePlugins.mkdirs();
        }
        // The folder is named from pluginInfo.pkg, while the metadata below is stored under the
        // pkg argument. An existing folder is deleted first, so older jars and libs are removed
        // before the callback writes new ones.
        File pluginInfoDir = new File(filePlugins + File.separator + pluginInfo.pkg);
        if (pluginInfoDir.exists()) {
            FileUtilCore.delete(pluginInfoDir);
        }
        if (!pluginInfoDir.exists()) {
            pluginInfoDir.mkdir();
        }
        //保存该mod的dex文件到plugins
        String jarPath = pluginInfoDir.getAbsolutePath() + File.separator + "jar" + File.separator;
        File pluginJarDir = new File(jarPath);
        if (!pluginJarDir.exists()) {
            pluginJarDir.mkdir();
        }
        // Stores a path relative to dir by removing every occurrence of dir. Example: with dir
        // "/a", "/a/data/plugins/foo/jar/" becomes "/data/plugins/foo/jar/".
        pluginInfo.dexPath = jarPath.replace(dir, "");
        File libFile = new File(pluginInfoDir + File.separator + "lib");
        if (!libFile.exists()) {
            libFile.mkdir();
        }
        pluginInfo.soDir = libFile.getAbsolutePath().replace(dir, "") + File.separator;
        String inSo = libFile.getAbsolutePath() + File.separator;
        pluginInfo.dexOutDir = pluginInfoDir.getAbsolutePath().replace(dir, "");
        if (null != pluginJarAndSoSaveCaller) {
            // The callback gets absolute jar and lib folder paths, each ending in a separator, and
            // must finish writing before the metadata is saved.
            pluginJarAndSoSaveCaller.saveJarAndSo(jarPath,
                    inSo);
        }
        List<PluginInfo> pluginInfoList = new ArrayList<>();
        pluginInfoList.add(pluginInfo);
        // Saves a one-entry list, so any earlier metadata for the package is replaced rather than
        // added to.
        JsonUtils.restorePluginInfoList(dir, pkg, pluginInfoList);
    }


}
