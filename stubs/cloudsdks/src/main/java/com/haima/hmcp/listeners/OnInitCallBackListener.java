package com.haima.hmcp.listeners;

/** Stand-in for the Haima SDK's init result listener. */
public interface OnInitCallBackListener {
    void success();

    void fail(String msg);
}
