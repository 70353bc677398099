package com.galtator.exsocket.rom;

import android.net.LocalSocket;
import android.os.Parcel;
import android.util.SparseArray;

import com.galtator.exsocket.ArgsParcel;
import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.protocol.ParsedTransfor;
import com.galtator.exsocket.utils.LogUtil;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;

public class RomSession {
    private final String TAG = "exvmosR";
    private SparseArray<ExRequest> mReqlist = new SparseArray<>();
    private LinkedBlockingQueue<ExRequest> mReqQueue = new LinkedBlockingQueue<>();
    private LocalSocket romSocket;
    private volatile boolean running = true;
    private ExSender mSender;
    private Thread mSenderThread;
    private ExReceiver mReceiver;
    private Thread mReceiverThread;

    public static final int EX_MAX_BYTES = 8 * 1024;
    public int mPongCount;
    private final Object mLock = new Object();
    private LinkedBlockingQueue<Object> mResponseQueue;
    private String mSessionName;
    private int mRomId = 1;

    public RomSession(LocalSocket romSocket, String sessionName, LinkedBlockingQueue resQueue, int countID) {
        mRomId = countID;
        mResponseQueue = resQueue;
        this.mSessionName = sessionName;
        this.romSocket = romSocket;
        mSender = new ExSender();
        mSenderThread = new Thread(mSender, "ExSender " + mSessionName);
        mSenderThread.start();

        mReceiver = new ExReceiver();
        mReceiverThread = new Thread(mReceiver, "ExReceiver " + mSessionName);
        mReceiverThread.start();
    }
    /**
     * running is cleared first so both loops stop at their next check; closing the socket makes a
     * blocked read in the receiver fail.
     */
    public void closeSocket() {
        running = false;
        try {
            if (mReqQueue != null)
                mReqQueue.clear();
            if(mResponseQueue!=null)
                mResponseQueue.clear();
            if(mReqlist!=null)
                mReqlist.clear();
            if (romSocket != null) {
                romSocket.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearPongTimeoutCount(int serial) {
        synchronized (mLock) {
            mPongCount = 0;
            if (ExConstants.DEBUG_LOG) {
                LogUtil.d(TAG, "processHeartBeat " + serial + " pong mPongCount " + mPongCount);
            }
        }
    }

    public int getHeartBeatTimeoutCount(int serial) {
        // If the serial is still pending here, no response removed it in processSolicited, so this
        // counts as a missed pong; a heartbeat whose response already arrived returns the count
        // unchanged.
        ExRequest cReq = findAndRemoveRequestFromList(serial);

        if (cReq != null) {
            synchronized (mLock) {
                // Reaching 2 only logs here; the caller decides what to do with the returned
                // count, and clearPongTimeoutCount resets it.
                if (++mPongCount >= 2) {
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d(TAG, "pong timeout too many times, to close sokcet, and reconnect");
                    }
                }
            }
        }
        return mPongCount;
    }

    public class ExSender implements Runnable {
        public byte[] dataLength = new byte[4];

        private ExSender() {
        }

        @Override
        public void run() {
            OutputStream os;
            try {
                os = romSocket.getOutputStream();
                // The ROM id sign-in is queued before this thread starts draining mReqQueue, so it
                // goes out ahead of anything this thread takes later.
                sendSignRomID();

            } catch (IOException ex) {
                ex.printStackTrace();
                return;
            }

            while (running) {
                // Requests are written until an error occurs; then the running flag is checked again
                ExRequest request = null;
                try {
                    while (true) {
                        request = mReqQueue.take();
                        if (request == null) {
                            break;
                        }

                        // Type 1 requests are not kept for matching, so a solicited response
                        // carrying their serial is treated as unexpected.
                        if (request.mType != 1) {
                            //推送消息不加入请求列表
                            synchronized (mReqlist) {
                                if (ExConstants.DEBUG_LOG) {
                                    LogUtil.d(TAG, mSessionName + " append " + request.mSerial);
                                }
                                mReqlist.append(request.mSerial, request);
                            }
                        }

                        // The parcel is recycled right after marshalling and cleared, so a request
                        // kept in mReqlist carries no parcel afterward.
                        byte[] data = request.mParcel.marshall();
                        request.mParcel.recycle();
                        request.mParcel = null;
                        // The payload cap keeps the length within the two low header bytes, which
                        // hold at most 65535; at this point the request has already been added to
                        // mReqlist and its parcel recycled, and the exception goes to the catch
                        // below, which logs it, drops it from mReqlist and resumes the outer loop
                        // while running is true.
                        if (data.length > EX_MAX_BYTES) {
                            throw new RuntimeException("Parcel larger than max bytes allowed! " + data.length);
                        }
                        // The frame header is a 4-byte big-endian length with the top two bytes
                        // always zero; for example, a 300-byte payload is written as 00 00 01 2C,
                        // which readExMessage decodes back to 300.
                        dataLength[0] = dataLength[1] = 0;
                        dataLength[2] = (byte) ((data.length >> 8) & 0xff);
                        dataLength[3] = (byte) ((data.length) & 0xff);
                        os.write(dataLength);
                        os.write(data);
                        request = null;
                    }
                } catch (Exception ex) {
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.e(TAG, "rom socket error " + ex.getMessage());
                    }
                    ex.printStackTrace();
                    if (request != null && request.mType != 1) {
                        synchronized (mReqlist) {
                            mReqlist.remove(request.mSerial);
                        }
                    }
                }
            }
        }
    }

    private ExRequest findAndRemoveRequestFromList(int serial) {
        ExRequest ret = null;
        synchronized (mReqlist) {
            if (ExConstants.DEBUG_LOG) {
                LogUtil.d(TAG, mSessionName + "findAndRemoveRequestFromList " + serial + " in " + mReqlist);
            }
            ret = mReqlist.get(serial);
            if (ret != null) {
                mReqlist.remove(serial);
            }
        }
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d(TAG, mSessionName + " find " + serial + " as  " + ret + ",remove from " + mReqlist);
        }
        return ret;
    }

    public class ExReceiver implements Runnable {
        public byte[] buffer = new byte[EX_MAX_BYTES];

        /**
         * buffer is reused for every frame; unmarshall copies the bytes into the parcel, and the
         * parcel is recycled after processResponse, so handlers must not keep p.
         */
        @Override
        public void run() {
            int recv;
            try {
                InputStream is = romSocket.getInputStream();
                while (running) {
                    recv = readExMessage(is, buffer);
                    if (recv < 0) {
                        break;
                    }
                    //包装
                    Parcel p = Parcel.obtain();
                    p.unmarshall(buffer, 0, recv);
                    p.setDataPosition(0);

                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d(TAG, mSessionName + " Read packet: " + recv + " bytes");
                    }
                    processResponse(p);
                    p.recycle();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    private int readExMessage(InputStream is, byte[] buffer) throws IOException {
        int countRead;
        int offset;
        int remaining;
        int messageLength;
        offset = 0;
        remaining = 4;
        // read may return fewer bytes than asked for, so the loop runs until all 4 header bytes
        // are in; end of stream at any point yields -1.
        do {
            countRead = is.read(buffer, offset, remaining);
            if (countRead < 0) {
                if (ExConstants.DEBUG_LOG) {
                    LogUtil.d(TAG, mSessionName + " Hit EOS reading message length");
                }
                return -1;
            }
            offset += countRead;
            remaining -= countRead;
        } while (remaining > 0);
        // The header is decoded as a full big-endian int even though the sender only fills the low
        // 16 bits; for example, 00 00 20 00 gives 8192, the largest length the buffer accepts,
        // while 8193 is rejected.
        messageLength = ((buffer[0] & 0xff) << 24)
                | ((buffer[1] & 0xff) << 16)
                | ((buffer[2] & 0xff) << 8)
                | (buffer[3] & 0xff);

        // A negative or oversized length returns -1 without reading the payload, so the receiver
        // loop stops and the stream is left in the middle of a frame.
        if (messageLength < 0 || messageLength > buffer.length) {
            if (ExConstants.DEBUG_LOG) {
                LogUtil.d(TAG, mSessionName + " Invalid message length: " + messageLength);
            }
            return -1;
        }

        offset = 0;
        remaining = messageLength;
        // With a zero length, the first read asks for 0 bytes and the loop exits, so an empty
        // frame returns 0 and produces an empty parcel.
        do {
            countRead = is.read(buffer, offset, remaining);
            if (countRead < 0) {
                if (ExConstants.DEBUG_LOG) {
                    LogUtil.d(TAG, mSessionName + " Hit EOS reading message.  messageLength=" + messageLength +
                            " remaining=" + remaining);
                }
                return -1;
            }
            offset += countRead;
            remaining -= countRead;
        } while (remaining > 0);

        return messageLength;
    }

    /**
     * Every frame starts with a type int: 1 is unsolicited, 3 is an unsolicited query, and 0 is a
     * reply to a request of ours; any other type is read and then dropped.
     */
    private void processResponse(Parcel p) {
        int type;
        type = p.readInt();
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d(TAG, mSessionName + " processResponse type: " + type);
        }
        if (type == 1) {
            processUnsolicited(p, type);
        } else if (type == 3) {
            processUnsolicitedQuerry(p, type);
        } else if (type == 0) {
            ExRequest rr = processSolicited(p, type);
            if (rr != null) {
            }
        }
    }

    /**
     * Layout after the type is serial, error, then the payload; the pending request is removed
     * here, before any payload is parsed.
     */
    private ExRequest processSolicited(Parcel p, int type) {
        int serial, error;
        ExRequest rr;

        Object ret = null;

        serial = p.readInt();
        error = p.readInt();

        if (ExConstants.DEBUG_LOG) {
            LogUtil.d(TAG, mSessionName + " processSolicited serial: " + serial + ",error:" + error);
        }

        rr = findAndRemoveRequestFromList(serial);

        // With no matching request, the rr.mRequest access below throws inside the try, so nothing
        // is queued and null is returned.
        if (null == rr) {
            if (ExConstants.DEBUG_LOG) {
                LogUtil.d(TAG, mSessionName + "Unexpected solicited response! sn: " + serial + " error: " + error);
            }
        }

        // The payload is parsed on success, or on an error that still carries bytes.
        if (error == 0 || p.dataAvail() > 0) {
            try {
                if (ExConstants.DEBUG_LOG) {
                    LogUtil.d(TAG, "processSolicited " + rr.mRequest);
                }
                // Only heartbeat (8) produces a result here; request 25 is read and logged but
                // returns null, so nothing is queued for it.
                switch (rr.mRequest) {
                    case 8:
                        ret = responseHeartBeat(type, rr.mRequest, serial, error, p);
                        break;
                    case 25:
                        ret = responseTest(p);
                        break; //一般不会有内容回来
                }
            } catch (Exception ex) {
            }
        }
        if (ret != null) {
            try {
                // put may block this receiver thread if the shared response queue is bounded and
                // full; on interrupt the result is dropped.
                mResponseQueue.put(ret);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
                return rr;
            }
        }
        return rr;
    }

    /**
     * Layout after the type is the response code, then the payload; there is no serial, so 0 is
     * passed in the error slot.
     */
    private void processUnsolicited(Parcel p, int type) {
        Object ret = null;
        int response = p.readInt();
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d(TAG, " processUnsolicited response " + response);
        }
        try {
            switch (response) {
                case -25: //远程调试
                    ret = responseUnsilTest(p);
                    break;
                case 16: //一键截图
                    ret = responseScreenCapture(type, response, 0, p);
                    break;
                case 10: //更新媒体资源
                    ret = responseScanFile(type, response, 0, p);
                    break;
                case 17:
                    ret = responseClipCopyCut(type, response, 0, p);
                    break;
                case 22:
                    ret = responseOpenNote(type, response, 0, p);
                    break;
                case 1: //展开通知栏
                    ret = responseXpandNitificationBar(type, response, 0, p);
                    break;
                // Any code not listed is handled as shell output and must carry an ArgsParcel.
                default: //shell
                    ret = responseExecuteShell(type, response, 0, p);
                    break;
            }
        } catch (Exception ex) {
        }

        if (ret != null) {
            try {
                mResponseQueue.put(ret);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
    }


    /**
     * Layout after the type is the response code, then a serial that handlers pass into the error
     * slot of ParsedTransfor; unknown codes queue nothing.
     */
    private void processUnsolicitedQuerry(Parcel p, int type) {
        int response = p.readInt();
        int serial = p.readInt();
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d(TAG, " processUnsolicitedQuerry response " + response + ",serial:" + serial);
        }
        Object ret = null;

        try {
            switch (response) {
                case -26: //远程调试
                    ret = responseUnsolQurryTest(serial, p);
                    break;
                case 3: //安装应用
                    ret = responseUnsolInstallApk(type, response, serial, p);
                    break;
                case 13: //卸载应用
                    ret = responseUnsolUnInstallApk(type, response, serial, p);
                    break;
                case 2: //read appList
                    ret = responseUnsolReadRomPkgList(type, response, serial, p);
                    break;
                case 23: //query appInfo
                    ret = responseUnsolQueryLaunchApp(type, response, serial, p);
                    break;
                case 36: //launch
                    ret = responseUnsolStartRomIntent(type, response, serial, p);
                    break;
                case 6: //set property
                    ret = responseUnsolSetProperty(type, response, serial, p);
                    break;
                case 4: //query files by type
                    ret = responseUnsolQueryFilesByType(type, response, serial, p);
                    break;
                case 5: //query files by like
                    ret = responseUnsolQueryFilesByLike(type, response, serial, p);
                    break;
                case 29://安装队列
                    ret = responseUnsolQueryInstallQueue(type, response, serial, p);
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
        }

        if (ret != null) {
            try {
                mResponseQueue.put(ret);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }

    }

    private Object responseUnsolQueryInstallQueue(int type, int response, int serial, Parcel p) {
        ArgsParcel parse = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d(TAG, "responseUnsolQueryInstallQueue " + parse.toString());
        }
        ParsedTransfor<String> parsedTransfor = new ParsedTransfor(type,
                response, -1, serial, 0, parse.mDesc, -1, -1);
        parsedTransfor.romId = mRomId;
        return parsedTransfor;
    }

    private Object responseUnsolQueryFilesByLike(int type, int response, int serial, Parcel p) {
        ArgsParcel parse = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d(TAG, "responseUnsolQueryFilesByLike " + parse.toString());
        }
        ParsedTransfor<String> parsedTransfor = new ParsedTransfor(type,
                response, -1, serial, 0, parse.mDesc, -1, -1);
        parsedTransfor.romId = mRomId;
        return parsedTransfor;
    }

    //根据类型查找
    private Object responseUnsolQueryFilesByType(int type, int response, int serial, Parcel p) {
        ArgsParcel parse = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d(TAG, "responseUnsolQueryFilesByType " + parse.toString());
        }
        ParsedTransfor<Integer> parsedTransfor = new ParsedTransfor(type,
                response, -1, serial, 0, parse.mNum, -1, -1);
        parsedTransfor.romId = mRomId;
        return parsedTransfor;
    }

    private Object responseUnsolSetProperty(int type, int response, int serial, Parcel p) {
        ArgsParcel parse = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d(TAG, "responseUnsolSetProperty --------------" + parse.toString());
        }
        ParsedTransfor<String> parsedTransfor = new ParsedTransfor(type,
                response, -1, serial, 0, parse.mDesc, parse.mNum, parse.mEvent);
        parsedTransfor.romId = mRomId;
        return parsedTransfor;

    }

    private Object responseUnsolStartRomIntent(int type, int response, int serial, Parcel p) {
        ArgsParcel parse = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d(TAG, "responseUnsolStartRomIntent " + parse.toString());
        }
        ParsedTransfor<String> parsedTransfor = new ParsedTransfor(type, response, -1, serial, 0, parse.mDesc, parse.mEvent, -1);
        parsedTransfor.romId = mRomId;
        return parsedTransfor;
    }

    /**
     * Here error holds the serial passed from processUnsolicitedQuerry.
     */
    private Object responseUnsolQueryLaunchApp(int type, int response, int error, Parcel p) {
        ArgsParcel parse = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d(TAG, "responseUnsolQueryLaunchApp " + parse.toString());
        }
        ParsedTransfor<String> parsedTransfor = new ParsedTransfor(type,
                response, -1, error, 0, parse.mDesc, parse.mEvent, -1);
        parsedTransfor.romId=mRomId;
        return parsedTransfor;
    }

    //读取应用列表
    private Object responseUnsolReadRomPkgList(int type, int response, int error, Parcel p) {
        ArgsParcel parse = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d(TAG, parse + " responseUnsolReadRomPkgList " + mRomId);
        }
        ParsedTransfor<Integer> parsedTransfor = new ParsedTransfor(type,
                response, -1, error, 0, parse.mNum, -1, -1);
        parsedTransfor.romId=mRomId;
        return parsedTransfor;

    }

    //卸载应用
    private Object responseUnsolUnInstallApk(int type, int response, int error, Parcel p) {
        ArgsParcel parse = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d(TAG, "responseUnsolUnInstallApk " + parse.toString());
        }
        ParsedTransfor<String> parsedTransfor = new ParsedTransfor(type,
                response, -1, error, 0, parse.mDesc, -1, -1);
        parsedTransfor.romId=mRomId;
        return parsedTransfor;
    }

    //安装应用
    private Object responseUnsolInstallApk(int type, int response, int error, Parcel p) {
        ArgsParcel parse = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d(TAG, "get bdescriptor responseUnsolInstallApk  ");
        }
        // Ancillary descriptors come with the socket's most recent read, which is the frame this
        // parcel was built from.
        FileDescriptor fd[] = null;

        try {
            fd = romSocket.getAncillaryFileDescriptors();
            if (ExConstants.DEBUG_LOG) {
                LogUtil.d(TAG, "getAncillaryFileDescriptors arr is : " + fd);
            }
            if (fd != null) {
                // The reflective lookup of the int value is used only for logging; if it throws,
                // fd keeps whatever getAncillaryFileDescriptors returned, and the descriptors are
                // still attached.
                Method m = FileDescriptor.class.getMethod("getInt$");
                m.setAccessible(true);
                for (FileDescriptor ff : fd) {
                    Integer fdInt = (Integer) m.invoke(ff);
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d(TAG, "get FileDescriptor: " + fdInt);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (ExConstants.DEBUG_LOG) {
            LogUtil.d(TAG, "lchdsc responseUnsolInstallApk " + parse.toString());
        }
        ParsedTransfor<String> parsedTransfor = new ParsedTransfor(type,
                response, -1, error, 0, parse.mDesc, -1, -1);
        // exterList stays null when no descriptors arrived.
        parsedTransfor.exterList = fd != null ? Arrays.asList(fd) : null;
        parsedTransfor.romId = mRomId;
        return parsedTransfor;
    }

    //shell相应
    private Object responseExecuteShell(int type, int response, int error, Parcel p) {
        ArgsParcel parse = p.readParcelable(ArgsParcel.class.getClassLoader());
        ParsedTransfor<String> parsedTransfor = new ParsedTransfor(type,
                response, -1, error, 0, parse.mDesc, -1, -1);
        return parsedTransfor;
    }

    //剪切板相应
    private Object responseClipCopyCut(int type, int response, int error, Parcel p) {
        ArgsParcel parse = p.readParcelable(ArgsParcel.class.getClassLoader());
        ParsedTransfor<String> parsedTransfor = new ParsedTransfor(type,
                response, -1, error, 0, parse.mDesc, -1, -1);
        return parsedTransfor;
    }

    private Object responseOpenNote(int type, int response, int error, Parcel p) {
        ArgsParcel parse = p.readParcelable(ArgsParcel.class.getClassLoader());
        ParsedTransfor<String> parsedTransfor = new ParsedTransfor(type,
                response, -1, error, 0, parse.mDesc, -1, -1);
        return parsedTransfor;

    }

    //展开通知栏
    private Object responseXpandNitificationBar(int type, int response, int error, Parcel p) {
        ParsedTransfor<String> parsedTransfor = new ParsedTransfor(type,
                response, -1, error, 0, null, -1, -1);
        return parsedTransfor;
    }

    //更新媒体资源
    private Object responseScanFile(int type, int response, int error, Parcel p) {
        ArgsParcel parse = p.readParcelable(ArgsParcel.class.getClassLoader());
        ParsedTransfor<String> parsedTransfor = new ParsedTransfor(type,
                response, -1, error, 0, parse.mDesc, -1, -1);
        return parsedTransfor;
    }

    //一键截图
    private Object responseScreenCapture(int type, int response, int error, Parcel p) {
        ParsedTransfor<String> parsedTransfor = new ParsedTransfor(type,
                response, -1, error, 0, null, -1, -1);
        return parsedTransfor;

    }

    private Object responseTest(Parcel p) {
        int code = p.readInt();
        String txt = p.readString();
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d(TAG, code + " responseTest " + txt);
        }
        return null;
    }

    /**
     * error holds the query's serial, and it is echoed back in a new request with code 100 instead
     * of queueing a result.
     */
    private Object responseUnsolQurryTest(int error, Parcel p) {
        ArgsParcel parse = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d(TAG, "responseUnsilQurryTest " + parse.toString());
        }
        send(new ExRequest(error, 100));
        return null;
    }

    private Object responseUnsilTest(Parcel p) {
        int code = p.readInt();
        String txt = p.readString();
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d(TAG, " responseUnsilTest data " + code + " txt " + txt);
        }
        return null;
    }

    private Object responseHeartBeat(int type, int response, int serial, int error, Parcel p) {
        // For heartbeats the response slot is -1 and the request code goes in the third argument,
        // unlike the unsolicited results.
        return new ParsedTransfor(type, -1, response, serial, error, null, -1, -1);
    }

    /**
     * mReqQueue is created without a capacity, so put does not wait for space; the sender thread
     * writes the request later.
     */
    public void send(ExRequest request) {
        try {
            mReqQueue.put(request);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }

    private void sendSignRomID() {
        // Request code 9 carries only the ROM id given to the constructor.
        ExRequest req = new ExRequest(9);
        int currentID = mRomId;
        req.mParcel.writeInt(currentID);
        send(req);

    }

    /**
     * Output is shut down before input and close; romSocket is nulled even on failure, so a second
     * call does nothing.
     */
    public void closeRomSocket() {
        if (romSocket != null) {
            try {
                romSocket.shutdownOutput();
                romSocket.shutdownInput();
                romSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            finally {
                romSocket=null;
            }
        }
    }
}
