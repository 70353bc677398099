// Stand-in for the RongCloud SDK's AIDL interface io.rong.imlib.IChatRoomEventListener.
package io.rong.imlib;

import android.os.RemoteException;

public interface IChatRoomEventListener {
    void onDestroyed(String chatroomId, int type) throws RemoteException;

    abstract class Stub implements IChatRoomEventListener {
    }
}
