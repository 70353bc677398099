package com.haima.hmcp.listeners;

import com.haima.hmcp.beans.Message;
import com.haima.hmcp.enums.CloudPlayerKeyboardStatus;
import com.haima.hmcp.enums.ErrorType;
import com.haima.hmcp.enums.NetWorkState;

/** Stand-in for the Haima player's listener, implemented by the activity that holds the HmcpVideoView. */
public interface HmcpPlayerListener {
    void HmcpPlayerStatusCallback(String status);
    void onCloudDeviceStatus(String status);
    void onCloudPlayerKeyboardStatusChanged(CloudPlayerKeyboardStatus status);
    void onError(ErrorType errorType, String msg);
    void onExitQueue();
    void onInputDevice(int device, int operationType);
    void onInputMessage(String msg);
    void onInterceptIntent(String intent);
    void onMessage(Message message);
    void onNetworkChanged(NetWorkState state);
    void onPermissionNotGranted(String permission);
    void onPlayStatus(int status, long value, String data);
    void onPlayerError(String errCode, String errMsg);
    void onSceneChanged(String sceneMessage);
    void onSuccess();
}
