package com.eltator.appapi.apicode;

/**
 * ErrorCode   私有错误码
 */

public class ErrorCode {

    /**
     * 活动获取错误码
     */
    public static final int ACTIVITYNULLCODE = 5507;
    /**
     * 网络异常错误码
     */
    public static final int NETWORKANOMALY = 5508;


    /**
     * TOKEN过期
     */
    public static final int ONTOKENEXPIREDCODE = 5509;


}
