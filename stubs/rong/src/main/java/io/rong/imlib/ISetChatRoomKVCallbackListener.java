// Stand-in for the RongCloud SDK's AIDL interface io.rong.imlib.ISetChatRoomKVCallbackListener.
package io.rong.imlib;

import android.os.RemoteException;

import java.util.Map;

public interface ISetChatRoomKVCallbackListener {
    void onSuccess() throws RemoteException;

    /** @param errorMap key -> error code (as text) of the entries that failed */
    void onError(int errorCode, Map errorMap) throws RemoteException;

    abstract class Stub implements ISetChatRoomKVCallbackListener {
    }
}
