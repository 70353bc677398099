/*
 * Serves one accepted local-socket client. The constructor starts a sender HandlerThread and a
 * reader thread. The reader decodes frames made of a 4-byte big-endian length plus payload and
 * logs each payload. On end of stream, an invalid length or an I/O error it closes the socket,
 * clears mLocalSocket and stops the sender looper. The socket name and the 8192-byte frame limit
 * are also used by LifeDetectClient and LifeDetectServer.
 */
package com.galtator.api.vm.detector;

import android.net.LocalSocket;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.galtator.api.util.LogUtils;

import java.io.IOException;
import java.io.InputStream;

public class LifeServerConnection {

    public final static String VM_LIFE_DETECT_SOCKET_NAME = "vm_life_detect";
    /**
     * Upper bound on payload bytes: the read buffers have this size, and senders reject larger
     * packets.
     */
    public final static int MAX_DATA_LEN = 8192;

    /**
     * The reader thread clears this when the connection ends, and sendPacket returns early once it
     * is null.
     */
    public LocalSocket mLocalSocket;
    public HandlerThread mSenderThread = null;
    public ConnectionSender mSender = null;
    public ConnectionReader mReceiver = null;
    public Thread mReceiverThread = null;

    public LifeServerConnection(LocalSocket client) {
        mLocalSocket = client;
        mSenderThread = new HandlerThread("serW");
        mSenderThread.start();
        mSender = new ConnectionSender(mSenderThread.getLooper());

        mReceiver = new ConnectionReader();
        mReceiverThread = new Thread(mReceiver, "serR");
        mReceiverThread.start();
    }

    public class ConnectionSender extends Handler implements Runnable{

        public byte[] header = new byte[4];

        public ConnectionSender(Looper looper) {
            super(looper);
        }

        /**
         * Puts the packet length in the two low header bytes, for example 0, 0, 0, 6 for a
         * six-byte payload. An oversized packet throws and the exception is caught at once, so
         * nothing is written.
         */
        private void sendPacket(byte[] packet){
            try {
                LocalSocket socket = mLocalSocket;
                if (socket == null)
                    return;

                if (packet.length > MAX_DATA_LEN) {
                    throw new RuntimeException("Parcel larger than max bytes allowed! "
                            + packet.length);
                }
                final byte[] bytes = header;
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

        }

        @Override
        public void run() {

        }
    }

    public class ConnectionReader implements Runnable{

        /**
         * Reused for every frame on this connection.
         */
        public byte[] readBuffer = new byte[MAX_DATA_LEN];
        @Override
        public void run() {

            try {

                InputStream inputStream = mLocalSocket.getInputStream();
                while(true){
                    // Any negative result ends the loop, so one malformed length closes the whole
                    // connection.
                    int messageLength = readMessage(inputStream, readBuffer);
                    if (messageLength < 0) {
                        break;
                    }
                    processMessage(readBuffer, messageLength);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                mLocalSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mLocalSocket = null;
            // quitSafely still runs messages that are already due before the looper stops, and it
            // is called only after the socket has been closed and cleared.
            mSenderThread.quitSafely();
        }
    }

    // reads a 4-byte big-endian length prefix, then the payload into buffer
    private int readMessage(InputStream inputStream, byte[] buffer)
            throws IOException {
        // Returns the payload length or -1. Both reads loop because read may return fewer bytes
        // than asked for, and the payload overwrites the header from index 0.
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
        int messageLength = (((buffer[0] & 0xff) << 24) | ((buffer[1] & 0xff) << 16)
                | ((buffer[2] & 0xff) << 8) | (buffer[3] & 0xff));
        // Example: bytes 0, 0, 32, 0 give 8192, the largest length accepted. A first byte of 128
        // or more gives a negative value.
        if (messageLength < 0 || messageLength > buffer.length) {
            LogUtils.d(" Invalid message length " + messageLength);
            return -1;
        }
        readLen = messageLength;
        do{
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

    private void processMessage(byte[] buffer, int length) {
        // Copies exactly length bytes so that leftover data from an earlier, longer frame in the
        // shared buffer is not logged. The String is decoded with the platform default charset.
        byte[] real = new byte[length];
        System.arraycopy(buffer,0 , real,0 , length);
        LogUtils.d(new String(real) + " servrer "+"processMessage "+ length);
    }
}
