/*
 * Checks at runtime that the app's manifest entry for TwFileProvider and its xml/eltator_paths
 * paths file match what the SDK expects, writing each mismatch to the error log through
 * commonDialg. getProviderReg reads the provider's manifest attributes and meta-data and compares
 * them with fixed values. It then calls xmlParser, which walks the paths XML and compares its tags
 * and attributes, in order, against a fixed list.
 */
package com.eltator.gamesdk.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.Log;

import com.eltator.gamesdk.Service.TwFileProvider;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class ProviderUtils {
    private static final String TAG = "eltator";

    /**
     * 记录资源配置错误
     */
    public static void commonDialg(Context mContext,
                                   String title,
                                   String message,
                                   boolean isRaiseError) {
        // Reports by logging alone; no dialog is shown.
        Log.e(TAG, "资源文件监测到错误:" + title + "(" + message + ")");
    }

    /**
     * 本方法用来检测provider的配置文件
     */
    public static void getProviderReg(Context mContext) {
        PackageManager pm = mContext.getPackageManager();
        ComponentName cn = new ComponentName(mContext.getPackageName(), TwFileProvider.class.getName());

        // 首先是获取文件provider的配置信息
        // 再从配置信息中获得xml配置信息内容
        ProviderInfo info;
        try {
            // Throws NameNotFoundException if no provider with this class is declared in the app's
            // own package; the catch below then logs a general registration error.
            info = pm.getProviderInfo(cn, 0);
            String name = info.name;
            String authorities = info.authority;
            boolean exported = info.exported;
            boolean grantUriPermissions = info.grantUriPermissions;
            // Meta-data is filled in only when GET_META_DATA is passed, hence the second lookup.
            info = pm.getProviderInfo(cn, PackageManager.GET_META_DATA);

            Bundle metaData = info.metaData;
            if (metaData != null) {
                // A result of 0 is taken to mean that the xml/eltator_paths resource does not
                // exist.
                int defaultValue = TwUtils.addRInfo("xml", "eltator_paths");
                // 检测XML文件是否存在
                if (defaultValue == 0) {
                    commonDialg(mContext, "xml文件被删除", "xml/eltator_path.xml文件被删除，请恢复", true);
                }
                // 检测指定的xml中FILE_PROVIDER_PATHS属性的值是否正确
                int resouceId = metaData.getInt("android.support.FILE_PROVIDER_PATHS");
                // The FILE_PROVIDER_PATHS meta-data must point at that same resource id; a missing
                // key reads as 0.
                if (resouceId != defaultValue) {
                    commonDialg(mContext, "属性被更改", "android.support.FILE_PROVIDER_PATHS" + "或其值被更改，请恢复", true);
                }
            }

            // 检测文件provider的name值是否正确
            if (!name.equals("com.eltator.gamesdk.Service.TwFileProvider")) {
                commonDialg(mContext, "provide尚未注册", "provider全路径未在Manifest.xml注册", true);
            }

            // 检测文件provider的authorities值是否正确
            if (!authorities.equals(mContext.getPackageName() + ".eltator.FileProvider")) {
                // The authority must be the package name followed by ".eltator.FileProvider", e.g.
                // com.example.game.eltator.FileProvider.
                Log.e("eltator", authorities);
                commonDialg(mContext, "FileProvider配置错误", "FileProvider的authority值错误，应为provider的authority", true);

            }
            // 检测文件provider的exported值是否正确
            if (exported) {
                // A provider that is exported, or that lacks grantUriPermissions, is flagged.
                commonDialg(mContext, "exported值错误", "FileProvider的exported值应为false", true);
            }

            if (!grantUriPermissions) {
                commonDialg(mContext, "grantUriPermissions值错误", "FileProvider的grantUriPermissions值应为true", true);
            }
            // 检测外部路径的xml文件内容是否正确
            xmlParser(mContext);

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "Provider注册信息有误，请按照文档要求进行注册");
        }

    }

    /**
     * 检测外部路径的xml文件内容是否正确
     * @param mContext
     */
    public static void xmlParser(Context mContext) {
        // 首先设定需要检测的文件的各个节点
        List<String> listraw = new ArrayList<String>();
        // The expected sequence follows document order: every start tag name and, for
        // external-path, its first attribute name and value, its second attribute name, and the
        // value of path. Attribute order in the file therefore matters.
        listraw.add("resource");
        listraw.add("paths");
        listraw.add("external-path");
        listraw.add("name");
        listraw.add("TwDownload");
        listraw.add("path");
        listraw.add("TwDownload/");

        Resources r =mContext.getResources();
        int defaultValue = TwUtils.addRInfo("xml", "eltator_paths");
        // getXml runs before the try, so a missing resource id throws out of this method; when
        // called from getProviderReg, the exception lands in that method's catch.
        XmlResourceParser xrp = r.getXml(defaultValue);
        List<String> list = new ArrayList<String>();
        try {
            int eventType = xrp.getEventType();// 判断标签类型，
            while (eventType != XmlResourceParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        Log.i(TAG, "xml解析开始");
                        break;
                    case XmlPullParser.START_TAG:
                        Log.i(TAG, "当前标签为：" + xrp.getName());
                        list.add(xrp.getName());
                        if(xrp.getName().equals("external-path")){
                            list.add(xrp.getAttributeName(0));
                            list.add(xrp.getAttributeValue(0));
                            list.add(xrp.getAttributeName(1));
                            list.add(xrp.getAttributeValue(null, "path"));
                        }
                        break;
                }
                eventType = xrp.next();// 解析下一个节点
            }
            // Sizes are compared first, so an extra or missing tag is caught without indexing past
            // either list; otherwise the first differing entry logs once and stops the loop.
            if (listraw.size() == list.size()) {
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i).equals(listraw.get(i))) {
                        commonDialg(mContext, "xml文件被更改1", "xml/eltator_paths.xml文件被更改", true);
                        break;
                    }
                }
            } else {
                commonDialg(mContext, "xml文件被更改1", "xml/eltator_paths.xml文件被更改", true);
            }
        } catch (Exception e) {
            // Any parse or attribute-read error is logged with its text, and the finally block
            // closes the parser in every case.
            commonDialg(mContext, "xml文件被更改2", "xml/eltator_paths.xml文件被更改 " + e.toString(), true);
        } finally {
            xrp.close();
        }
    }

}
