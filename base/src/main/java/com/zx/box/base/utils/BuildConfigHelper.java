package com.zx.box.base.utils;

/**
 * Settings of the build that the app reads at run time: the channel and cloud store type, which
 * AppApplication takes from the manifest's meta-data (BOX_CHANNEL, BOX_STORE_TYPE) at start, and
 * the WeChat app keys.
 */
public class BuildConfigHelper {

    public static String channel = "";

    public static String wxAppId = "";

    public static String wxAppSecret = "";

    private static int cloud_store_type = 0;

    /** The record-filing (备案) line the settings screen shows; empty when the build gives none. */
    public static String filings = "";

    /** Whether the cloud phone buy screens show the purchase agreement line; on unless a build turns it off. */
    public static boolean showBuyAgreement = true;

    public static void init(String channel) {
        BuildConfigHelper.channel = channel;
    }

    public static String getChannel() {
        return channel;
    }

    public static void setCloudStoreType(int cloudStoreType) {
        cloud_store_type = cloudStoreType;
    }

    public static int getCloud_store_type() {
        return cloud_store_type;
    }

    public static String getFilings() {
        return filings;
    }

    public static boolean isShowBuyAgreement() {
        return showBuyAgreement;
    }
}
