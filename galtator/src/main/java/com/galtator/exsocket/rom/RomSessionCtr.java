/*
 * Keeps the ROM side's single client connection to the engine's filesystem-namespace local socket.
 * The constructor and reconnectSocket each start an ExSessionCreator thread that retries the
 * connect every four seconds until it succeeds. On success the thread wraps the socket in a
 * RomSession that shares the response queue and ROM id passed to the constructor. The other public
 * methods forward to that session and do nothing, or return 0, while no session exists yet, so
 * sends made before the first connect are dropped. The isConnecting flag is set before each thread
 * starts and cleared on success, which keeps reconnectSocket from starting a second connector.
 */
package com.galtator.exsocket.rom;

import android.net.LocalSocket;
import android.net.LocalSocketAddress;

import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.utils.LogUtil;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * rom侧 服务端回调
 */
public class RomSessionCtr implements RomCmdInterface {

    private static final String TAG = "EXVMOSROM";
    private static RomSessionCtr sInstance;
    /**
     * Null until the first successful connect; volatile because the connector thread assigns it
     * while callers on other threads read it.
     */
    private volatile RomSession mClientSession = null; // 用于发送数据

    private LocalSocket mSocket;
    private LinkedBlockingQueue<Object> mReponseQueue;
    /**
     * Written by the connector thread and reconnectSocket, read from other threads, hence
     * volatile. While it is true, reconnectSocket starts nothing.
     */
    private volatile boolean isConnecting = false;
    private int mRomId;


    public RomSessionCtr(LinkedBlockingQueue<Object> queue, int romId) {
        mReponseQueue = queue;
        mRomId = romId;
        // Set before the thread starts, so a reconnectSocket call that arrives before the
        // connector's first loop pass does not launch a second connector.
        isConnecting = true;
        new Thread(new ExSessionCreator("/dev/socket/socket/ex_engine")).start();
    }

    public class ExSessionCreator implements Runnable {

        public String serverName;

        public ExSessionCreator(String serverName) {
            this.serverName = serverName;
        }

        @Override
        public void run() {
            try {
                int numAttempts = 0;

                // 连接失败时每隔4秒重试，直到连接成功
                while (true) {
                    isConnecting = true;
                    try {
                        // A fresh LocalSocket is made for each attempt, since a failed one is
                        // closed below.
                        mSocket = new LocalSocket();

                        LocalSocketAddress address = new LocalSocketAddress(serverName,
                                LocalSocketAddress.Namespace.FILESYSTEM);

                        mSocket.connect(address);
                        if (ExConstants.DEBUG_LOG) {
                            LogUtil.d("exvmosR", "client connected already,to open session");
                        }
                    } catch (IOException ex) {
                        if (ExConstants.DEBUG_LOG) {
                            LogUtil.e("exvmosR", "client connect failure " + ex.getMessage());
                        }
                        if (mSocket != null) mSocket.close();
                        // Attempts 0 to 7 each log a retry notice, attempt 8 logs once that
                        // retries go silent, and from attempt 9 on nothing is logged. With 4000 ms
                        // sleeps between tries, the switch to silent retries is announced about 32
                        // seconds after the first failure.
                        if (numAttempts == 8) {
                            if (ExConstants.DEBUG_LOG) {
                                LogUtil.d("exvmosR", "Couldn't find '" + mRomId + "' socket after " + numAttempts +
                                        " times, continuing to retry silently");
                            }
                        } else if (numAttempts >= 0 && numAttempts < 8) {
                            if (ExConstants.DEBUG_LOG) {
                                LogUtil.d("exvmosR", "Couldn't find '" + mRomId +
                                        "' socket; retrying after timeout");
                            }
                        }

                        try {
                            // An interrupt only cuts the wait short; the loop keeps retrying.
                            Thread.sleep(4000);
                        } catch (InterruptedException ignored) {
                        }

                        numAttempts++;
                        continue;
                    }
                    isConnecting = false;
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", "client connect ok");
                    }

                    mClientSession = new RomSession(mSocket, "exvmosR", mReponseQueue, mRomId);
                    break;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void clearPongTimeoutCount(int romId) {
        if (mClientSession != null) {
            mClientSession.clearPongTimeoutCount(romId);
        }
    }

    public void closeRomSocket() {
        if (mClientSession != null) {
            mClientSession.closeRomSocket();
        }
    }

    public int getHeartBeatTimeoutCount(int romId) {
        return mClientSession != null ? mClientSession.getHeartBeatTimeoutCount(romId) : 0;
    }

    /**
     * 尝试重连
     */
    public synchronized void reconnectSocket() {
        if (!isConnecting) {
            if (mClientSession != null) {
                // The old session's socket is closed before the new connector replaces
                // mClientSession.
                mClientSession.closeSocket();
            }
            isConnecting = true;
            new Thread(new ExSessionCreator("/dev/socket/socket/ex_engine")).start();
        }
    }

    public void send(int romId, ExRequest parcel) {
        if (mClientSession != null) {
            mClientSession.send(parcel);
        }
    }

    @Override
    public void sendACK(int romId, int serial) {
        // Request code 25 carries the serial first and then a fixed string. romId is not
        // forwarded, since send always uses the one session.
        ExRequest exRequest = new ExRequest(25);
        exRequest.mParcel.writeInt(serial);
        exRequest.mParcel.writeString("form rom!");
        send(romId, exRequest);
    }


}
