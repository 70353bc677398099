package com.eltator.gamesdk.net.model;

/**
 * 客服中心返回
 */
public class GetGameCssBean extends BaseData {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /** 在线客服地址 */
        private String onkf;

        public String getOnkf() {
            return onkf;
        }
    }
}
