/*
 * Runs inside the ROM as a bound, sticky Android service that gathers ROM-side events and forwards
 * each one to the engine as an ExRequest through RomSessionCtr. Those events are package install
 * and removal, trace, hotseat, audio and permission broadcasts, clipboard, mute, settings,
 * rotation and launcher intents. Most sources post a Message to one HandlerThread, whose callback
 * switches on the what code, writes the payload into the request parcel and sends it, so messages
 * are handled one at a time in posting order. A blocking queue is handed to RomSessionCtr and
 * drained by a dedicated thread into the subclass hook processParsedMsgInWorkThread, while worker
 * code can post what codes back to the handler to drive the heartbeat timer. onCreate builds these
 * parts in a fixed order and onDestroy stops them.
 */
package com.galtator.exsocket.rom;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.os.Process;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.galtator.exsocket.ArgsParcel;
import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.IRomService;
import com.galtator.exsocket.protocol.ParsedTransfor;
import com.galtator.exsocket.sample.rom.ExPackageInstaller;
import com.galtator.exsocket.sample.rom.GlobalContentObserver;
import com.galtator.exsocket.sample.rom.OrientationEventHandler;
import com.galtator.exsocket.sample.rom.apks.VmosApksInstaller;
import com.galtator.exsocket.utils.LogUtil;
import com.galtator.exsocket.utils.RomNotificationListenerService;
import com.galtator.exsocket.utils.VmosCliper;
import com.galtator.exsocket.utils.VolumeObserver;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * rom端service
 */
public abstract class ExRomService extends Service implements ExPackageInstaller.OnInstallListener, VmosCliper.OnClipCapture, VolumeObserver.OnVolumeMuteListener, GlobalContentObserver.OnGlobalContentListener, OrientationEventHandler.WindowRotationChangeListener, VmosApksInstaller.OnInstallListener {

    /**
     * Fixed-size pool created in onCreate with twice the processor count; execute() hands work to
     * it and onDestroy shuts it down.
     */
    private ExecutorService threadPoolExecutor;
    /**
     * Thread whose Looper backs mMainHandler; every case of mMainCallback runs here, one message
     * at a time, so handler cases never overlap each other.
     */
    private HandlerThread mMainThread;
    private Handler mMainHandler;
    /**
     * Consumer thread running DataProcessor over mReponseQueue; onDestroy interrupts it to end its
     * loop.
     */
    private Thread mDataProcessorThread;
    /**
     * Shared with RomSessionCtr, which receives it in its constructor; DataProcessor blocks on
     * take() and passes each object to processParsedMsgInWorkThread.
     */
    private LinkedBlockingQueue<Object> mReponseQueue = new LinkedBlockingQueue<>();
    /**
     * Exists only between handleStartPingTimer and the next cleanup; acquire(5000L) also lets it
     * lapse by itself after 5 s.
     */
    private PowerManager.WakeLock mPartialWakeLock;
    /**
     * Created in onCreate once mRomId is known; requests from the binder stub, the handler thread
     * and the listener callbacks all go through this one object.
     */
    public RomSessionCtr mRomSessionCtr;
    /**
     * One receiver instance per registration so each filter can be unregistered on its own; all
     * instances share the same onReceive, which branches on the action.
     */
    private InstallBroadcastReceiver mTraceReceiver;
    private InstallBroadcastReceiver mRomTraceReceiver;
    private InstallBroadcastReceiver mRomHotSeatReceiver;
    private InstallBroadcastReceiver mRomSpeakerOnReceiver;
    private InstallBroadcastReceiver mRomPackageDetectReceiver;
    private InstallBroadcastReceiver mPermissionReceiver;
    /**
     * Defaults to 1 and is replaced in onCreate by the base-16 value of the rf.bnum property; most
     * requests write it as their first parcel field.
     */
    public int mRomId = 1;
    private VmosCliper mVmosCliper;
    private VolumeObserver mVolumeObserver;
    private GlobalContentObserver mGlobalContentObserver;
    public OrientationEventHandler mOrientationEventHandler;

    @Override
    public void onRotationChanged(int windowRotation) {
        // Two messages for the same rotation: 5019 sends the bare rotation as common command 4,
        // then 5024 sends the window geometry summary as command 5. Both go to the same handler
        // queue, so they are sent in this order.
        Message message = mMainHandler.obtainMessage(5019);
        message.obj = windowRotation;
        message.sendToTarget();
        //宽高比
        Message changedMsg = mMainHandler.obtainMessage(5024);
        changedMsg.obj = windowRotation;
        changedMsg.sendToTarget();

    }

    /**
     * Binder interface returned by onBind; its methods run on binder threads and call
     * mRomSessionCtr directly instead of going through mMainHandler.
     */
    private final IRomService.Stub mBinder = new IRomService.Stub() {
        @Override
        public void sendEventToEngine(int serial, int event, ArgsParcel argsParcel) throws RemoteException {
            // Layout: ROM id first, then the caller's ArgsParcel; the caller's serial is passed to
            // send unchanged.
            ExRequest exRequest = new ExRequest(event);
            exRequest.mParcel.writeInt(mRomId);
            exRequest.mParcel.writeParcelable(argsParcel, 0);
            mRomSessionCtr.send(serial, exRequest);
        }

        @Override
        public void sendList(int serial, int listWith, int listFlag, List list) throws RemoteException {
            // Uses the two-int ExRequest constructor and writes only the list, with no ROM id.
            ExRequest exRequest = new ExRequest(listWith, listFlag);
            exRequest.mParcel.writeList(list);
            mRomSessionCtr.send(serial, exRequest);

        }

        @Override
        public void sendHeartBeat(int serial, int reqId) throws RemoteException {
            // The heartbeat sent from a client carries no payload, unlike sendHeartBeat below,
            // which writes mRomId.
            ExRequest exRequest = new ExRequest(reqId);
            mRomSessionCtr.send(serial, exRequest);
        }

        @Override
        public void sendACK(int serial, int curdSerial) throws RemoteException {
            mRomSessionCtr.sendACK(serial, curdSerial);
        }

        @Override
        public void sendWithArgs(int serial, int reqID, ArgsParcel args) throws RemoteException {
            // Same as calling sendReqWithArgs inside the service, so no ROM id is written either.
            sendReqWithArgs(serial, reqID, args);
        }
    };

    /**
     * Handler of RomMainThread; it is null until onCreate has run.
     */
    public Handler getRomMainHandler() {
        return mMainHandler;
    }


    /**
     * Single receiver type for every broadcast the service listens to. onReceive turns the extras
     * into a string and posts message 5010, or 5017 and 5018 for the hotseat, so the sending runs
     * on RomMainThread. For 5010, arg1 is the event code: 1 for install, 2 for removal, mapped
     * codes for trace, and 5 to 10 for the detect, audio and permission actions.
     */
    public class InstallBroadcastReceiver extends BroadcastReceiver {

        /**
         * The private constructor leaves creation to the register methods of this service.
         */
        private InstallBroadcastReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            // Receivers registered without a Handler are called on the app main thread, the same
            // thread that ran onCreate, so mMainHandler is already set when any broadcast arrives.
            final String action = intent.getAction();
            final PackageManager pm = context.getPackageManager();

            if (action.equals(Intent.ACTION_PACKAGE_ADDED)) {
                final Uri appData = intent.getData();
                if (appData == null) {
                    return;
                }
                // For a package: URI the scheme-specific part is the package name.
                String packageName = appData.getSchemeSpecificPart();
                if (packageName == null) {
                    return;
                }
                if (ExConstants.DEBUG_LOG) {
                    LogUtil.d("exvmosR", appData + " InstallBroadcastReceiver install packageName:" + packageName);
                }
                // arg1 1 makes reConstructEvent build pkg=<name>|n=<label>.
                Message message = mMainHandler.obtainMessage(5010);
                message.arg1 = 1;
                message.obj = packageName;
                message.sendToTarget();

            } else if (action.equals(Intent.ACTION_PACKAGE_REMOVED)) {
                final Uri appData = intent.getData();
                if (appData == null) {
                    return;
                }
                String packageName = appData.getSchemeSpecificPart();
                if (packageName == null) {
                    return;
                }
                if (ExConstants.DEBUG_LOG) {
                    LogUtil.d("exvmosR", appData + " InstallBroadcastReceiver uninstall packageName:" + packageName);
                }
                // arg1 2 makes reConstructEvent build only pkg=<name>, with no label lookup.
                Message message = mMainHandler.obtainMessage(5010);
                message.arg1 = 2;
                message.obj = packageName;
                message.sendToTarget();
            } else if (action.equals("com.galtator.pro.ACTION_TRACE_ROM")) {
                String regExp = intent.getStringExtra("regExp");
                // A missing extra gives 0, which the switch leaves as 0.
                int rawEvent = intent.getIntExtra("event", 0);
                if (ExConstants.DEBUG_LOG) {
                    LogUtil.d("exvmosR", " receive trace event " + rawEvent + ",regExp:" + regExp);
                }
                // rom 上报的事件类型映射为发送给引擎的事件类型，其余保持原值
                int event = rawEvent;
                // Codes 1 to 4 become 3, 4, 13 and 14, the codes that make reConstructEvent read
                // the pkg= part of regExp and append |n=<label>. Example: raw 2 with pkg=a.b|p=9
                // posts arg1 4 and is later sent as pkg=a.b|p=9|n=<label of a.b>.
                switch (rawEvent) {
                    case 1:
                        event = 3;
                        break;
                    case 2:
                        event = 4;
                        break;
                    case 3:
                        event = 13;
                        break;
                    case 4:
                        event = 14;
                        break;
                }
                Message message = mMainHandler.obtainMessage(5010);
                message.arg1 = event;
                message.obj = regExp;
                message.sendToTarget();

            } else if ("com.galtator.exscocket.ACTION_LAUNCH_HOTSEAT".equals(action)) {
                // A missing extra gives 0, which matches neither launch branch but still runs the
                // log check below.
                int event = intent.getIntExtra("key_hotseat_event", 0);
                if (ExConstants.DEBUG_LOG) {
                    LogUtil.d("exvmosR", event + "> key_hotseat_event >" + intent);
                }
                //rom 文件启动
                if (event == 100) {
                    // 5017 ends in sendRomEventToEngine(11) and 5018 in sendRomEventToEngine(12);
                    // the obj strings do not go into the request.
                    Message message = mMainHandler.obtainMessage(5017);
                    message.obj = "launch file";
                    message.sendToTarget();
                } else if (event == 200) {
                    Message message = mMainHandler.obtainMessage(5018);
                    message.obj = "launch setting";
                    message.sendToTarget();
                }
                //开启log
                if (!ExConstants.DEBUG_LOG) {
                    // Debug logging turns on only if a file named hnxsvm followed by the current
                    // date as yyyyMMdd exists under sdcard. DEBUG_LOG is static, so once set it
                    // stays on for the process and the check is skipped.
                    String currentTime = null;
                    try {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
                        currentTime = dateFormat.format(new Date());
                        File file = new File("sdcard/hnxsvm" + currentTime);
                        if (file.exists()) {
                            Log.d("hnxsvm", "romex debug enable");
                            ExConstants.DEBUG_LOG = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if ("com.galtator.romex.ACTION_PACKAGE_DETECT".equals(action)) {
                // Builds key=value pairs joined by |, skipping empty strings and a uid of 0 or
                // less, including the default -1 when the extra is absent. Example: upkg a.b, uid
                // 10050, no callerPkg and callerTop x give upkg=a.b|cuid=10050|ctop=x. Without
                // callerTop the string ends with a trailing |.
                String unistPkg = intent.getStringExtra("unistPkg");
                int callerUid = intent.getIntExtra("callerUid", -1);
                String callerPkg = intent.getStringExtra("callerPkg");
                String callerTop = intent.getStringExtra("callerTop");
                StringBuilder builder = new StringBuilder();
                if (!TextUtils.isEmpty(unistPkg)) {
                    builder.append("upkg=").append(unistPkg).append("|");
                }
                if (callerUid > 0) {
                    builder.append("cuid=").append(callerUid).append("|");
                }
                if (!TextUtils.isEmpty(callerPkg)) {
                    builder.append("cpkg=").append(callerPkg).append("|");
                }
                if (!TextUtils.isEmpty(callerTop)) {
                    builder.append("ctop=").append(callerTop);
                }
                String detectCaller = builder.toString();
                if (ExConstants.DEBUG_LOG) {
                    LogUtil.d("exvmosR", detectCaller + "> capture rom's event >" + intent);
                }

                // reConstructEvent leaves code 5 alone, so the string is sent exactly as built.
                Message message = mMainHandler.obtainMessage(5010);
                message.arg1 = 5;
                message.obj = detectCaller;
                message.sendToTarget();
            } else if ("com.galtator.romex.ACTION_AUDIO_SPEAKON".equals(action)) {
                // The value is -1 when the extra is missing; it is sent as decimal text with arg1
                // 6.
                int on = intent.getIntExtra("on", -1);
                if (ExConstants.DEBUG_LOG) {
                    LogUtil.d("exvmosR", on + "> rom set speaker on >" + intent);
                }

                Message message = mMainHandler.obtainMessage(5010);
                message.arg1 = 6;
                message.obj = Integer.toString(on);
                message.sendToTarget();
            } else if ("com.galtator.romex.ACTION_AUDIO_MODE".equals(action)) {
                int mode = intent.getIntExtra("mode", -1);
                String caller = intent.getStringExtra("caller");
                if (ExConstants.DEBUG_LOG) {
                    LogUtil.d("exvmosR", mode + "> rom set audio mode >" + caller);
                }
                // Example: caller com.x and mode 3 give pkg=com.x|mode=3; with no caller the
                // string is only mode=3.
                StringBuilder builder = new StringBuilder();
                if (!TextUtils.isEmpty(caller)) {
                    builder.append("pkg=").append(caller).append("|");
                }
                builder.append("mode=").append(mode);
                Message message = mMainHandler.obtainMessage(5010);
                message.arg1 = 7;
                message.obj = builder.toString();
                message.sendToTarget();
            } else if ("com.galtator.romex.ACTION_AUDIO_REQ_FOCUS".equals(action)) {
                if (ExConstants.DEBUG_LOG) {
                    LogUtil.d("exvmosR", "> rom set audio REQ FOCUS >");
                }

                int hint = intent.getIntExtra("hint", -1);
                String caller = intent.getStringExtra("caller");

                // Same shape as the audio mode string, but with hint= in place of mode=, posted
                // with arg1 8.
                StringBuilder builder = new StringBuilder();
                if (!TextUtils.isEmpty(caller)) {
                    builder.append("pkg=").append(caller).append("|");
                }
                builder.append("hint=").append(hint);
                Message message = mMainHandler.obtainMessage(5010);
                message.arg1 = 8;
                message.obj = builder.toString();
                message.sendToTarget();
            } else if ("com.galtator.romex.ACTION_AUDIO_ABAND_FOCUS".equals(action)) {
                if (ExConstants.DEBUG_LOG) {
                    LogUtil.d("exvmosR", "> rom set audio ABAND FOCUS >");
                }
                Message message = mMainHandler.obtainMessage(5010);
                message.arg1 = 9;
                // Abandoning focus reads no extras; the payload is the text 0.
                message.obj = Integer.toString(0);
                message.sendToTarget();
            } else if ("com.galtator.romex.ACTION_REQUEST_PERMISSION".equals(action)) {
                if (ExConstants.DEBUG_LOG) {
                    LogUtil.d("exvmosR", "> request next permission >");
                }

                // An absent extra gives an empty string; the permission name goes out with arg1
                // 10.
                String per = intent.hasExtra("per") ? intent.getStringExtra("per") : "";
                Message message = mMainHandler.obtainMessage(5010);
                message.arg1 = 10;
                message.obj = per;
                message.sendToTarget();
            }

        }
    }

    @Override
    public void onApksInstall(String pkgName, int returnCode, String message) {
        LogUtil.d("exvmosR", "vmoslch nApksInstall Result " + pkgName + " returnCode " + returnCode + " message " + message);

        // The result from VmosApksInstaller goes out as request 7, like the ExPackageInstaller
        // callbacks, but the message text sits between the ROM id and the parcel. A null message
        // is written as an empty string so that field is always present.
        ArgsParcel argsParcel = new ArgsParcel(returnCode, pkgName);
        ExRequest request = new ExRequest(7);
        request.mParcel.writeInt(mRomId);
        request.mParcel.writeString(message == null ? "" : message);
        request.mParcel.writeParcelable(argsParcel, 0);
        mRomSessionCtr.send(0, request);
    }

    private Handler.Callback mMainCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Runs on RomMainThread and sets it to background priority before handling each
            // message.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            if (ExConstants.DEBUG_LOG) {
                LogUtil.d("exvmosR", msg.what + " process in " + Thread.currentThread().getName());
            }
            // Cases 5001 to 5005, 5009, 5016, 5022 and 5023 read a ParsedTransfor from obj and
            // build the ExRequest from its serial and error. Parcel fields are read back in write
            // order, so the order of writes in each case is part of that request's format.
            switch (msg.what) {
                case 5001: {
                    ParsedTransfor parsedTransfor = (ParsedTransfor) msg.obj;

                    // Payload: data as a String, then the ROM id taken from the reply rather than
                    // mRomId.
                    ExRequest exRequest = new ExRequest(parsedTransfor.serial, parsedTransfor.error);
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", parsedTransfor.romId + " to send install to engine " + parsedTransfor.data);
                    }
                    exRequest.mParcel.writeString((String) parsedTransfor.data);
                    int romId = parsedTransfor.romId;
                    exRequest.mParcel.writeInt(romId);
                    mRomSessionCtr.send(0, exRequest);

                    break;
                }


                //软件列表,解析掉session
                case 5002: {
                    ParsedTransfor parsedTransfor = (ParsedTransfor) msg.obj;

                    ExRequest exRequest = new ExRequest(parsedTransfor.serial, parsedTransfor.error);
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", msg.arg1 + " type parsedTransfor.data " + parsedTransfor.data);
                    }
                    // Layout: ROM id, then msg.arg1 as set by whoever posted 5002, then the list.
                    exRequest.mParcel.writeInt(parsedTransfor.romId);
                    exRequest.mParcel.writeInt(msg.arg1);
                    exRequest.mParcel.writeList((List) parsedTransfor.data);
                    mRomSessionCtr.send(0, exRequest);

                    break;
                }
                case 5003: {
                    ParsedTransfor parsedTransfor = (ParsedTransfor) msg.obj;

                    // Same layout as sendInstallQueueResult: ROM id, list, then likeCondition.
                    String likeCondition = parsedTransfor.likeCondition;
                    ExRequest exRequest = new ExRequest(parsedTransfor.serial, parsedTransfor.error);
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", parsedTransfor.romId + "..." + msg.arg1 + " parsedTransfor.data " + parsedTransfor.data + " condition " + likeCondition);
                    }
                    exRequest.mParcel.writeInt(parsedTransfor.romId);
                    exRequest.mParcel.writeList((List) parsedTransfor.data);
                    exRequest.mParcel.writeString(likeCondition);
                    mRomSessionCtr.send(0, exRequest);

                    break;
                }
                //属性结果
                case 5004: {
                    ParsedTransfor parsedTransfor = (ParsedTransfor) msg.obj;

                    ExRequest exRequest = new ExRequest(parsedTransfor.serial, parsedTransfor.error);
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", "to send prop to engine " + parsedTransfor.data);
                    }
                    exRequest.mParcel.writeString((String) parsedTransfor.data);
                    exRequest.mParcel.writeInt(parsedTransfor.romId);
                    mRomSessionCtr.send(0, exRequest);

                    // After a property result is forwarded, data beginning with
                    // persist.noti.enable triggers 5013. That case reads the property again and
                    // turns the notification listener on or off to match.
                    if (parsedTransfor.data != null && ((String) parsedTransfor.data).startsWith("persist.noti.enable")) {
                        if (ExConstants.DEBUG_LOG) {
                            LogUtil.d("exvmosR", "to e/d notification service  " + parsedTransfor.data);
                        }
                        mMainHandler.sendEmptyMessage(5013);
                    }
                    break;
                }
                case 5005: {
                    ParsedTransfor parsedTransfor = (ParsedTransfor) msg.obj;

                    ExRequest exRequest = new ExRequest(parsedTransfor.serial, parsedTransfor.error);
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", parsedTransfor.romId + ">>" + msg.arg1 + " read pkg list  " + parsedTransfor.data);
                    }
                    exRequest.mParcel.writeInt(parsedTransfor.romId);
                    // Layout: ROM id, mediaType, then the list.
                    exRequest.mParcel.writeInt(parsedTransfor.mediaType);
                    exRequest.mParcel.writeList((List) parsedTransfor.data);
                    mRomSessionCtr.send(0, exRequest);

                    break;
                }
                case 5006: {
                    ParsedTransfor parsedTransfor = (ParsedTransfor) msg.obj;
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", "---pong -" + parsedTransfor);
                    }
                    // A pong resets the timeout counter for its serial in RomSessionCtr, which
                    // case 5008 reads to decide whether to retry.
                    mRomSessionCtr.clearPongTimeoutCount(parsedTransfor.serial);
                    break;
                }
                //开始重启心跳探测
                case 5007: {
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", "---start timer -");
                    }
                    // Clears any earlier timer and wake lock, then schedules the first 5008 five
                    // seconds later with serial 0.
                    handleStartPingTimer();
                    break;
                }
                //重启心跳探测
                case 5008:
                    //判断重试此数
                    int count = mRomSessionCtr.getHeartBeatTimeoutCount(msg.arg1);
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", count + "---retry ping -" + msg.arg1);
                    }
                    if (count < 2) {
                        int serial = sendHeartBeat(0);
                        if (ExConstants.DEBUG_LOG) {
                            LogUtil.d("exvmosR", "---retry ping -" + msg.arg1 + ">>>>>>>" + serial);
                        }
                        startHeartBeatTimer(serial);
                    } else {
                        if (ExConstants.DEBUG_LOG) {
                            LogUtil.e("exvmosR", "connect error,reconnect!--------------------------");
                        }
                        //需要重连了，
                        cleanup();
                        //关闭rom所在的环境socket
                        mRomSessionCtr.closeRomSocket();
                    }

                    break;
                case 5009: {
                    ParsedTransfor parsedTransfor = (ParsedTransfor) msg.obj;

                    ExRequest exRequest = new ExRequest(parsedTransfor.serial, parsedTransfor.error);
                    // Same layout as 5001: data string, then the ROM id from the reply.
                    exRequest.mParcel.writeString((String) parsedTransfor.data);
                    int romId = parsedTransfor.romId;
                    exRequest.mParcel.writeInt(romId);
                    mRomSessionCtr.send(0, exRequest);
                    break;
                }
                case 5010: {
                    // obj is the string built in InstallBroadcastReceiver and arg1 is its event
                    // code. reConstructEvent may rewrite the string, and traceEvent sends it with
                    // the unchanged code.
                    String regExp = (String) msg.obj;
                    int rawEvent = msg.arg1;
                    String wrappedString = reConstructEvent(regExp, rawEvent);
                    traceEvent(rawEvent, wrappedString);
                    break;
                }
                case 5011: {
                    // The property is read on each message. When it is missing or cannot be read
                    // the default is 1, so clipboard sync stays on unless the property is 0 or
                    // less.
                    boolean allow = getInt("persist.clip.enable", 1) > 0;
                    if (allow) {
                        ParsedTransfor transfor = (ParsedTransfor) msg.obj;
                        // Text from the reply is placed on the ROM clipboard through VmosCliper.
                        String text = (String) transfor.data;
                        mVmosCliper.setPrimaryClip(text);
                    } else {
                        if (ExConstants.DEBUG_LOG) {
                            LogUtil.d("exvmosR", " clip disable ");
                        }
                    }


                    break;
                }
                //静音回调
                case 5012: {
                    // obj is the boxed flag from onMuteChange; it is sent as the text true or
                    // false in an ArgsParcel with code 0, as request 19.
                    Boolean atMute = (Boolean) msg.obj;
                    String data = atMute ? "true" : "false";
                    ArgsParcel parcel = new ArgsParcel(0, data);
                    ExRequest exRequest = new ExRequest(19);
                    exRequest.mParcel.writeInt(mRomId);
                    exRequest.mParcel.writeParcelable(parcel, 0);
                    mRomSessionCtr.send(0, exRequest);
                    break;
                }
                case 5013: {
                    // The default is 0, so the notification listener stays off unless the property
                    // is above 0. This case runs once at the end of onCreate and again after a
                    // persist.noti.enable result in 5004.
                    int allow = getInt("persist.noti.enable", 0);
                    boolean allow1 = allow > 0;
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", allow + " check notification enable " + allow1);
                    }
                    if (allow1) {
                        initNotificationListener();
                    } else {
                        //关闭服务
                        RomNotificationListenerService.disabledNotificationListenerService(getApplicationContext());
                    }

                    break;
                }
                case 5014: {
                    // obj is newValue from onGlobalSettingsChange for screen_capture and is cast
                    // to String, so that setting must arrive as a String.
                    String commonCmdInfo = (String) msg.obj;
                    sendCommonCmdToEngine(2, commonCmdInfo);
                    break;
                }
                case 5015: {
                    // Unboxed directly, so obj must be a non-null Integer.
                    int focusId = (Integer) msg.obj;
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", " capture current  focused window is home " + focusId);
                    }
                    sendCommonCmdToEngine(3, Integer.toString(focusId));
                    break;
                }
                case 5016: {
                    ParsedTransfor transfor = (ParsedTransfor) msg.obj;
                    String result = (String) transfor.data;
                    ExRequest exRequest = new ExRequest(transfor.serial, transfor.error);
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR","send launch result to engine " + transfor );
                    }
                    // Layout: ROM id, result string, installState, then mediaType.
                    exRequest.mParcel.writeInt(transfor.romId);
                    exRequest.mParcel.writeString(result);
                    exRequest.mParcel.writeInt(transfor.installState);
                    exRequest.mParcel.writeInt(transfor.mediaType);
                    mRomSessionCtr.send(0, exRequest);
                    break;
                }
                case 5017: {
                    // Cases 5017, 5018, 5020, 5021 and 5025 each send a fixed ROM event (11, 12,
                    // 26, 27 and 37) and take no data from the message.
                    sendRomEventToEngine(11);
                    break;
                }
                case 5018: {
                    sendRomEventToEngine(12);
                    break;
                }
                case 5019: {
                    //屏幕旋转
                    int rotate = (Integer) msg.obj;
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", " rom rotate  " + rotate);
                    }
                    //当前rom屏幕方向
                    sendCommonCmdToEngine(4, Integer.toString(rotate));
                    break;
                }
                case 5020: {
                    sendRomEventToEngine(26);
                    break;
                }
                case 5021: {
                    sendRomEventToEngine(27);
                    break;
                }
                case 5022: {
                    sendInstallQueueResult(msg);
                    break;
                }
                case 5023: {
                    ParsedTransfor result = (ParsedTransfor) msg.obj;
                    ExRequest exRequest = new ExRequest(result.serial, result.error);
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR","send start rom intent result to engine " + result );
                    }
                    // Layout: ROM id, then mediaType; no data string.
                    exRequest.mParcel.writeInt(result.romId);
                    exRequest.mParcel.writeInt(result.mediaType);
                    mRomSessionCtr.send(0, exRequest);
                    break;
                }
                //第二种宽高对比
                case 5024: {
                    //获取当前的rom宽高比，dw，dh，dr，wr(dw=1080|dh=1920|dr=0|wr=0)
                    //屏幕旋转
                    int rotate = (Integer) msg.obj;
                    // Four values in dw, dh, dr, wr order are used as given; null or any other
                    // length puts -100 in all four fields. Example: {1080, 1920, 0, 0} with
                    // rotation 1 gives dw=1080|dh=1920|dr=0|wr=0|capr=1.
                    int[] orientationEventHandle = mOrientationEventHandler.getWindowInfo();
                    StringBuilder builder = new StringBuilder();
                    if (orientationEventHandle != null && orientationEventHandle.length == 4) {
                        builder.append("dw=").append(orientationEventHandle[0]).append("|");
                        builder.append("dh=").append(orientationEventHandle[1]).append("|");
                        builder.append("dr=").append(orientationEventHandle[2]).append("|");
                        builder.append("wr=").append(orientationEventHandle[3]).append("|");
                        builder.append("capr=").append(rotate);
                    } else {
                        builder.append("dw=").append(-100).append("|");
                        builder.append("dh=").append(-100).append("|");
                        builder.append("dr=").append(-100).append("|");
                        builder.append("wr=").append(-100).append("|");
                        builder.append("capr=").append(rotate);
                    }

                    if (ExConstants.DEBUG_LOG) {
                        Log.d("exvmosR", rotate + " rotateWIn rom rotate more:" + builder.toString());
                    }

                    //当前rom屏幕方向
                    sendCommonCmdToEngine(5, builder.toString());
                    break;
                }
                case 5025: {
                    sendRomEventToEngine(37);
                    break;
                }

            }
            // Returning true marks every message as handled, unknown codes included, so the
            // Handler's own handleMessage is never reached.
            return true;
        }

    };

    /**
     * Request 18 carries the ROM id and an ArgsParcel of -1 and the copied text; within this class
     * only sendClipedTextViaSocket calls it, and only after its property check.
     */
    private void sendClipCopyCutToEngine(String text) {
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", "sendClipCopyCut text " + text);
        }
        ArgsParcel parcel = new ArgsParcel(-1, text);
        ExRequest exRequest = new ExRequest(18);
        exRequest.mParcel.writeInt(mRomId);
        exRequest.mParcel.writeParcelable(parcel, 0);
        mRomSessionCtr.send(0, exRequest);
    }

    /**
     * Every common command goes out as request 20: ROM id, then ArgsParcel(cmd, info). The
     * commands used here are 2 for screen_capture, 3 for the focused window id, 4 for rotation and
     * 5 for the window summary.
     */
    private void sendCommonCmdToEngine(int cmd, String cmdInfo) {
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", cmd + " type sendCommonCmdToEngine text " + cmdInfo);
        }
        ArgsParcel parcel = new ArgsParcel(cmd, cmdInfo);
        ExRequest request = new ExRequest(20);
        request.mParcel.writeInt(mRomId);
        request.mParcel.writeParcelable(parcel, 0);
        mRomSessionCtr.send(0, request);
    }

    /**
     * Every event gets the same payload, code 0 and the text file. Unlike the other senders, this
     * one passes mRomId rather than 0 as the first argument to send.
     */
    private void sendRomEventToEngine(int resp) {
        ArgsParcel parcel = new ArgsParcel(0, "file");
        ExRequest exRequest = new ExRequest(resp);
        exRequest.mParcel.writeInt(mRomId);
        exRequest.mParcel.writeParcelable(parcel, 0);
        mRomSessionCtr.send(mRomId, exRequest);
    }

    private void sendInstallQueueResult(Message msg) {
        ParsedTransfor parsedTransfor = (ParsedTransfor) msg.obj;

        // Same layout as case 5003: ROM id, list, then likeCondition.
        String likeCondition = parsedTransfor.likeCondition;
        ExRequest exRequest = new ExRequest(parsedTransfor.serial, parsedTransfor.error);
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", parsedTransfor.romId + "..." + msg.arg1 + " sendInstallQueueResult.data " + parsedTransfor.data + " condition " + likeCondition);
        }
        exRequest.mParcel.writeInt(parsedTransfor.romId);
        exRequest.mParcel.writeList((List) parsedTransfor.data);
        exRequest.mParcel.writeString(likeCondition);
        mRomSessionCtr.send(0, exRequest);
    }

    /**
     * Rewrites the string by event code. Code 1 gives pkg=<name>|n=<label>, code 2 gives
     * pkg=<name>, and codes 3, 4, 13 and 14 keep the string and append |n=<label> found through
     * its pkg= part. Any other code returns regExp unchanged. Example: code 1 with com.a.b gives
     * pkg=com.a.b|n=<label>, or n=null when the package is not found.
     */
    private String reConstructEvent(String regExp, int rawEvent) {
        String wrappedString = regExp;
        switch (rawEvent) {
            case 1: {
                wrappedString = "pkg=" + wrappedString + "|n=" + getAppName(wrappedString);
                break;
            }
            case 2: {
                wrappedString = "pkg=" + wrappedString;
                break;
            }
            case 3:
            case 4:
            case 13:
            case 14: {
                String appName = parseRegExp(wrappedString);
                wrappedString = new StringBuilder(wrappedString).append("|n=").append(appName).toString();
                break;
            }

        }
        return wrappedString;
    }

    /**
     * 从事件串中解析出包名，并返回对应的app名称
     */
    private String parseRegExp(String regExp) {
        // Splits on a literal |, escaped because split takes a regex, and the last piece that
        // starts with pkg= wins. With null input or no pkg= piece, getAppName receives null and
        // returns null.
        String wapPackage = null;
        String regx = "\\|";
        if (regExp != null) {
            String[] value = regExp.split(regx);
            for (String v : value) {
                if (v.startsWith("pkg=")) {
                    wapPackage = v.replace("pkg=", "");
                }
                if (v.startsWith("p=")) {
                    String pid = v.replace("p=", "");
                }
                if (v.startsWith("r=")) {
                    String uid = v.replace("r=", "");
                }
            }
        }
        return getAppName(wapPackage);
    }

    /**
     * 通过包名获取app名称
     */
    public String getAppName(String packageName) {
        try {
            PackageManager packageManager = getPackageManager();
            // Any exception, such as an unknown package, is printed and ends in a null return,
            // which callers concatenate as the text null.
            CharSequence label = packageManager.getApplicationInfo(packageName, 0).loadLabel(packageManager);
            String appLabel = null;
            if (label != null) {
                appLabel = label.toString();
            } else {
                // A null label falls back to the package name itself.
                appLabel = packageName;
            }
            return appLabel;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 执行一个单独的任务
     */
    public void execute(Runnable runnable) {
        // The pool's queue is unbounded, so tasks wait rather than being rejected while it runs.
        // Before onCreate the field is null, and after onDestroy the shut-down pool rejects new
        // tasks with RejectedExecutionException.
        threadPoolExecutor.execute(runnable);
    }

    public void notifyAllListener(int i, List list) {
    }

    public abstract void processInMainThread(Message msg);

    /**
     * Called by DataProcessor on its own thread, not on RomMainThread; to run code on the handler
     * thread, post through submitExcutorsResultToLooper.
     */
    public abstract void processParsedMsgInWorkThread(Object ob);


    public class DataProcessor implements Runnable {

        @Override
        public void run() {

            // take() blocks while the queue is empty; the interrupt from onDestroy raises
            // InterruptedException and returns. An unchecked exception thrown by the hook is not
            // caught and ends the thread.
            for (; ; ) {
                try {
                    Object ob = mReponseQueue.take();
                    if (ob != null) {
                        if (ExConstants.DEBUG_LOG) {
                            LogUtil.d("exvmosR", "client DataProcessor reuslt " + ob);
                        }
                        processParsedMsgInWorkThread(ob);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }

    public void submitExcutorsResultToLooper(Object ob) {
        //分配到主线程去执行逻辑
        if (mMainHandler != null) {
            if (ExConstants.DEBUG_LOG) {
                LogUtil.d("exvmosR", "client DataProcessor reuslt3 " + ob);
            }
            // obj must be a boxed Integer holding a what code, such as 5007, which is posted with
            // no payload. Before onCreate creates the handler the code is dropped.
            int type = (int) ob;
            mMainHandler.sendEmptyMessage(type);
        }
    }

    /**
     * 注册watch
     *
     */
    public void registerTraceReceiver() {
        IntentFilter packMf = new IntentFilter();
        packMf.addAction(Intent.ACTION_PACKAGE_ADDED);
        packMf.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package add and remove broadcasts carry package: URIs, so the filter needs this scheme
        // or nothing matches.
        packMf.addDataScheme("package");
        mTraceReceiver = new InstallBroadcastReceiver();
        registerReceiver(mTraceReceiver, packMf);
    }

    public void registerRomTraceReceiver() {
        IntentFilter packMf = new IntentFilter();
        packMf.addAction("com.galtator.pro.ACTION_TRACE_ROM");
        mRomTraceReceiver = new InstallBroadcastReceiver();
        registerReceiver(mRomTraceReceiver, packMf);
    }

    public void registerRomHotseatReceiver() {
        IntentFilter hotseatFilter = new IntentFilter();
        hotseatFilter.addAction("com.galtator.exscocket.ACTION_LAUNCH_HOTSEAT");
        mRomHotSeatReceiver = new InstallBroadcastReceiver();
        registerReceiver(mRomHotSeatReceiver, hotseatFilter);
    }

    public void registerRomPermissionReceiver() {
        IntentFilter hotseatFilter = new IntentFilter();
        hotseatFilter.addAction("com.galtator.romex.ACTION_REQUEST_PERMISSION");
        mPermissionReceiver = new InstallBroadcastReceiver();
        registerReceiver(mPermissionReceiver, hotseatFilter);
    }

    public void registerRomPackageDetectReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.galtator.romex.ACTION_PACKAGE_DETECT");
        mRomPackageDetectReceiver = new InstallBroadcastReceiver();
        registerReceiver(mRomPackageDetectReceiver, filter);
    }

    public void registerRomAudioReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.galtator.romex.ACTION_AUDIO_SPEAKON");
        filter.addAction("com.galtator.romex.ACTION_AUDIO_MODE");
        filter.addAction("com.galtator.romex.ACTION_AUDIO_REQ_FOCUS");
        filter.addAction("com.galtator.romex.ACTION_AUDIO_ABAND_FOCUS");
        // One receiver takes all four audio actions; onReceive tells them apart by action.
        mRomSpeakerOnReceiver = new InstallBroadcastReceiver();
        registerReceiver(mRomSpeakerOnReceiver, filter);
    }

    private void unregisterRomAudioReceiver() {
        // Each unregister skips a receiver that was never created, so onDestroy can call all of
        // them unconditionally.
        if (mRomSpeakerOnReceiver != null) {
            unregisterReceiver(mRomSpeakerOnReceiver);
        }
    }

    private void unregisterRomPackageDetectReceiver() {
        if (mRomPackageDetectReceiver != null) {
            unregisterReceiver(mRomPackageDetectReceiver);
        }
    }


    private void unregisterRomHotseatReceiver() {
        if (mRomHotSeatReceiver != null) {
            unregisterReceiver(mRomHotSeatReceiver);
        }
    }

    private void unregisterRomPermissionReceiver() {
        if (mPermissionReceiver != null) {
            unregisterReceiver(mPermissionReceiver);
        }
    }

    /**
     * 注销监听
     */
    private void unregisterRomTraceReceiver() {
        if (mRomTraceReceiver != null) {
            unregisterReceiver(mRomTraceReceiver);
        }
    }

    private void unregisterTraceReceiver() {
        if (mTraceReceiver != null) {
            unregisterReceiver(mTraceReceiver);
        }
    }

    @Override
    public void onCreate() {

        super.onCreate();
        LogUtil.d("exvmosR", "lchTraceLog start  proc service create");
        //注册应用安装卸载
        registerTraceReceiver();
        registerRomTraceReceiver();
        registerRomHotseatReceiver();
        registerRomPackageDetectReceiver();
        registerRomAudioReceiver();
        registerRomPermissionReceiver();
        //vmos安装
        VmosApksInstaller.getInstance().registerInstallReceiver(getApplicationContext(), this);
        //开启settings，global的监听
        mGlobalContentObserver = new GlobalContentObserver(getApplicationContext());
        mGlobalContentObserver.setmGlobalListener(this);
        mGlobalContentObserver.startGlobalListening();

        mOrientationEventHandler = new OrientationEventHandler(getApplicationContext());
        mOrientationEventHandler.setmWindowRotationChangeListener(this);
        mOrientationEventHandler.watchRotationReflect();

        mVolumeObserver = new VolumeObserver(getApplicationContext());
        mVolumeObserver.setOnVolumeMuteListener(this);
        mVolumeObserver.startListeningMuteChange();

        ExPackageInstaller.getInstance().initInstaller(getApplicationContext());
        ExPackageInstaller.getInstance().registerOnInstallListener(this);


        //添加线程池
        int core = Runtime.getRuntime().availableProcessors();
        // Core and maximum sizes are both twice the CPU count, for example 8 threads on 4 cores.
        // Because the sizes are equal and core timeout is off, the 60 ms keep-alive never shrinks
        // the pool.
        threadPoolExecutor = new ThreadPoolExecutor(
                core * 2,
                core * 2,
                60,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque<Runnable>());
        mMainThread = new HandlerThread("RomMainThread");
        mMainThread.start();

        // The handler exists only from here on. onMuteChange and onGlobalSettingsChange check it
        // for null in case their callbacks arrive before this point.
        mMainHandler = new Handler(mMainThread.getLooper(), mMainCallback);
        // Read through reflection; the default is 1 when the property is missing or cannot be
        // read.
        String romIDstr = getSystemProperty("rf.bnum", "1");
        //rom id 按十六进制解析
        if (romIDstr.startsWith("0x")) {
            // Example: 0x1A and 1A both give 26, and 12 gives 18, because the value is always read
            // in base 16. A value that is not hex makes parseInt throw NumberFormatException out
            // of onCreate.
            String parsedStr = romIDstr.substring(2, romIDstr.length());
            mRomId = Integer.parseInt(parsedStr, 16);
        } else {
            mRomId = Integer.parseInt(romIDstr, 16);
        }
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", mRomId + " romIDstr " + romIDstr);
        }

        // Needs mRomId already parsed, and receives the queue that DataProcessor drains.
        mRomSessionCtr = new RomSessionCtr(mReponseQueue, mRomId);

        //单开一个线程处理数据结果逻辑
        mDataProcessorThread = new Thread(new DataProcessor());
        mDataProcessorThread.start();

        // Created after mMainHandler because that handler is passed to it.
        mVmosCliper = new VmosCliper(getApplicationContext(), mMainHandler);
        mVmosCliper.setmOnClipCapture(this);
        mVmosCliper.addPrimaryClipChangedListener();

        //监听通知栏
        mMainHandler.sendEmptyMessage(5013);
    }

    private void initNotificationListener() {
        // Access is granted only when the listener is not yet enabled; the toggle runs in both
        // cases.
        if (!RomNotificationListenerService.isNotificationListenersEnabled(getApplicationContext())) {
            RomNotificationListenerService.grantNotificationListenerAccess(getApplicationContext(), this.getPackageName(), RomNotificationListenerService.class.getName());
        }
        RomNotificationListenerService.toggleNotificationListenerService(getApplicationContext());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", " initNotificationListener onCreate ");
        }
    }

    /**
     * 有参请求
     */
    public void sendReqWithArgs(int serial, int type, ArgsParcel args) {
        // No ROM id is written; the caller's ArgsParcel is the whole payload.
        ExRequest request = new ExRequest(type);
        request.mParcel.writeParcelable(args, 0);
        mRomSessionCtr.send(serial, request);
    }

    /**
     * 发送心跳，返回本次请求的序号
     */
    public int sendHeartBeat(int type) {
        // Request 8 carries the ROM id. The type argument goes to send as its serial, and case
        // 5008 passes 0. The returned mSerial is what 5008 tracks for the next retry.
        ExRequest exRequest = new ExRequest(8);
        exRequest.mParcel.writeInt(mRomId);
        mRomSessionCtr.send(type, exRequest);
        return exRequest.mSerial;
    }

    public void sendACK(int sioId, int curdId) {
        mRomSessionCtr.sendACK(sioId, curdId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        // Listeners and receivers are stopped first; afterwards quit() drops any messages still
        // pending on RomMainThread, including a scheduled 5008.
        mOrientationEventHandler.removeRotationWatcherReflect();
        mGlobalContentObserver.stopGlobalListening();
        mVolumeObserver.stopListeningMuteChange();
        mVmosCliper.removePrimaryClipChangedListener();
        unregisterTraceReceiver();
        unregisterRomTraceReceiver();
        unregisterRomHotseatReceiver();
        unregisterRomPackageDetectReceiver();
        unregisterRomAudioReceiver();
        unregisterRomPermissionReceiver();
        VmosApksInstaller.getInstance().unregisterInstallReceiver(getApplicationContext(), this);
        mMainThread.quit();
        // The interrupt ends DataProcessor through InterruptedException in take(). shutdown() lets
        // queued pool tasks finish but accepts no new ones.
        mDataProcessorThread.interrupt();
        threadPoolExecutor.shutdown();
        super.onDestroy();
    }

    public void handleStartPingTimer() {
        // Drops any earlier timer and wake lock so only one of each exists. It then holds a new
        // partial wake lock for at most 5 s, the same span as the first heartbeat delay.
        cleanup();

        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        mPartialWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, ExRomService.class.getSimpleName());
        mPartialWakeLock.acquire(5000L);
        //开始心跳
        startHeartBeatTimer(0);
    }


    private void traceEvent(int event, String regExp) {
        // Request 15: ROM id, then ArgsParcel(event code, string from reConstructEvent).
        ArgsParcel parcel = new ArgsParcel(event, regExp);
        ExRequest exRequest = new ExRequest(15);
        exRequest.mParcel.writeInt(mRomId);
        exRequest.mParcel.writeParcelable(parcel, 0);
        mRomSessionCtr.send(0, exRequest);
    }

    private void cancelHeartBeatTimer() {
        // Removes every pending 5008 whatever its serial.
        mMainHandler.removeMessages(5008);
    }

    /**
     * 重启心跳
     */
    private void startHeartBeatTimer(int serial) {
        // Cancelling first keeps at most one 5008 pending; arg1 carries the serial that 5008
        // checks after 5 s.
        cancelHeartBeatTimer();
        Message message = Message.obtain();
        message.what = 5008;
        message.arg1 = serial;
        mMainHandler.sendMessageDelayed(message, 5000L);
    }


    private void cleanup() {
        cancelHeartBeatTimer();
        if (mPartialWakeLock != null) {
            // acquire(5000L) can lapse on its own and release() throws on a lock that is no longer
            // held, so isHeld is checked first.
            if (mPartialWakeLock.isHeld()) {
                mPartialWakeLock.release();
            }
            mPartialWakeLock = null;
        }
    }

    public static int getInt(String key, int defaultInt) {
        int result = defaultInt;
        try {
            // Reflection on the hidden android.os.SystemProperties class; any failure, including a
            // missing class or method, returns defaultInt.
            Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
            Method get = SystemProperties.getMethod("getInt", String.class, int.class);
            get.setAccessible(true);
            Object resultObj = get.invoke(null, key, defaultInt);
            result = (Integer) resultObj;
        } catch (Exception e) {
            if (ExConstants.DEBUG_LOG) {
                LogUtil.e("exvmosR", "get error() " + e);
            }
        }
        return result;
    }

    public static String getSystemProperty(String key, String defaultString) {
        String result = defaultString;
        try {
            Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
            Method getString = SystemProperties.getMethod("get", String.class, String.class);
            // get is static, so the receiver argument is ignored; exceptions are swallowed and the
            // default is returned.
            result = (String) getString.invoke(SystemProperties, key, defaultString);
        } catch (Exception ex) {

        }
        return result;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleLauncherIntent(intent);
        // START_STICKY lets the system restart the service after it is killed, possibly with a
        // null intent, which handleLauncherIntent returns on.
        return START_STICKY;
    }

    private void handleLauncherIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", "> handleLauncherIntent >"  + intent);
        }
        // Actions map to what codes and then to ROM events: TOOL_WIDGET_CLICK to 5020 (26),
        // FILE_TRANS_CLICK to 5017 (11), VMSETTING_CLICK to 5018 (12), TUTORIAL_CLICK to 5021 (27)
        // and IMPORT_CLICK to 5025 (37). Other actions are ignored.
        if ("com.galtator.exsocket.rom.TOOL_WIDGET_CLICK".equals(intent.getAction())) {
            Message message = mMainHandler.obtainMessage(5020);
            message.obj = "launch file";
            message.sendToTarget();
        } else if ("com.galtator.exsocket.rom.FILE_TRANS_CLICK".equals(intent.getAction())) {
            Message message = mMainHandler.obtainMessage(5017);
            message.obj = "launch file";
            message.sendToTarget();
        } else if ("com.galtator.exsocket.rom.VMSETTING_CLICK".equals(intent.getAction())) {
            Message message = mMainHandler.obtainMessage(5018);
            message.obj = "launch setting";
            message.sendToTarget();
            //开启log
            enableLog();

        }else if ("com.galtator.exsocket.rom.TUTORIAL_CLICK".equals(intent.getAction())) {
            Message message = mMainHandler.obtainMessage(5021);
            message.obj = "launch tutorial";
            message.sendToTarget();
        }else if ("com.galtator.exsocket.rom.IMPORT_CLICK".equals(intent.getAction())) {
            Message message = mMainHandler.obtainMessage(5025);
            message.obj = "launch import";
            message.sendToTarget();
        }
    }

    private void enableLog() {
        // The file check runs only while logging is off, so once logging is enabled it is not
        // repeated. An exception from the date format or file check is printed and leaves logging
        // off.
        if (!ExConstants.DEBUG_LOG) {
            String currentTime = null;
            try {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
                currentTime = dateFormat.format(new Date());
                File file = new File("sdcard/hnxsvm" + currentTime);
                if (file.exists()) {
                    Log.d("hnxsvm", "romex debug enable");
                    ExConstants.DEBUG_LOG = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onApkInstallStart(String packageName) {
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", "onApkInstallStart " + packageName);
        }
        String apkReusltDetail = packageName + "|" + "start";

        // The start notice uses code -1000 in the same request 7 as the result, so only that code
        // separates the two. Uninstall uses -1001 in request 14 the same way.
        ArgsParcel parcel = new ArgsParcel(-1000, packageName);
        ExRequest exRequest = new ExRequest(7);
        exRequest.mParcel.writeInt(mRomId);
        exRequest.mParcel.writeParcelable(parcel, 0);
        mRomSessionCtr.send(0, exRequest);
    }

    @Override
    public void onApkInstallResult(int resultCode, String packageName) {
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", "onApkInstallResult " + packageName + " returnCode " + resultCode);
        }
        String apkReusltDetail = packageName + "|" + resultCode;
        // The result code and package go out in the same request 7 layout as the start notice.
        ArgsParcel parcel = new ArgsParcel(resultCode, packageName);
        ExRequest exRequest = new ExRequest(7);
        exRequest.mParcel.writeInt(mRomId);
        exRequest.mParcel.writeParcelable(parcel, 0);
        mRomSessionCtr.send(0, exRequest);
    }

    @Override
    public void onApkUnInstallStart(String packageName) {
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", "onApkUnInstallStart " + packageName);
        }
        ArgsParcel parcel = new ArgsParcel(-1001, packageName);
        ExRequest exRequest = new ExRequest(14);
        exRequest.mParcel.writeInt(mRomId);
        exRequest.mParcel.writeParcelable(parcel, 0);
        mRomSessionCtr.send(0, exRequest);
    }

    @Override
    public void onApkUnInstallResult(int resultCode, String packageName) {
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", "onApkUnInstallResult " + packageName + " returnCode " + resultCode);
        }
        // Same request 14 layout as the uninstall start notice, with the real result code.
        ArgsParcel parcel = new ArgsParcel(resultCode, packageName);
        ExRequest exRequest = new ExRequest(14);
        exRequest.mParcel.writeInt(mRomId);
        exRequest.mParcel.writeParcelable(parcel, 0);
        mRomSessionCtr.send(0, exRequest);
    }

    @Override
    public void sendClipedTextViaSocket(String clipedText) {
        // Checked on every clip with default 1, the same property and default as case 5011, so
        // clipboard sync in both directions follows one setting.
        boolean allow = getInt("persist.clip.enable", 1) > 0;
        if (allow) {
            sendClipCopyCutToEngine(clipedText);
        } else {
            if (ExConstants.DEBUG_LOG) {
                LogUtil.d("exvmosR", "clip is disable ");
            }
        }

    }

    @Override
    public void onGlobalSettingsChange(String key, Object newValue) {

        // Changes reported before onCreate creates the handler are dropped; only screen_capture is
        // forwarded, as 5014.
        if (mMainHandler != null) {
            if ("screen_capture".equals(key)) {
                Message message = mMainHandler.obtainMessage(5014);
                message.obj = newValue;
                message.sendToTarget();
            } else if ("back_key_event".equals(key)) {
                //返回键事件暂不处理
            }
        }
    }

    @Override
    public void onMuteChange(boolean atMute) {

        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", "onMuteChange service " + atMute);
        }
        if (mMainHandler != null) {
            // Posted rather than sent here, so the request for 5012 is built on RomMainThread.
            Message message = mMainHandler.obtainMessage(5012);
            message.obj = atMute;
            message.sendToTarget();
        }
    }
}
