// Stand-in for the RongCloud SDK's AIDL interface io.rong.imlib.KVStatusDataByBatchListener.
package io.rong.imlib;

import android.os.RemoteException;

import java.util.Map;

public interface KVStatusDataByBatchListener {
    void onCompleteDataChange(String chatRoomId) throws RemoteException;

    void onCompleteDataRemove(String chatRoomId) throws RemoteException;

    void onDataSync(String chatRoomId) throws RemoteException;

    void onProgressDataChange(Map data) throws RemoteException;

    void onProgressDataRemove(Map data) throws RemoteException;

    abstract class Stub implements KVStatusDataByBatchListener {
    }
}
