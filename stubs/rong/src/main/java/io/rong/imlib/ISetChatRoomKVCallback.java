// Stand-in for the RongCloud SDK's AIDL interface io.rong.imlib.ISetChatRoomKVCallback.
package io.rong.imlib;

import android.os.RemoteException;

public interface ISetChatRoomKVCallback {
    void onSuccess() throws RemoteException;

    void onError(int errorCode) throws RemoteException;

    abstract class Stub implements ISetChatRoomKVCallback {
    }
}
