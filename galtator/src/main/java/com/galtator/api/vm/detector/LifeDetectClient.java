/*
 * Connects to a filesystem-namespace local socket in a given directory and tries again every 4
 * seconds after a failure or a disconnect. Two threads share the one mLocalSocket. The receiver
 * thread opens it and posts a test message, which the sender looper turns into a framed packet.
 * The receiver then reads framed replies until end of stream, an invalid length or an I/O error,
 * closes the socket and sets it back to null. A frame is a 4-byte big-endian length followed by at
 * most MAX_DATA_LEN payload bytes, as in LifeServerConnection, and colseClient shuts down the
 * socket and both threads.
 */
package com.galtator.api.vm.detector;

import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.galtator.api.util.LogUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class LifeDetectClient {

    /**
     * Only the receiver thread sets this, after a successful connect, and it resets it to null
     * after each disconnect. sendPacket and colseClient read it from other threads and skip their
     * work while it is null.
     */
    public LocalSocket mLocalSocket;
    public File mSocketFile;
    public HandlerThread mSenderThread = null;
    public ClientSender mSender = null;
    public ClientReceiver mReceiver = null;
    public Thread mReceiverThread = null;
    public int mRomID = 0;

    /**
     * mSender is built before the receiver thread starts because a connection that succeeds at
     * once calls test(), which posts to mSender. Thread.start makes that assignment visible to the
     * new thread.
     */
    public LifeDetectClient(String dir, int id) {
        mRomID = id;
        mSenderThread = new HandlerThread("vmW" + mRomID);
        mSenderThread.start();
        mSender = new ClientSender(mSenderThread.getLooper());

        mReceiver = new ClientReceiver(dir);
        mReceiverThread = new Thread(mReceiver, "vmR" + mRomID);
        mReceiverThread.start();
    }

    public class ClientSender extends Handler implements Runnable {

        public byte[] header = new byte[4];

        public ClientSender(Looper looper) {
            super(looper);
        }

        /**
         * Called only from handleMessage on the sender looper thread, so the shared header array
         * is never filled by two sends at once.
         */
        private void sendPacket(byte[] packet) {
            try {
                LocalSocket socket = mLocalSocket;
                if (socket == null)
                    return;

                // The exception is caught below, so an oversized packet is dropped and nothing is
                // written.
                if (packet.length > LifeServerConnection.MAX_DATA_LEN) {
                    throw new RuntimeException("Parcel larger than max bytes allowed! "
                            + packet.length);
                }
                final byte[] bytes = header;
                // Only the low 16 bits carry the length, which is enough because MAX_DATA_LEN is
                // 8192. A 300-byte packet gets the header 0, 0, 1, 44, and readMessage decodes it
                // back to 300.
                bytes[0] = bytes[1] = 0;
                bytes[2] = (byte) ((packet.length >> 8) & 0xFF);
                bytes[3] = (byte) (packet.length & 0xFF);
                socket.getOutputStream().write(header);
                socket.getOutputStream().write(packet);

            } catch (IOException | RuntimeException ex) {

            }
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            // Code 100 is the one test() posts, and it sends the fixed six-byte payload through
            // sendPacket's framing. Other codes are ignored.
            switch (msg.what) {
                case 100:
                    sendPacket("abc123".getBytes());
                    break;
                default:
                    break;
            }
        }

        @Override
        public void run() {

        }
    }

    public class ClientReceiver implements Runnable {

        public String socketDir;
        /**
         * Sized to MAX_DATA_LEN so that every frame readMessage accepts fits, and reused for every
         * frame and every reconnection.
         */
        public byte[] readBuffer;

        public ClientReceiver(String dir) {
            socketDir = dir;
            readBuffer = new byte[LifeServerConnection.MAX_DATA_LEN];
        }

        @Override
        public void run() {

            // reconnect whenever the connection is lost, until interrupted
            while (!Thread.currentThread().isInterrupted()) {
                int retry = 0;
                while (true) {
                    LocalSocket tmp = null;

                    try {
                        mSocketFile = new File(socketDir, LifeServerConnection.VM_LIFE_DETECT_SOCKET_NAME);
                        tmp = new LocalSocket();
                        tmp.connect(
                                new LocalSocketAddress(mSocketFile.getAbsolutePath(),
                                        LocalSocketAddress.Namespace.FILESYSTEM));

                        // Published only after connect succeeds, so the sender never writes to a
                        // socket that is not yet connected.
                        mLocalSocket = tmp;
                        LogUtils.d(mRomID + " connected to " + LifeServerConnection.VM_LIFE_DETECT_SOCKET_NAME);
                        // Queues the test packet on the sender looper, and this thread goes on to
                        // the read loop without waiting for it.
                        test();
                        break;
                    } catch (IOException ex) {
                        LogUtils.d(mRomID + " retryCount " + (retry));
                        // Closing the failed socket keeps each 4-second retry from holding on to
                        // an extra descriptor.
                        if (tmp != null) {
                            try {
                                tmp.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    try {
                        Thread.sleep(4000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // An interrupt during the wait, such as the one colseClient sends, ends
                        // the thread instead of retrying.
                        return;
                    }
                    retry++;
                }

                try {

                    InputStream inputStream = mLocalSocket.getInputStream();

                    while (true) {
                        LogUtils.d("readMessage ");
                        int messageLength = readMessage(inputStream, readBuffer);
                        // A negative result means end of stream or a length outside the buffer.
                        // Either one ends this connection and leads to a reconnect.
                        if (messageLength < 0) {
                            break;
                        }
                        processMessage(readBuffer, messageLength);
                    }
                } catch (IOException ex) {
                    LogUtils.d("readMessage " + ex.getMessage());
                    ex.printStackTrace();
                }

                try {
                    mLocalSocket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mLocalSocket = null;
                LogUtils.d("readMessage ------------------------");
            }
        }
    }

    // reads a 4-byte big-endian length prefix, then the payload into buffer
    private int readMessage(InputStream inputStream, byte[] buffer)
            throws IOException {
        // Returns the payload length, or -1 on end of stream or a bad length. The payload is
        // written from index 0, over the header bytes.
        int length;
        int total = 0;
        int readLen = 4;

        do {
            length = inputStream.read(buffer, total, readLen);
            if (length < 0) {
                LogUtils.d(" Hit EOS reading message length");
                return -1;
            }
            total += length;
            readLen -= length;

        } while (readLen > 0);

        total = 0;
        // Example: header bytes 0, 0, 32, 1 give 8193, which is larger than the 8192-byte buffer,
        // so -1 is returned. A first byte of 128 or more makes the value negative and is rejected
        // the same way.
        int messageLength = (((buffer[0] & 0xff) << 24) | ((buffer[1] & 0xff) << 16)
                | ((buffer[2] & 0xff) << 8) | (buffer[3] & 0xff));
        if (messageLength < 0 || messageLength > buffer.length) {
            LogUtils.d(" Invalid message length " + messageLength);
            return -1;
        }
        readLen = messageLength;
        do {
            length = inputStream.read(buffer, total, readLen);
            if (length < 0) {
                LogUtils.d(" Hit EOS reading message. " + " messageLength=" + messageLength + " remaining=" + readLen);
                return -1;
            }
            total += length;
            readLen -= length;

        } while (readLen > 0);
        return messageLength;
    }

    /**
     * Closes the socket first so the receiver's read loop ends, then interrupts the receiver so
     * its retry wait or outer loop stops. Last it quits the sender looper, which drops any
     * messages still queued.
     */
    public void colseClient() {
        if (mLocalSocket != null) {
            try {
                LogUtils.d("colseClient");
                mLocalSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (mReceiverThread != null) {
            mReceiverThread.interrupt();
        }
        if (mSenderThread != null) {
            mSenderThread.quit();
        }
    }

    public void test() {
        Message msg = mSender.obtainMessage(100);
        msg.sendToTarget();
    }


    private void processMessage(byte[] buffer, int length) {
    }

}
