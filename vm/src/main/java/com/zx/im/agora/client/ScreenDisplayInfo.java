/*
 * Mutable holder for a screen's width, height and orientation together with the peer id they
 * belong to.
 */
package com.zx.im.agora.client;

public class ScreenDisplayInfo {
    private static final String TAG = "ScreenDisplayInfo";

    public ScreenDisplayInfo(int width, int height, int orientation) {
        this.displayWidth = width;
        this.displayHeight = height;
        this.orientation = orientation;
    }

    public int getDisplayHeight() {
        return displayHeight;
    }

    public int getDisplayWidth() {
        return displayWidth;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setDisplayHeight(int displayHeight) {
        this.displayHeight = displayHeight;
    }

    public void setDisplayWidth(int displayWidth) {
        this.displayWidth = displayWidth;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public String getPeerId() {
        return peerId;
    }

    public void setPeerId(String peerId) {
        this.peerId = peerId;
    }

    /**
     * peerId starts empty; the only constructor overwrites the width, height and orientation
     * initializers, so those values apply only before it runs.
     */
    private String peerId = "";
    private int displayWidth = 720;
    private int displayHeight = 1280;
    private int orientation = 0;
}
