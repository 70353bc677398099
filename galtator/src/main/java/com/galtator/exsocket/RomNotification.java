/*
 * Holds the fields of a notification tied to a rom and converts it to and from a JSON string.
 * fromJson and toJsonStr use the same fourteen keys, including the spelling "lable", so renaming a
 * key on one side breaks the round trip. The rest of the class is plain getters, setters and a
 * toString, with no checks.
 */
package com.galtator.exsocket;

import org.json.JSONException;
import org.json.JSONObject;

public class RomNotification {
    public String category;
    public int colorFilter;
    public String content;
    public String cornerIcon;
    public String icon;
    public String key;
    public String lable;
    public int logoIcon;
    public String packName;
    public int progress;
    public int progressMax;
    public int romId;
    public String romName;
    public String title;

    /**
     * Parse failures are swallowed. If the text is not a valid JSON object, the exception is
     * printed and the method returns a RomNotification with null strings and zero ints. For valid
     * JSON, optString and optInt fill missing keys with an empty string and 0, so the result never
     * shows which keys were absent.
     */
    public static RomNotification fromJson(String json) {
        RomNotification romNotification = new RomNotification();
        try {
            JSONObject jsonObject = new JSONObject(json);
            romNotification.icon = jsonObject.optString("icon");
            romNotification.title = jsonObject.optString("title");
            romNotification.content = jsonObject.optString("content");
            romNotification.packName = jsonObject.optString("packName");
            romNotification.progress = jsonObject.optInt("progress");
            romNotification.progressMax = jsonObject.optInt("progressMax");
            romNotification.category = jsonObject.optString("category");
            romNotification.key = jsonObject.optString("key");
            romNotification.lable = jsonObject.optString("lable");
            romNotification.romId = jsonObject.optInt("romId");
            romNotification.romName = jsonObject.optString("romName");
            romNotification.colorFilter = jsonObject.optInt("colorFilter");
            romNotification.cornerIcon = jsonObject.optString("cornerIcon");
            romNotification.logoIcon = jsonObject.optInt("logoIcon");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return romNotification;
    }

    /**
     * JSONObject.put drops a key whose value is null, so null string fields are left out of the
     * output. Read back through fromJson they become empty strings; for example, a null title
     * comes back as "". Int fields are always written.
     */
    public static String toJsonStr(RomNotification romNotification) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("icon", romNotification.icon);
            jsonObject.put("title", romNotification.title);
            jsonObject.put("content", romNotification.content);
            jsonObject.put("packName", romNotification.packName);
            jsonObject.put("progress", romNotification.progress);
            jsonObject.put("progressMax", romNotification.progressMax);
            jsonObject.put("category", romNotification.category);
            jsonObject.put("key", romNotification.key);
            jsonObject.put("lable", romNotification.lable);
            jsonObject.put("romId", romNotification.romId);
            jsonObject.put("romName", romNotification.romName);
            jsonObject.put("colorFilter", romNotification.colorFilter);
            jsonObject.put("cornerIcon", romNotification.cornerIcon);
            jsonObject.put("logoIcon", romNotification.logoIcon);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Getters return the fields exactly as stored. After fromJson, missing text fields read as
     * empty strings, not null.
     */
    public String getCategory() {
        return this.category;
    }

    public int getColorFilter() {
        return this.colorFilter;
    }

    public String getContent() {
        return this.content;
    }

    public String getCornerIcon() {
        return this.cornerIcon;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getKey() {
        return this.key;
    }

    public String getLable() {
        return this.lable;
    }

    public int getLogoIcon() {
        return this.logoIcon;
    }

    public String getPackName() {
        return this.packName;
    }

    public int getProgress() {
        return this.progress;
    }

    public int getProgressMax() {
        return this.progressMax;
    }

    public int getRomId() {
        return this.romId;
    }

    public String getRomName() {
        return this.romName;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Setters store values unchecked. Nothing ties progress to progressMax, so progress may exceed
     * it or be negative.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    public void setColorFilter(int colorFilter) {
        this.colorFilter = colorFilter;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCornerIcon(String cornerIcon) {
        this.cornerIcon = cornerIcon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public void setLogoIcon(int logoIcon) {
        this.logoIcon = logoIcon;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setProgressMax(int progressMax) {
        this.progressMax = progressMax;
    }

    public void setRomId(int romId) {
        this.romId = romId;
    }

    public void setRomName(String romName) {
        this.romName = romName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Lists all fourteen fields. String values are wrapped in single quotes, so a null field
     * prints as 'null'.
     */
    public String toString() {
        return "RomNotification{icon='" + this.icon + "', title='" + this.title + "', content='" + this.content + "', packName='" + this.packName + "', progress=" + this.progress + ", progressMax=" + this.progressMax + ", category='" + this.category + "', key='" + this.key + "', lable='" + this.lable + "', romId=" + this.romId + ", romName='" + this.romName + "', colorFilter=" + this.colorFilter + ", logoIcon=" + this.logoIcon + ", cornerIcon='" + this.cornerIcon + "'}";
    }
}
