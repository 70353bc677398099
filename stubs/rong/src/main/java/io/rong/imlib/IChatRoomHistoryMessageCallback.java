// Stand-in for the RongCloud SDK's AIDL interface io.rong.imlib.IChatRoomHistoryMessageCallback.
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.imlib.model.RemoteModelWrap;

public interface IChatRoomHistoryMessageCallback {
    void onComplete(RemoteModelWrap historyMessageWrap, long syncTime) throws RemoteException;

    void onFailure(int errorCode) throws RemoteException;

    abstract class Stub implements IChatRoomHistoryMessageCallback {
    }
}
