/*
 * Data holder for a license: app id, issue time, validity window, customer info, edition, an
 * expiry flag and days left, plus getters, setters and JSON and text forms. Nothing here derives
 * isExpired or daysLeft from the window or the clock; callers set them.
 */
package com.galtator.api.license;

import org.json.JSONException;
import org.json.JSONObject;

public class LicenseBean {

    public static final int EDITION_EXEMPT = 1;
    public static final int EDITION_PAID = 2;
    /**
     * id
     */
    public String appId;

    /**
     * 签发时间
     */
    public long issuedTime;

    /**
     * 生效开始时间
     */
    public long notBefore;
    /**
     * 生效结束时间
     */
    public long notAfter;

    /**
     * 客户信息
     */
    public String customerInfo;


    /**
     * Get the app id
     *
     * @return the app id
     */
    public String getAppId() {
        return appId;
    }

    public int getEdition() {
        return edition;
    }

    public void setEdition(int edition) {
        this.edition = edition;
    }

    /**
     * Defaults to EDITION_PAID until setEdition is called.
     */
    public int edition = EDITION_PAID;

    /**
     * Indicates if the license is expired
     */
    public boolean isExpired = false;

    /**
     * Days left until expiration
     */
    public int daysLeft = 0;


    /**
     * Returns the stored flag as last set, not a check of notAfter against the current time.
     */
    public boolean isExpired() {
        return isExpired;
    }

    public int getDaysLeft() {
        return daysLeft;
    }


    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setIssuedTime(long issuedTime) {
        this.issuedTime = issuedTime;
    }

    public void setNotBefore(long notBefore) {
        this.notBefore = notBefore;
    }

    public void setNotAfter(long notAfter) {
        this.notAfter = notAfter;
    }

    public void setCustomerInfo(String customerInfo) {
        this.customerInfo = customerInfo;
    }

    public void setExpired(boolean expired) {
        isExpired = expired;
    }

    public void setDaysLeft(int daysLeft) {
        this.daysLeft = daysLeft;
    }

    public long getIssuedTime() {
        return issuedTime;
    }

    public long getNotBefore() {
        return notBefore;
    }

    public long getNotAfter() {
        return notAfter;
    }

    public String getCustomerInfo() {
        return customerInfo;
    }


    // Convert the object to a JSON string
    public String toJson() {
        // In org.json, putting a null value removes the key, so a null appId or customerInfo is
        // left out of the output rather than written as null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appId", appId);
            jsonObject.put("issuedTime", issuedTime);
            jsonObject.put("notBefore", notBefore);
            jsonObject.put("notAfter", notAfter);
            jsonObject.put("customerInfo", customerInfo);
            jsonObject.put("edition", edition);
            jsonObject.put("isExpired", isExpired);
            jsonObject.put("daysLeft", daysLeft);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public String toString() {
        // Unlike toJson, null strings appear here as "null" inside quotes.
        return "LicenseBean{" +
                "appId='" + appId + '\'' +
                ", issuedTime=" + issuedTime +
                ", notBefore=" + notBefore +
                ", notAfter=" + notAfter +

                ", customerInfo='" + customerInfo + '\'' +
                ", edition=" + edition +

                ", isExpired=" + isExpired +
                ", daysLeft=" + daysLeft +
                '}';
    }

}
