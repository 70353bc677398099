/*
 * Runs one connection to a rom over a LocalSocket with three threads. A sender thread takes queued
 * requests and writes each marshalled Parcel behind a 4-byte length header; for install requests
 * it instead passes APK file descriptors and the header through a native call. A receiver thread
 * reads length-prefixed frames, unmarshals them and parses each one into a ParsedTransfor, or an
 * Integer for query 25. A processor thread turns those results into messages for the main Handler.
 * Requests of type 3 are recorded by serial in mResplist before they are written, so a later
 * type-1 frame can be matched to its request's response code. The receiver alone clears mRunning,
 * which ends the other two threads, and it reports the loss with message 6018.
 */
package com.galtator.exsocket.engine;

import android.net.LocalSocket;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.util.SparseArray;

import com.galtator.exsocket.ArgsParcel;
import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.protocol.ExFileParcel;
import com.galtator.exsocket.protocol.ParsedTransfor;
import com.galtator.exsocket.utils.LogUtil;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public class EngineSession {
    /**
     * Upper bound for one frame in both directions. The receiver's buffer has this size, and the
     * sender throws for any larger marshalled Parcel. With 8192 the length always fits in the two
     * low header bytes that the sender fills.
     */
    public static final int EX_MAX_BYTES = 8192;
    /**
     * Receives every message that leaves the session: the 6000-6020 results, 6018 for failures and
     * 100 for sample queries.
     */
    private Handler mMainHandler;
    private String mSessionName;
    /**
     * Outgoing requests queued by send() and taken one at a time by the sender thread, so writes
     * to the socket never interleave.
     */
    private LinkedBlockingQueue<ExResponse> mReqQueue;
    /**
     * Shared by all three roles: the sender writes to it and reads its descriptor, and the
     * receiver reads from it and closes it at the end.
     */
    private LocalSocket romSocket;
    private ExSender mSender;
    private Thread mSenderThread;
    private ExReceiver mReceiver;
    private Thread mReceiverThread;
    private Thread mProcessorThread;
    // Cleared by the receiver once the rom is gone; the sender and the processor then end.
    private volatile boolean mRunning = true;
    private int mSessionId;
    /**
     * Hands parsed results from the receiver thread to the processor thread. It holds
     * ParsedTransfor objects, plus an Integer for query 25.
     */
    private LinkedBlockingQueue<Object> mProcessDataQueue;
    /**
     * Set by the sign query (9) on the receiver thread and sent as arg1 of every 6018 failure
     * message. It stays 0 until a sign frame arrives.
     */
    private int mMyRomId;
    /**
     * Pending type-3 requests keyed by serial. Access goes through its own lock because the sender
     * appends and the receiver removes on different threads.
     */
    private SparseArray<ExResponse> mResplist = new SparseArray();

    /**
     * The processor starts before the name and socket are assigned; it only uses mSessionId and
     * mMainHandler, which are set first. The sender and receiver start after romSocket is set, and
     * both read it as soon as they run.
     */
    public EngineSession(LocalSocket romSocket, String name, Handler handler, int sessionId) {
        mReqQueue = new LinkedBlockingQueue<>();
        mProcessDataQueue = new LinkedBlockingQueue<>();
        this.mSessionId = sessionId;
        this.mMainHandler = handler;
        mProcessorThread = new Thread(new DataProcessor());
        mProcessorThread.start();
        this.mSessionName = name;
        this.romSocket = romSocket;
        mSender = new ExSender();
        mSenderThread = new Thread(mSender, "ExSender " + mSessionName);
        mSenderThread.start();
        mReceiver = new ExReceiver();
        mReceiverThread = new Thread(mReceiver, "ExReceiver " + mSessionName);
        mReceiverThread.start();
    }

    /**
     * Lookup and removal happen in one locked step, so each pending request is claimed by one
     * reply only. A second frame with the same serial finds null.
     */
    private ExResponse findAndRemoveResponseFromList(int serial) {
        ExResponse rr = null;
        synchronized (mResplist) {
            if (ExConstants.DEBUG_LOG)
                LogUtil.d("exvmoseng", mSessionName + "findAndRemoveRequestFromList " + serial + " in " + mResplist);
            rr = mResplist.get(serial);
            if (rr != null) {
                mResplist.remove(serial);
            }
        }
        if (ExConstants.DEBUG_LOG)
            LogUtil.d("exvmoseng", mSessionName + " find " + serial + " as  " + rr + ",remove from " + mResplist);

        return rr;
    }

    /**
     * Handles query 12. It reads the rom id and then an ArgsParcel, and the result's payload is
     * the rom id. The query code goes in the third constructor position with 0 in the second, the
     * reverse of the response builders; the processor later switches on request for these.
     */
    private Object processInvokeSettings(int type, int serial, int error, int response, Parcel p) {
        ParsedTransfor<Integer> parsedTransfor;
        Object ret;
        int romId = p.readInt();
        ArgsParcel data = p.readParcelable(ArgsParcel.class.getClassLoader());
        parsedTransfor = new ParsedTransfor<>(type, 0, response, serial, 0, romId, -1, -1);
        parsedTransfor.romId = romId;
        ret = parsedTransfor;
        if (ExConstants.DEBUG_LOG)
            LogUtil.e("exvmoseng", "processInvokeSettings " + parsedTransfor);
        return ret;
    }

    /**
     * Handles queries 11, 26, 27, 37 and 38 with the same layout as 12: rom id, then an
     * ArgsParcel. The rom id is also the payload.
     */
    private Object processInvokeTransfer(int type, int serial, int error, int response, Parcel p) {
        ParsedTransfor<Integer> parsedTransfor;
        Object ret;
        int romId = p.readInt();
        ArgsParcel data = p.readParcelable(ArgsParcel.class.getClassLoader());
        parsedTransfor = new ParsedTransfor<>(type, 0, response, serial, 0, romId, -1, -1);
        parsedTransfor.romId = romId;
        ret = parsedTransfor;
        if (ExConstants.DEBUG_LOG)
            LogUtil.e("exvmoseng", "processInvokeTransfer " + parsedTransfor);
        return ret;
    }

    /**
     * Each frame starts with an int giving its direction. Any value other than 0 or 1 drops the
     * frame without reading further.
     */
    private void processResponse(Parcel p) {
        int type = 0;
        type = p.readInt();

        // 0: query initiated by the rom, 1: response to one of our requests
        if (type == 0) {
            processRomQuerry(p, type);
        } else if (type == 1) {
            processRomResponse(p, type);
        }
    }

    /**
     * Handles query 18. It reads the rom id, then an ArgsParcel, which becomes the payload the
     * processor forwards as message 6013.
     */
    private Object processRomClip(int type, int serial, int error, int response, Parcel p) {
        Object ret;
        ParsedTransfor<ArgsParcel> parsedTransfor;
        int romId = p.readInt();
        ArgsParcel data = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG)
            LogUtil.e("exvmoseng", romId + " processRomClip " + data);
        parsedTransfor = new ParsedTransfor<>(type, 0, response, serial, 0, data, -1, -1);
        parsedTransfor.romId = romId;
        ret = parsedTransfor;
        return ret;
    }

    /**
     * Handles query 20 with the same rom id plus ArgsParcel layout; the processor forwards it as
     * message 6015.
     */
    private Object processRomCommonCmd(int type, int serial, int error, int response, Parcel p) {
        Object ret;
        ParsedTransfor<ArgsParcel> parsedTransfor;
        int romId = p.readInt();
        ArgsParcel data = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG)
            LogUtil.e("exvmoseng", romId + " processRomCommonCmd " + data);
        parsedTransfor = new ParsedTransfor<>(type, 0, response, serial, 0, data, -1, -1);
        parsedTransfor.romId = romId;
        ret = parsedTransfor;
        return ret;
    }

    /**
     * Handles query 8. The frame carries only the rom id, so the payload is null; the processor
     * forwards it as message 6006.
     */
    private Object processRomPing(int type, int serial, int error, int response, Parcel p) {
        Object ret;
        ParsedTransfor<Object> parsedTransfor;
        int romId = p.readInt();
        parsedTransfor = new ParsedTransfor<Object>(type, 0, response, serial, 0, null, -1, -1);
        parsedTransfor.romId = romId;
        ret = parsedTransfor;
        if (ExConstants.DEBUG_LOG)
            LogUtil.e("exvmoseng", romId + " processRomPing " + parsedTransfor);
        return ret;
    }

    /**
     * Query layout after the type: the query code, a serial, then fields that the chosen builder
     * reads. A code with no case leaves result null, so nothing is queued. For example, code 25
     * goes to romSampleReqQuery, whose Integer result the processor turns into message 100 rather
     * than a coded message.
     */
    private void processRomQuerry(Parcel p, int type) {
        int response = p.readInt();
        int serial = p.readInt();
        if (ExConstants.DEBUG_LOG)
            LogUtil.e("exvmoseng", mSessionName + " processRomQuerry type: " + type + " serial " + serial + " request " + response);
        Object result = null;
        // Several codes share a builder because they share a frame layout; the processor still
        // tells them apart by the code stored in each result.
        switch (response) {
            case 25:
                result = romSampleReqQuery(p, type);
                break;
            case 8:
                result = processRomPing(type, serial, 0, response, p);
                break;
            case 9:
                result = processRomSign(type, serial, 0, response, p);
                break;
            case 18:
                result = processRomClip(type, serial, 0, response, p);
                break;
            case 19:
                result = processRomVolumeMute(type, serial, 0, response, p);
                break;
            case 20:
                result = processRomCommonCmd(type, serial, 0, response, p);
                break;
            case 11:
                result = processInvokeTransfer(type, serial, 0, response, p);
                break;
            case 12:
                result = processInvokeSettings(type, serial, 0, response, p);
                break;
            case 7:
                result = processRomReportInstallStatus(type, serial, 0, response, p);
                break;
            case 14:
                result = processRomReportUnInstallStatus(type, serial, 0, response, p);
                break;
            case 26:
            case 27:
            case 37:
            case 38:
                result = processInvokeTransfer(type, serial, 0, response, p);
                break;
            case 15:
                result = processTraceEvent(type, serial, 0, response, p);
                break;
        }
        // The queue has no capacity bound, so put returns at once. Only an interrupt of the
        // receiver thread could make it throw, and then the result is dropped after the stack
        // trace.
        if (result != null) {
            try {
                mProcessDataQueue.put(result);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles query 7. A path string sits between the rom id and the ArgsParcel, and it is passed
     * through the constructor that takes an extra path argument.
     */
    private Object processRomReportInstallStatus(int type, int serial, int error, int response, Parcel p) {
        Object ret;
        ParsedTransfor<ArgsParcel> parsedTransfor;
        int romId = p.readInt();
        String path = p.readString();
        ArgsParcel data = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG)
            LogUtil.e("exvmoseng", romId + " processRomReportInstallStatus " + data);
        parsedTransfor = new ParsedTransfor<>(type, 0, response, serial, 0, data, -1, -1, path);
        parsedTransfor.romId = romId;
        ret = parsedTransfor;
        return ret;
    }

    /**
     * Handles query 14 with the rom id plus ArgsParcel layout; the processor forwards it as
     * message 6011.
     */
    private Object processRomReportUnInstallStatus(int type, int serial, int error, int response, Parcel p) {
        Object ret;
        ParsedTransfor<ArgsParcel> parsedTransfor;
        int romId = p.readInt();
        ArgsParcel data = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG)
            LogUtil.e("exvmoseng", romId + " processRomReportUnInstallStatus " + data);
        parsedTransfor = new ParsedTransfor<>(type, 0, response, serial, 0, data, -1, -1);
        parsedTransfor.romId = romId;
        ret = parsedTransfor;
        return ret;
    }

    /**
     * Response layout after the type: serial, error, then fields chosen by the response code of
     * the matched request, not by anything in the frame. A frame whose serial matches no pending
     * request produces no result and is only logged.
     */
    private void processRomResponse(Parcel p, int type) {
        int serial = p.readInt();
        int error = p.readInt();

        if (ExConstants.DEBUG_LOG)
            LogUtil.e("exvmoseng", mSessionName + " processRomResponse type: " + type + " serial " + serial + " error " + error);

        ExResponse rr = findAndRemoveResponseFromList(serial);

        if (rr == null) {
            if (ExConstants.DEBUG_LOG)
                LogUtil.d("exvmoseng", mSessionName + "Unexpected solicited response! sn: " + serial + " error: " + error);
        }
        Object ret = null;
        // The body is parsed if the error is 0 or bytes remain. For example, error 3 with nothing
        // after the header yields no result, while error 3 with trailing data is parsed and the
        // error is carried in the ParsedTransfor.
        if (error == 0 || p.dataAvail() > 0) {
            try {
                if (ExConstants.DEBUG_LOG)
                    LogUtil.d("exvmoseng", "processRomResponse " + rr.mresponse);
                // The switch keys on the code saved from the original request, so each builder
                // must read exactly the fields the rom writes for that request.
                switch (rr.mresponse) {
                    case 4:
                        ret = responseQueryFilesByTypeInRom(type, serial, error, rr.mresponse, p);
                        break;
                    case 3:
                        ret = responseInstallApkInRom(type, serial, error, rr.mresponse, p);
                        break;
                    case 6:
                        ret = responseSetProperInRom(type, serial, error, rr.mresponse, p);
                        break;
                    case 2:
                        ret = responseReadPkgFromRom(type, serial, error, rr.mresponse, p);
                        break;
                    case 29:
                        ret = responseQueryInstallQueueInRom(type, serial, error, rr.mresponse, p);
                        break;
                    case 23:
                        ret = responseQueryLaunchAppInRom(type, serial, error, rr.mresponse, p);
                        break;
                    case 13:
                        ret = responseUnInstallApkInRom(type, serial, error, rr.mresponse, p);
                        break;
                    case 5:
                        ret = responseQueryFilesByLikeInRom(type, serial, error, rr.mresponse, p);
                        break;
                    case 36:
                        ret = responseQueryStartIntentInRom(type, serial, error, rr.mresponse, p);
                        break;
                }
            } catch (Exception ignored) {
            }
        }
        if (ret != null) {
            try {
                mProcessDataQueue.put(ret);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles query 9. It stores the rom id in mMyRomId, which later tags 6018 messages, and the
     * processor answers with 6007 carrying this session.
     */
    private Object processRomSign(int type, int serial, int error, int response, Parcel p) {
        Object ret;
        ParsedTransfor<Integer> parsedTransfor;
        int romId = p.readInt();
        parsedTransfor = new ParsedTransfor<>(type, 0, response, serial, 0, romId, -1, -1);
        parsedTransfor.romId = romId;
        ret = parsedTransfor;
        mMyRomId = romId;
        if (ExConstants.DEBUG_LOG)
            LogUtil.e("exvmoseng", "processRomSign " + parsedTransfor);
        return ret;
    }

    /**
     * Handles query 19 with the rom id plus ArgsParcel layout; the processor forwards it as
     * message 6014.
     */
    private Object processRomVolumeMute(int type, int serial, int error, int response, Parcel p) {
        Object ret;
        ParsedTransfor<ArgsParcel> parsedTransfor;
        int romId = p.readInt();
        ArgsParcel data = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG)
            LogUtil.e("exvmoseng", romId + " processRomVolumeMute " + data);
        parsedTransfor = new ParsedTransfor<>(type, 0, response, serial, 0, data, -1, -1);
        parsedTransfor.romId = romId;
        ret = parsedTransfor;
        return ret;
    }

    /**
     * Handles query 15 with the rom id plus ArgsParcel layout; the processor forwards it as
     * message 6012.
     */
    private Object processTraceEvent(int type, int serial, int error, int response, Parcel p) {
        Object ret;
        ParsedTransfor<ArgsParcel> parsedTransfor;
        int romId = p.readInt();
        ArgsParcel data = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG)
            LogUtil.e("exvmoseng", romId + " processTraceEvent " + data);
        parsedTransfor = new ParsedTransfor<>(type, 0, response, serial, 0, data, -1, -1);
        parsedTransfor.romId = romId;
        ret = parsedTransfor;
        return ret;
    }

    // Reads a 4-byte big-endian length prefix, then the message body into the same buffer.
    private int readExMessage(InputStream io, byte[] buffer)
            throws IOException {
        int countRead;
        int offset;
        int remaining;
        int messageLength;

        // Reads in a loop because a socket read may return fewer bytes than asked. End of stream
        // at any point, even mid-header, returns -1, which ends the receiver.
        offset = 0;
        remaining = 4;
        do {
            countRead = io.read(buffer, offset, remaining);
            if (countRead < 0 ) {
                if (ExConstants.DEBUG_LOG)
                    LogUtil.e("exvmoseng", mSessionName + " Hit EOS reading message length");
                return -1;
            }

            offset += countRead;
            remaining -= countRead;
        } while (remaining > 0);

        // Example: header bytes 00 00 01 2C decode to 300, the same layout the sender writes.
        messageLength = ((buffer[0] & 0xff) << 24)
                | ((buffer[1] & 0xff) << 16)
                | ((buffer[2] & 0xff) << 8)
                | (buffer[3] & 0xff);

        // A negative length (top bit set) or one above the buffer's 8192 bytes ends the session
        // with -1. A zero length passes: one zero-byte read is made and an empty frame is
        // returned.
        if (messageLength < 0 || messageLength > buffer.length) {
            if (ExConstants.DEBUG_LOG)
                LogUtil.e("exvmoseng", mSessionName + " Invalid message length " + messageLength);
            return -1;
        }

        // The body is read from offset 0 and overwrites the header bytes, so the buffer then holds
        // only the body that the caller unmarshals.
        offset = 0;
        remaining = messageLength;
        do {
            countRead = io.read(buffer, offset, remaining);
            if (countRead < 0 ) {
                if (ExConstants.DEBUG_LOG)
                    LogUtil.e("exvmoseng", mSessionName + " Hit EOS reading message.  messageLength=" + messageLength + " remaining=" + remaining);
                return -1;
            }
            offset += countRead;
            remaining -= countRead;
        } while (remaining > 0);

        return messageLength;
    }

    /**
     * Handles response 3. Unlike most builders here, the string comes before the rom id, and the
     * string is the payload.
     */
    private Object responseInstallApkInRom(int type, int serial, int error, int response, Parcel p) {
        Object ret = null;
        String data = p.readString();
        int romId = p.readInt();
        if (ExConstants.DEBUG_LOG)
            LogUtil.d("exvmoseng", romId + " responseInstallApkInRom data " + data);

        ParsedTransfor<String> parsedTransfor = new ParsedTransfor<>(type, response, 0, serial, error, data, -1, -1);
        parsedTransfor.romId = romId;
        ret = parsedTransfor;
        return ret;
    }

    /**
     * Handles response 5: rom id, a list of ExFileParcel, then the condition string, which is
     * copied into likeCondition alongside the list.
     */
    private Object responseQueryFilesByLikeInRom(int type, int serial, int error, int response, Parcel p) {
        Object ret = null;
        int romId = p.readInt();
        ArrayList<ExFileParcel> data = new ArrayList<>();
        p.readList(data, ExFileParcel.class.getClassLoader());
        String likeCondition = p.readString();
        if (ExConstants.DEBUG_LOG)
            LogUtil.d("exvmoseng", likeCondition + " responseQueryFilesByLike  data " + data);

        ParsedTransfor<ArrayList<ExFileParcel>> parsedTransfor = new ParsedTransfor<ArrayList<ExFileParcel>>(type, response, 0, serial, error, data, -1, -1);
        parsedTransfor.likeCondition = likeCondition;
        parsedTransfor.romId = romId;
        ret = parsedTransfor;
        return ret;
    }

    /**
     * Handles response 4. The media int between the rom id and the list goes in the seventh
     * constructor position, where the other list builders pass -1.
     */
    private Object responseQueryFilesByTypeInRom(int type, int serial, int error, int response, Parcel p) {
        Object ret = null;
        ArrayList<ExFileParcel> data = new ArrayList<>();
        int romId = p.readInt();
        int media = p.readInt();
        p.readList(data, ExFileParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG)
            LogUtil.d("exvmoseng", romId + " responseQueryFilesByTypeInRom data mediaType " + media + "," + data);

        ParsedTransfor<ArrayList<ExFileParcel>> parsedTransfor = new ParsedTransfor<ArrayList<ExFileParcel>>(type, response, 0, serial, error, data, media, -1);
        parsedTransfor.romId = romId;
        ret = parsedTransfor;
        return ret;
    }

    /**
     * Handles response 29 with the same layout as response 5: rom id, file list, condition string.
     */
    private Object responseQueryInstallQueueInRom(int type, int serial, int error, int response, Parcel p) {
        Object ret = null;
        int romId = p.readInt();
        ArrayList<ExFileParcel> data = new ArrayList<>();
        p.readList(data, ExFileParcel.class.getClassLoader());
        String likeCondition = p.readString();
        if (ExConstants.DEBUG_LOG)
            LogUtil.d("exvmoseng", likeCondition + " responseQueryInstallQueueInRom  data " + data);

        ParsedTransfor<ArrayList<ExFileParcel>> parsedTransfor = new ParsedTransfor<ArrayList<ExFileParcel>>(type, response, 0, serial, error, data, -1, -1);
        parsedTransfor.likeCondition = likeCondition;
        parsedTransfor.romId = romId;
        ret = parsedTransfor;
        return ret;
    }

    /**
     * Handles response 23: rom id, package name, then two ints. State goes in the seventh position
     * and frontApp in the eighth, and the package name is also copied into likeCondition.
     */
    private Object responseQueryLaunchAppInRom(int type, int serial, int error, int response, Parcel p) {
        Object ret = null;
        int romId = p.readInt();
        String packageName = p.readString();
        int frontApp = p.readInt();
        int state = p.readInt();
        ParsedTransfor<String> parsedTransfor = new ParsedTransfor<>(type, response, 0, serial, error, packageName, state, frontApp);
        parsedTransfor.likeCondition = packageName;
        parsedTransfor.romId = romId;
        ret = parsedTransfor;
        if (ExConstants.DEBUG_LOG)
            LogUtil.d("exvmoseng", " responseQueryLaunchAppInRom  data " + parsedTransfor);
        return ret;
    }

    /**
     * Handles response 36. It reads the rom id and one int, which goes in the seventh position;
     * the payload is an empty string.
     */
    private Object responseQueryStartIntentInRom(int type, int serial, int error, int response, Parcel p) {
        Object ret = null;
        int romId = p.readInt();
        int happend = p.readInt();
        ParsedTransfor<String> parsedTransfor = new ParsedTransfor<>(type, response, 0, serial, error, "", happend, -1);
        parsedTransfor.romId = romId;
        ret = parsedTransfor;
        if (ExConstants.DEBUG_LOG)
            LogUtil.d("exvmoseng", " responseQueryStartIntentInRom  data " + parsedTransfor);
        return ret;
    }

    /**
     * Handles response 2. The int after the rom id goes in the seventh position, ahead of the file
     * list payload.
     */
    private Object responseReadPkgFromRom(int type, int serial, int error, int response, Parcel p) {
        Object ret = null;
        int romId = p.readInt();
        int happend = p.readInt();
        ArrayList<ExFileParcel> data = new ArrayList<>();
        p.readList(data, ExFileParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG)
            LogUtil.d("exvmoseng", romId + " responseReadPkgFromRom data " + data);

        ParsedTransfor<ArrayList<ExFileParcel>> parsedTransfor = new ParsedTransfor<ArrayList<ExFileParcel>>(type, response, 0, serial, error, data, happend, -1);
        parsedTransfor.romId = romId;
        ret = parsedTransfor;
        return ret;
    }

    /**
     * Handles response 6. The string comes before the rom id, as in response 3.
     */
    private Object responseSetProperInRom(int type, int serial, int error, int response, Parcel p) {
        Object ret = null;
        String data = p.readString();
        int romId = p.readInt();
        if (ExConstants.DEBUG_LOG)
            LogUtil.d("exvmoseng", romId + " responseQueryFilesByLike  data " + data);

        ParsedTransfor<String> parsedTransfor = new ParsedTransfor<>(type, response, 0, serial, error, data, -1, -1);
        parsedTransfor.romId = romId;
        ret = parsedTransfor;
        return ret;
    }

    /**
     * Handles response 13. The string comes before the rom id, as in responses 3 and 6.
     */
    private Object responseUnInstallApkInRom(int type, int serial, int error, int response, Parcel p) {
        Object ret = null;
        String data = p.readString();
        int romId = p.readInt();
        if (ExConstants.DEBUG_LOG)
            LogUtil.d("exvmoseng", romId + " responseUnInstallApkInRom data " + data);
        ParsedTransfor<String> parsedTransfor = new ParsedTransfor<>(type, response, 0, serial, error, data, -1, -1);
        parsedTransfor.romId = romId;
        ret = parsedTransfor;
        return ret;
    }

    /**
     * Handles query 25. It reads an int and a string and returns the int boxed; the processor
     * reacts to the Integer type, not its value, and the string only reaches the log.
     */
    private Object romSampleReqQuery(Parcel p, int type) {
        int request;
        String txt;
        request = p.readInt();
        txt = p.readString();
        if (ExConstants.DEBUG_LOG)
            LogUtil.e("exvmoseng", mSessionName + " processRomQuerry EX_ROM_REQUEST_TEST: " + request + " txt " + txt);

        return request;
    }

    /**
     * Queues a request for the sender thread. The request's Parcel passes to the sender, which
     * recycles it after marshalling. If the calling thread is interrupted, the request is dropped
     * after the stack trace.
     */
    public void send(ExResponse rr) {
        try {
            mReqQueue.put(rr);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Implemented in native-lib. It takes the raw socket descriptor, the descriptors to pass with
     * their count, and the 4-byte header that goes out with them.
     */
    private static native int setFileDescriptorsForSend(int socketFD, int[] fdToSend, int numOfFD, byte[] sendInfo);

    static {
        // Runs at class initialization, so the library is loaded before any session's sender can
        // reach the native call.
        System.loadLibrary("native-lib");
    }

    /**
     * Handles one request per loop pass: registers it if a reply is expected, marshals it, then
     * writes it either with a plain header or with passed descriptors.
     */
    public class ExSender implements Runnable {
        /**
         * Header reused for every frame; only the sender thread touches it.
         */
        public byte[] dataLength = new byte[4];

        private ExSender() {}

        public void run() {
            try {
                // After the receiver clears mRunning and interrupts this thread, take() throws.
                // The catch below then skips the failure message, and this test ends the loop.
                while (mRunning) {
                    ExResponse rr = null;
                    List<FileInputStream> apkStreams = new ArrayList<FileInputStream>();
                    try {
                        rr = mReqQueue.take();
                        if (rr != null) {
                            // Only type 3 requests expect a reply. They are registered before
                            // writing, so a fast reply cannot arrive before its entry exists.
                            if (rr.mtype == 3) {
                                synchronized (mResplist) {
                                    if (ExConstants.DEBUG_LOG)
                                        LogUtil.e("exvmoseng", mSessionName + " append " + rr.mSerial);
                                    mResplist.append(rr.mSerial, rr);
                                }
                            }

                            // The Parcel is recycled right after marshalling and cleared from the
                            // request, so the recycled Parcel is no longer reachable through it.
                            byte[] data = rr.mParcel.marshall();
                            rr.mParcel.recycle();
                            rr.mParcel = null;

                            // An oversize Parcel throws into the catch below: a registered entry
                            // is removed, 6018 is sent, and the loop goes on with the next
                            // request.
                            if (data.length > EX_MAX_BYTES) {
                                throw new RuntimeException(
                                        "Parcel larger than max bytes allowed! "
                                                + data.length);
                            }


                            // Only the two low bytes carry the length. For example, 300 bytes
                            // gives 00 00 01 2C, the big-endian layout readExMessage decodes, and
                            // any length up to 8192 fits.
                            dataLength[1] = dataLength[0] = 0;
                            dataLength[2] = (byte) ((data.length >> 8) & 0xff);
                            dataLength[3] = (byte) ((data.length) & 0xff);
                            boolean sendData = true;
                            // For response code 3, fileDscr is a path. A directory contributes
                            // each .apk or .apks file in it, and a plain file contributes itself.
                            // The streams stay open until the finally block, so the descriptors
                            // are valid during the native send.
                            if (rr.mresponse == 3) {
                                File file = new File(rr.fileDscr);
                                if (file.exists()) {
                                    List<FileDescriptor> apkFds = new ArrayList<FileDescriptor>();
                                    if (file.isDirectory()) {
                                        if (ExConstants.DEBUG_LOG)
                                            LogUtil.d("exvmoseng", rr.fileDscr + ">>>> " + file.getAbsolutePath());
                                        // The name is lowercased before matching, so the suffix
                                        // match ignores case.
                                        File[] afiles = file.listFiles(new FilenameFilter() {
                                            @Override
                                            public boolean accept(File dir, String name) {
                                                boolean isApk = name.toLowerCase().endsWith(".apk");
                                                boolean isApks = name.toLowerCase().endsWith(".apks");
                                                return isApk || isApks;
                                            }
                                        });
                                        for (File f : afiles) {
                                            FileInputStream inputStream = new FileInputStream(f);
                                            apkStreams.add(inputStream);
                                            apkFds.add(inputStream.getFD());
                                        }
                                    } else {
                                        FileInputStream inputStream = new FileInputStream(file);
                                        apkStreams.add(inputStream);
                                        apkFds.add(inputStream.getFD());
                                    }
                                    // If the path is missing or yields no files, sendData stays
                                    // true and the frame goes out as a plain header plus body.
                                    if (!apkFds.isEmpty()) {
                                        int fdSendNum = apkFds.size();
                                        FileDescriptor[] toSend = new FileDescriptor[fdSendNum];
                                        int[] fileFds = new int[fdSendNum];

                                        for (int i = 0; i < fdSendNum; i++) {
                                            toSend[i] = apkFds.get(i);
                                            // The native call needs raw descriptor numbers; the
                                            // hidden FileDescriptor getter getInt$ is reached by
                                            // reflection to read each one.
                                            Method m =  FileDescriptor.class.getMethod("getInt$");
                                            m.setAccessible(true);
                                            Integer fd = (Integer)m.invoke(toSend[i]);

                                            if (ExConstants.DEBUG_LOG)
                                                LogUtil.d("exvmoseng", fd + "===get apk fd====" + rr.fileDscr + " ");
                                            fileFds[i] = fd;
                                        }

                                        Method m =  FileDescriptor.class.getMethod("getInt$");
                                        m.setAccessible(true);
                                        // The socket's own descriptor number is read the same way
                                        // so the native code can send on it.
                                        Integer fsock = (Integer)m.invoke(romSocket.getFileDescriptor());
                                        // The length header is sent natively together with the descriptors.
                                        setFileDescriptorsForSend(fsock, fileFds,
                                                fileFds.length, dataLength);
                                        if (ExConstants.DEBUG_LOG)
                                            LogUtil.e("exvmoseng", "setFileDescriptorsForSend success! ");
                                        // The header has already gone out with the descriptors, so
                                        // only the body is written below.
                                        sendData = false;

                                    }

                                }

                            }

                            // The body is written through the Java stream in both cases; only the
                            // header's path differs.
                            OutputStream ouputstream = romSocket.getOutputStream();
                            if (sendData) {
                                ouputstream.write(dataLength);
                            }
                            ouputstream.write(data);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // The registration is undone on failure so that no later reply can match a
                        // request that may never have been sent.
                        if (rr != null && rr.mtype == 3) {
                            synchronized (mResplist) {
                                mResplist.remove(rr.mSerial);
                            }
                        }
                        // Once the receiver has closed the session it has told the engine already.
                        if (mRunning) {
                            Message msg = mMainHandler.obtainMessage(6018);
                            msg.arg1 = mMyRomId;
                            msg.obj = ex.getMessage();
                            msg.sendToTarget();
                        }
                    } finally {
                        // Runs on every pass, after success or failure, so the opened APK streams
                        // never outlive their request.
                        for (FileInputStream s : apkStreams) {
                            try {
                                s.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    ;

    /**
     * Converts each result into a Handler message. Queries are keyed by their request code and
     * responses by their response code; codes that are not listed are dropped.
     */
    public class DataProcessor implements Runnable {
        public void run() {
            Object result = null;
            // What the rom sent before it went is still handed on.
            while (mRunning || !mProcessDataQueue.isEmpty()) {
                try {
                    result = mProcessDataQueue.take();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    continue;
                }

                if (result != null) {
                    if (result instanceof ParsedTransfor) {
                        ParsedTransfor parsedTransfor = (ParsedTransfor) result;
                        int type = parsedTransfor.type;
                        int response = parsedTransfor.response;
                        int request = parsedTransfor.request;
                        if (ExConstants.DEBUG_LOG)
                            LogUtil.d("exvmoseng", "take item form transfor queue " + parsedTransfor);
                        // Query results carry their code in the request field, and the builders
                        // above put it there.
                        if (type == 0) {
                            switch (request) {
                                // A sign hands over the session itself, with its rom id and
                                // serial, so the engine can address this connection.
                                case 9:
                                    Message msgSign = Message.obtain();
                                    msgSign.arg1 = parsedTransfor.romId;
                                    msgSign.arg2 = parsedTransfor.serial;
                                    msgSign.what = 6007;
                                    msgSign.obj = EngineSession.this;
                                    mMainHandler.sendMessage(msgSign);
                                    break;
                                case 8:
                                    Message msgPing = Message.obtain();
                                    msgPing.obj = parsedTransfor;
                                    msgPing.what = 6006;
                                    mMainHandler.sendMessage(msgPing);
                                    break;
                                case 11:
                                case 26:
                                case 27:
                                case 37:
                                case 38:
                                    Message msgPlatFormInter = Message.obtain();
                                    msgPlatFormInter.obj = parsedTransfor;
                                    msgPlatFormInter.what = 6008;
                                    mMainHandler.sendMessage(msgPlatFormInter);
                                    break;
                                case 19:
                                    Message msgMute = Message.obtain();
                                    msgMute.obj = parsedTransfor;
                                    msgMute.what = 6014;
                                    mMainHandler.sendMessage(msgMute);
                                    break;
                                case 20:
                                    Message msgrevInter = Message.obtain();
                                    msgrevInter.obj = parsedTransfor;
                                    msgrevInter.what = 6015;
                                    mMainHandler.sendMessage(msgrevInter);
                                    break;
                                case 7:
                                    Message msgInstall = Message.obtain();
                                    msgInstall.obj = parsedTransfor;
                                    msgInstall.what = 6002;
                                    mMainHandler.sendMessage(msgInstall);
                                    break;

                                case 18:
                                    Message msgClip = Message.obtain();
                                    msgClip.obj = parsedTransfor;
                                    msgClip.what = 6013;
                                    mMainHandler.sendMessage(msgClip);
                                    break;

                                case 12:
                                    Message msgsetting = Message.obtain();
                                    msgsetting.obj = parsedTransfor;
                                    msgsetting.what = 6009;
                                    mMainHandler.sendMessage(msgsetting);
                                    break;
                                case 14:
                                    Message delst = Message.obtain();
                                    delst.obj = parsedTransfor;
                                    delst.what = 6011;
                                    mMainHandler.sendMessage(delst);
                                    break;
                                case 15:
                                    Message traceMsg = Message.obtain();
                                    traceMsg.obj = parsedTransfor;
                                    traceMsg.what = 6012;
                                    mMainHandler.sendMessage(traceMsg);
                                    break;
                            }

                        } else if (type == 1) {
                            // Response results carry the original request's code in the response
                            // field, the one processRomResponse switched on.
                            switch (response) {
                                case 4:
                                    Message msgQuery = Message.obtain();
                                    msgQuery.obj = parsedTransfor;
                                    msgQuery.what = 6005;
                                    mMainHandler.sendMessage(msgQuery);
                                    break;
                                case 3:
                                    Message msgPre = Message.obtain();
                                    msgPre.obj = parsedTransfor;
                                    msgPre.what = 6001;
                                    mMainHandler.sendMessage(msgPre);
                                    break;
                                case 2:
                                    Message msgScandata = Message.obtain();
                                    msgScandata.obj = parsedTransfor;
                                    msgScandata.what = 6004;
                                    mMainHandler.sendMessage(msgScandata);
                                    break;
                                case 6:
                                    Message msgThem = Message.obtain();
                                    msgThem.obj = parsedTransfor;
                                    msgThem.what = 6003;
                                    mMainHandler.sendMessage(msgThem);
                                    break;
                                case 13:
                                    Message msgUndel = Message.obtain();
                                    msgUndel.obj = parsedTransfor;
                                    msgUndel.what = 6010;
                                    mMainHandler.sendMessage(msgUndel);
                                    break;
                                case 5:
                                    Message lmsgQuery = Message.obtain();
                                    lmsgQuery.obj = parsedTransfor;
                                    lmsgQuery.what = 6000;
                                    mMainHandler.sendMessage(lmsgQuery);
                                    break;
                                case 23:
                                    Message launchMsg = Message.obtain();
                                    launchMsg.obj = parsedTransfor;
                                    launchMsg.what = 6017;
                                    mMainHandler.sendMessage(launchMsg);
                                    break;
                                case 36:
                                    Message queryInstallMsg = Message.obtain();
                                    queryInstallMsg.obj = parsedTransfor;
                                    queryInstallMsg.what = 6020;
                                    mMainHandler.sendMessage(queryInstallMsg);
                                    break;
                                case 29:
                                    Message hmsgQuery = Message.obtain();
                                    hmsgQuery.obj = parsedTransfor;
                                    hmsgQuery.what = 6019;
                                    mMainHandler.sendMessage(hmsgQuery);
                                    break;
                            }
                        }
                    }

                    if (ExConstants.DEBUG_LOG)
                        LogUtil.d("exvmoseng", "processParsedMsg reuslt " + result);

                    // Only query 25 yields an Integer. It is announced as message 100, with the
                    // session id as a string wrapped in an ExFileParcel.
                    if (result instanceof Integer) {
                        if (ExConstants.DEBUG_LOG)
                            LogUtil.d("exvmoseng", "processParsedMsg reuslt2 " + result);
                        Message session = Message.obtain();
                        session.obj = new ExFileParcel(mSessionId + "");
                        session.what = 100;
                        mMainHandler.sendMessage(session);
                    }
                }
            }
        }
    }


    /**
     * Reads frames until end of stream, a bad length or an I/O error, parsing each one on this
     * thread, and then shuts the session down.
     */
    public class ExReceiver implements Runnable {
        public byte[] buffer;

        public ExReceiver() {
            // Sized to the frame limit, so readExMessage rejects any header announcing more.
            buffer = new byte[EX_MAX_BYTES];
        }

        public void run() {
            Parcel p;
            try {
                InputStream io = romSocket.getInputStream();
                // Parsing runs on this thread, so a slow builder delays the next frame; builders
                // hand results off through the queue instead of messaging the Handler directly.
                while (true) {
                    int length = readExMessage(io, buffer);
                    if (length < 0) {
                        return;
                    } else {
                        p = Parcel.obtain();
                        // unmarshall leaves the data position at the end of the data, so it is
                        // reset to 0 before the type int is read.
                        p.unmarshall(buffer, 0, length);
                        p.setDataPosition(0);
                        if (ExConstants.DEBUG_LOG)
                            LogUtil.e("exvmoseng", mSessionName + " Read packet: " + length + " bytes");
                        processResponse(p);
                        // Recycled after processResponse returns, since the builders have already
                        // copied what they need into new objects.
                        p.recycle();
                    }
                }
            } catch (java.io.IOException ex) {
                ex.printStackTrace();
            } finally {
                // The rom closed the socket or sent a bad frame: the socket is closed, the sender
                // and the processor are woken to end, and the engine is told as for a failed write.
                mRunning = false;
                // Closing the socket makes any later write by the sender fail and releases the
                // stream the receiver was using.
                try {
                    romSocket.close();
                } catch (IOException ignored) {
                }
                // Wakes the sender out of take() and the processor out of its wait so both can see
                // mRunning is false.
                mSenderThread.interrupt();
                mProcessorThread.interrupt();
                // Unlike the sender's 6018, this one carries no message text, only the rom id in
                // arg1.
                Message msg = mMainHandler.obtainMessage(6018);
                msg.arg1 = mMyRomId;
                msg.sendToTarget();
            }
        }
    }
}
