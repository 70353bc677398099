package com.eltator.gamesdk.net.model;

/**
 * 扩展信息, handed to TwSDKCallBack.onExtension.
 */
public class ExtensionBean {
    private String type;
    private String data;

    public ExtensionBean(String type, String data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
