// Stand-in for the RongCloud SDK's AIDL interface io.rong.imlib.IGetChatRoomInfoListener.
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.imlib.model.ChatRoomInfo;

public interface IGetChatRoomInfoListener {
    void onComplete(ChatRoomInfo chatRoomInfo) throws RemoteException;

    void onFailure(int errorCode) throws RemoteException;

    abstract class Stub implements IGetChatRoomInfoListener {
    }
}
