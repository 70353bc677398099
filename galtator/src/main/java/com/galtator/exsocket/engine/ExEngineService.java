/*
 * Runs the engine side of a bound Android service around a single HandlerThread looper. The
 * looper's handler is given to the session controller and the notification window, and
 * onStartCommand also posts to it. Each coded message becomes an acknowledgement sent back to a
 * rom session, a listener notification, a clipboard copy or a broadcast. Client processes reach
 * the service through the IEnginService binder, which forwards commands and queries to
 * EnginSessionCtr and keeps per-rom callback registrations in allProcsCallbacks. notifyAllListener
 * is the shared path that fans results out to those callbacks. onCreate must build the handler
 * before the objects that receive it.
 */
package com.galtator.exsocket.engine;

import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.Log;

import com.galtator.exsocket.ArgsParcel;
import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.IEnginService;
import com.galtator.exsocket.IEngineDataCallback;
import com.galtator.exsocket.ResultParcel;
import com.galtator.exsocket.protocol.ParsedTransfor;
import com.galtator.exsocket.utils.LogUtil;
import com.galtator.exsocket.view.NotificationWindow;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExEngineService extends Service {
    /**
     * Fixed-size pool created in onCreate and shut down in onDestroy; other code reaches it only
     * through execute.
     */
    private ExecutorService concurrencyExecutor;
    /**
     * Handler on mMainThread with mMainCallback; it stays null until onCreate runs, which is why
     * callers below check it.
     */
    private Handler mMainHandler;
    private HandlerThread mMainThread;
    /**
     * Session controller that owns the socket sessions per rom; every acknowledgement, forwarded
     * event and query in this service goes through it.
     */
    private EnginSessionCtr mEnginSessionCtr;
    /**
     * Directory under the app's data dir, ending in a slash, that is handed to the session
     * controller before startSession.
     */
    private String mSocketDir;
    private NotificationWindow mNotificationWindow;
    private int mRomId;

    @Override
    public void onCreate() {
        super.onCreate();
        if (ExConstants.DEBUG_LOG) LogUtil.d("exvmoseng", "onCreate.");
        // Core and maximum size are equal, so the pool is fixed: on a 4-core device it holds 8
        // threads.
        int coreSize = Runtime.getRuntime().availableProcessors();
        int maxPoolSize = coreSize * 2;
        // The 60 ms keep-alive has no effect because core threads do not time out by default and
        // there are no extra threads. The unbounded deque means tasks queue up instead of being
        // rejected while the pool is running.
        concurrencyExecutor = new ThreadPoolExecutor(maxPoolSize, maxPoolSize, 60, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque<>());

        // Every message handled by mMainCallback runs on this one thread, so the cases never run
        // concurrently with each other.
        mMainThread = new HandlerThread("EngineMainThread");
        mMainThread.start();
        // Passing mMainCallback means it consumes every message, because it returns true, so
        // Handler.handleMessage is never reached.
        mMainHandler = new Handler(mMainThread.getLooper(), mMainCallback);

        // For a data dir of /data/data/pkg this yields /data/data/pkg/osimg/socket/.
        mSocketDir = getApplicationContext().getApplicationInfo().dataDir + "/osimg/socket/";

        // The handler must exist before this line, because the controller and the notification
        // window below both keep it.
        mEnginSessionCtr = new EnginSessionCtr(mMainHandler);
        mEnginSessionCtr.setSocketDir(mSocketDir);
        // The session is started only after the socket directory has been set.
        mEnginSessionCtr.startSession();

        mNotificationWindow = new NotificationWindow(getApplicationContext(), mMainHandler);

    }

    @Override
    public void onDestroy() {
        Log.d("lcheng", "onDestroy----");
        // quitSafely lets messages already due be handled and then stops the looper. Messages
        // posted later are dropped.
        mMainThread.quitSafely();
        // shutdown lets queued tasks finish but refuses new ones, so execute called after this
        // throws RejectedExecutionException.
        concurrencyExecutor.shutdown();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (ExConstants.DEBUG_LOG) LogUtil.d("exvmoseng", "onStartCommand." + intent);
        // The check runs only while debug logging is off, so a second intent changes nothing once
        // the flag is on.
        if (intent != null && "com.galtator.exengine.HNXSVMLOG".equals(intent.getAction()) && !ExConstants.DEBUG_LOG) {
            // debug logging is enabled only when today's marker file exists
            try {
                // The pattern gives eight digits, year then month then day, appended to the marker
                // file name.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                String date = sdf.format(new Date());
                File file = new File("sdcard/hnxsvm" + date);
                if (file.exists()) {
                    Log.d("hnxsvm", "eng debug enable");
                    // DEBUG_LOG is a static flag. Nothing in this file sets it back to false, so
                    // it stays on for the rest of the process.
                    ExConstants.DEBUG_LOG = true;
                }
            } catch (Exception e) {
                // Any failure while checking the file is only printed, and logging stays as it
                // was.
                e.printStackTrace();
            }
        }

        if (intent != null && "com.galtator.exsocket.engine.ACTION_ENGINE_NOTIFICATION".equals(intent.getAction())) {
            // A missing rom extra falls back to rom 0, and a missing key extra leaves keyEvent
            // null. Both are passed through unchanged.
            int romId = intent.getIntExtra("rom", 0);
            String keyEvent = intent.getStringExtra("key");
            // hand the key press over to the engine main thread
            if (mMainHandler != null) {
                // Code 6016 is handled in mMainCallback, which notifies listeners with type 21 and
                // forwards the key to the rom as event 22. Doing the work on the looper keeps it
                // ordered with the other engine messages.
                Message msg = mMainHandler.obtainMessage(6016);
                msg.arg1 = romId;
                msg.obj = keyEvent;
                msg.sendToTarget();
            }

        }
        // With START_NOT_STICKY the system does not recreate the service after killing it unless
        // there are pending start intents.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (ExConstants.DEBUG_LOG) LogUtil.d("exvmoseng", "onStartCommand--." + Thread.currentThread().getName());
        // Every client gets the same binder object, so all clients share one allProcsCallbacks
        // map.
        return mBinder;
    }

    /**
     * Posts the given message code to the engine main looper.
     *
     * @param result message code as an Integer
     */
    public void submitExcutorsResultToLooper(Object result) {
        if (mMainHandler == null)
            return;
        if (ExConstants.DEBUG_LOG) LogUtil.d("exvmoseng", "Engine DataProcessor reuslt3 " + result);
        // The unboxing cast needs an Integer. Any other type throws ClassCastException, and null
        // throws NullPointerException.
        int re = (int) result;
        // The message carries only the code in what; obj, arg1 and arg2 stay empty.
        mMainHandler.sendEmptyMessage(re);
    }

    /**
     * Returns null until onCreate has run.
     */
    public Handler getEngineMainHandler() {
        return mMainHandler;
    }

    /**
     * Notifies all callbacks registered for the rom, without a hint message.
     */
    public void notifyAllListener(int romId, int messageType, int resultCode, List result, int busiData, int cursorType, String callBackRpcDatas) {
        // Delegates with hintmsg set to null, so the ResultParcel built for each callback carries
        // no hint message.
        notifyAllListener(romId, messageType, resultCode, result, busiData, cursorType, callBackRpcDatas, null);
    }

    /**
     * Maps a rom id to a queue of callback lists. Each registration adds its own
     * RemoteCallbackList holding one callback, so a binder registered twice for a rom is notified
     * twice.
     */
    private ConcurrentMap<Integer, ConcurrentLinkedQueue<RemoteCallbackList<IEngineDataCallback>>> allProcsCallbacks = new ConcurrentHashMap<>();

    public void notifyAllListener(int romId, int messageType, int resultCode, List result, int busiData, int cursorType, String callBackRpcDatas, String hintmsg) {
        // Only callbacks registered under this romId are reached. A rom with no registrations is a
        // silent no-op.
        ConcurrentLinkedQueue<RemoteCallbackList<IEngineDataCallback>> queue = allProcsCallbacks.get(romId);
        if (queue != null) {
            for (RemoteCallbackList<IEngineDataCallback> callbackRemoteCallbackList : queue) {
                // RemoteCallbackList does not allow a second beginBroadcast while one is active.
                // Locking the list here and in unregisterEngineDataCallback keeps the two from
                // overlapping on another thread.
                synchronized (callbackRemoteCallbackList) {
                final int len = callbackRemoteCallbackList.beginBroadcast();
                if (ExConstants.DEBUG_LOG)
                    LogUtil.d("exvmoseng", "mEngineDataCallbacks len " + len + "," + messageType + " notifyAllListener>>" + result);
                try {
                    // Each callback gets two calls: onReceiveMessage with the raw list, then
                    // onReceiveResult with a ResultParcel that also holds busiData, cursorType,
                    // the RPC string and the hint.
                    for (int i = 0; i < len; i++) {
                        try {
                            if (ExConstants.DEBUG_LOG)
                                LogUtil.d("java-pub-server", i + " notifyAllListener " + callbackRemoteCallbackList.getBroadcastItem(i).asBinder().hashCode());
                            callbackRemoteCallbackList.getBroadcastItem(i).onReceiveMessage(romId, messageType, resultCode, result);
                            callbackRemoteCallbackList.getBroadcastItem(i).onReceiveResult(new ResultParcel(romId, messageType, resultCode, busiData, cursorType, result, callBackRpcDatas, hintmsg));
                        } catch (RemoteException | RuntimeException ex) {
                        }
                    }
                } finally {
                    // finishBroadcast sits in finally so the list is released even if something
                    // outside the per-item catch throws. Without it, the next beginBroadcast on
                    // this list would fail.
                    callbackRemoteCallbackList.finishBroadcast();
                }
                }
            }
        }
    }

    private Handler.Callback mMainCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Sets the priority of the looper thread itself on every message, so the lowered
            // priority holds for all later work on that thread.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            if (ExConstants.DEBUG_LOG)
                LogUtil.d("exvmoseng", msg.what + " ready to notifyAllListener " + Thread.currentThread().getName());
            switch (msg.what) {
                // Passes response as the message type, error as the result code, data as the list,
                // mediaType as busiData and likeCondition as the RPC string. cursorType is fixed
                // at -1.
                case 6000:
                    ParsedTransfor gmsStatetTransfor = (ParsedTransfor) msg.obj;
                    int installTaskState = gmsStatetTransfor.response;
                    int installError = gmsStatetTransfor.error;
                    if (ExConstants.DEBUG_LOG) LogUtil.d("exvmoseng", gmsStatetTransfor.romId + ">>>>>>" + gmsStatetTransfor.likeCondition + " like " + gmsStatetTransfor);
                    // A ParsedTransfor whose data is not a List throws ClassCastException here, on
                    // the looper thread.
                    notifyAllListener(gmsStatetTransfor.romId, installTaskState, installError, (List) gmsStatetTransfor.data, gmsStatetTransfor.mediaType, -1, gmsStatetTransfor.likeCondition);
                    break;
                case 6003:
                    ParsedTransfor propTransfor = (ParsedTransfor) msg.obj;
                    int propState = propTransfor.response;
                    String propDatas = (String) propTransfor.data;
                    if (ExConstants.DEBUG_LOG)
                        LogUtil.d("exvmoseng", propTransfor.romId + ">>>>>" + msg.what + " ready to notifyAllListener PROPERTY  " + propDatas);

                    break;
                case 6004:
                    // Same mapping as 6000, except that no RPC string is sent.
                    ParsedTransfor inputmonitorTransfor = (ParsedTransfor) msg.obj;
                    int monitorState = inputmonitorTransfor.response;
                    int inputMonitorData = inputmonitorTransfor.error;
                    List inputPojos = (List) inputmonitorTransfor.data;
                    notifyAllListener(inputmonitorTransfor.romId, monitorState, inputMonitorData, inputPojos, inputmonitorTransfor.mediaType, -1, null);
                    break;

                case 6017:
                    // data is read as a String and sent as the RPC string, with installState as
                    // cursorType and a null list.
                    ParsedTransfor transTransfor = (ParsedTransfor) msg.obj;
                    int transFlag = transTransfor.response;
                    int state = transTransfor.error;
                    if (ExConstants.DEBUG_LOG) LogUtil.d("exvmoseng", "engine launch app event " + transTransfor);
                    notifyAllListener(transTransfor.romId, transFlag, state, null, transTransfor.mediaType, transTransfor.installState, (String) transTransfor.data);
                    break;
                case 6019:
                    receiveInstallQueueState(msg);
                    break;
                case 6002:
                    ParsedTransfor installApkTransfor = (ParsedTransfor) msg.obj;
                    // Many ack-style cases below follow the same order: acknowledge the rom with
                    // an ExResponse built from the request's serial and error, then notify
                    // listeners using the request code as the message type.
                    int romId = installApkTransfor.romId;
                    ExResponse exResponse = new ExResponse(installApkTransfor.serial, installApkTransfor.error);
                    ArgsParcel recResult = (ArgsParcel) installApkTransfor.data;
                    mEnginSessionCtr.send(romId, exResponse);
                    // mNum becomes cursorType and mDesc the RPC string. This is the only case that
                    // also passes the request's message as the hint.
                    int installState = recResult.mNum;
                    String callBackRpcDatas = recResult.mDesc;
                    if (ExConstants.DEBUG_LOG)
                        LogUtil.d("exvmoseng", romId + " result------" + callBackRpcDatas + ">>>>" + installApkTransfor);
                    notifyAllListener(romId, installApkTransfor.request, 0, null, -1, installState, callBackRpcDatas, installApkTransfor.message);
                    if (ExConstants.DEBUG_LOG)
                        LogUtil.d("exvmoseng", recResult.mDesc + " ok " + msg.what + " ready to notifyAllListener intall status " + installApkTransfor);
                    break;
                case 6001:
                    ParsedTransfor queryParsedTransfor = (ParsedTransfor) msg.obj;
                    int queryTaskState = queryParsedTransfor.response;
                    String queryRpcDatas = (String) queryParsedTransfor.data;
                    if (ExConstants.DEBUG_LOG)
                        LogUtil.d("exvmoseng", msg.what + " ready to notifyAllListener intall " + queryRpcDatas);
                    break;
                case 6005:
                    ParsedTransfor scanTransFor = (ParsedTransfor) msg.obj;
                    int scanTaskState = scanTransFor.response;
                    int scanError = scanTransFor.error;
                    List scanRpcDatas = (List) scanTransFor.data;
                    notifyAllListener(scanTransFor.romId, scanTaskState, scanError, scanRpcDatas, scanTransFor.mediaType, -1, null);
                    break;
                case 6010:
                    ParsedTransfor resetpropTransfor = (ParsedTransfor) msg.obj;
                    int resetPropertyTaskState = resetpropTransfor.response;
                    String resetPropertyDatas = (String) resetpropTransfor.data;
                    break;
                case 6008:
                    ParsedTransfor sessionTransfor = (ParsedTransfor) msg.obj;
                    // The acknowledgement is sent before listeners hear about the request, so the
                    // rom side gets its reply first.
                    ExResponse startRomSesponse = new ExResponse(sessionTransfor.serial, sessionTransfor.error);
                    romId = sessionTransfor.romId;
                    mEnginSessionCtr.send(romId, startRomSesponse);
                    notifyAllListener(romId, sessionTransfor.request, 0, null, -1, -1, null);
                    break;
                case 6007:
                    // Unlike the other cases, this message is not a ParsedTransfor: obj holds the
                    // session, arg1 the rom id and arg2 the serial for the ExResponse, whose error
                    // is 0.
                    EngineSession engineSession = (EngineSession) msg.obj;
                    int startRomId = msg.arg1;
                    startRomSesponse = new ExResponse(msg.arg2, 0);
                    if (ExConstants.DEBUG_LOG)
                        LogUtil.d("exvmoseng", "rom sign success ,romId:" + startRomId + ",engineSession:" + engineSession);
                    // The session is cached for startRomId before the acknowledgement is sent and
                    // before listeners are notified with the fixed type 9.
                    mEnginSessionCtr.cacheEngineSession(startRomId, engineSession);
                    mEnginSessionCtr.send(startRomId, startRomSesponse);
                    notifyAllListener(startRomId, 9, 0, null, -1, -1, null);
                    break;
                case 6009:
                    ParsedTransfor startEngineTransfor = (ParsedTransfor) msg.obj;
                    romId = startEngineTransfor.romId;
                    startRomSesponse = new ExResponse(startEngineTransfor.serial, startEngineTransfor.error);
                    mEnginSessionCtr.send(romId, startRomSesponse);
                    notifyAllListener(romId, startEngineTransfor.request, 0, null, -1, -1, null);
                    break;
                case 6011:
                    // Acknowledges first, then passes mNum as cursorType and mDesc as the RPC
                    // string, with a null list.
                    ParsedTransfor launchTransfor = (ParsedTransfor) msg.obj;
                    romId = launchTransfor.romId;
                    exResponse = new ExResponse(launchTransfor.serial, launchTransfor.error);
                    ArgsParcel argsParcel = (ArgsParcel) launchTransfor.data;
                    mEnginSessionCtr.send(romId, exResponse);
                    int launchresponseState = argsParcel.mNum;
                    String launchCallBackRpcDatas = argsParcel.mDesc;
                    notifyAllListener(romId, launchTransfor.request, 0, null, -1, launchresponseState, launchCallBackRpcDatas);
                    break;
                case 6012:
                    // Same order and mapping as 6011; only the debug log differs.
                    ParsedTransfor backeventTransfor = (ParsedTransfor) msg.obj;
                    romId = backeventTransfor.romId;
                    exResponse = new ExResponse(backeventTransfor.serial, backeventTransfor.error);
                    ArgsParcel backeventResult = (ArgsParcel) backeventTransfor.data;
                    mEnginSessionCtr.send(romId, exResponse);
                    int backEventSate = backeventResult.mNum;
                    if (ExConstants.DEBUG_LOG)
                        LogUtil.d("exvmoseng", romId + " trace event " + backeventResult);
                    callBackRpcDatas = backeventResult.mDesc;
                    notifyAllListener(romId, backeventTransfor.request, 0, null, -1, backEventSate, callBackRpcDatas);
                    break;

                case 6013:
                    // Acknowledges the request and copies mDesc to the device clipboard. No
                    // listener is notified for this code.
                    ParsedTransfor copyTxtTransfor = (ParsedTransfor) msg.obj;
                    romId = copyTxtTransfor.romId;
                    exResponse = new ExResponse(copyTxtTransfor.serial, copyTxtTransfor.error);
                    ArgsParcel copyTxtParcel = (ArgsParcel) copyTxtTransfor.data;
                    mEnginSessionCtr.send(romId, exResponse);
                    callBackRpcDatas = copyTxtParcel.mDesc;
                    cloneClipFromRom(callBackRpcDatas);
                    break;
                case 6014:
                    ParsedTransfor volumeMuteTransfor = (ParsedTransfor) msg.obj;
                    romId = volumeMuteTransfor.romId;
                    exResponse = new ExResponse(volumeMuteTransfor.serial, volumeMuteTransfor.error);
                    mEnginSessionCtr.send(romId, exResponse);
                    ArgsParcel volumeParcel = (ArgsParcel) volumeMuteTransfor.data;
                    if (ExConstants.DEBUG_LOG) LogUtil.d("exvmoseng", ",romid:" + romId + " volume mute " + volumeParcel);

                    // "true" or "false"
                    boolean vmute = "true".equals(volumeParcel.mDesc);

                    Intent voumeIntent = new Intent("com.galtator.exsocket.engine.ACTION_VOLUME_MUTE");
                    voumeIntent.putExtra("volume_mute", vmute);
                    // Delivered as a system broadcast, not through the registered callbacks.
                    sendBroadcast(voumeIntent);
                    break;
                case 6015:
                    // The acknowledgement goes out before the sub-event dispatch. mNum selects the
                    // branch in dispatchCommonCmdSubEvent and mDesc is its string value.
                    ParsedTransfor attribTransfor = (ParsedTransfor) msg.obj;
                    exResponse = new ExResponse(attribTransfor.serial, attribTransfor.error);
                    ArgsParcel attribParcel = (ArgsParcel) attribTransfor.data;
                    romId = attribTransfor.romId;
                    mEnginSessionCtr.send(romId, exResponse);
                    String attribName = attribParcel.mDesc;
                    int attribVal = attribParcel.mNum;
                    int attribEvent = attribTransfor.request;
                    dispatchCommonCmdSubEvent(romId, attribEvent, attribVal, attribName);
                    break;
                case 6016:
                    // Posted by onStartCommand with the rom id in arg1 and the key string in obj,
                    // which may be null.
                    romId = msg.arg1;
                    String pressKey = (String) msg.obj;
                    if (ExConstants.DEBUG_LOG)
                        LogUtil.d("exvmoseng", pressKey + " key onStartCommand.rom " + romId);
                    // Listeners hear of the key as type 21 before it is sent on to the rom as
                    // event 22 wrapped in an ArgsParcel.
                    notifyAllListener(romId, 21, 0, null, -1, 0, pressKey);
                    ArgsParcel keyArgsParcel = new ArgsParcel(romId, pressKey);
                    mEnginSessionCtr.dispatchEventToRom(romId, 22, keyArgsParcel);
                    break;
                case 6018:
                    // Same layout as 6016 with arg1 and obj, but it only notifies listeners as
                    // type 24 and sends nothing to the rom.
                    romId = msg.arg1;
                    String keyData = (String) msg.obj;
                    notifyAllListener(romId, 24, 0, null, -1, 0, keyData);
                    break;
                default:
                    // Unknown codes are dropped, but the callback still returns true, so the
                    // message counts as handled.
                    break;
            }
            return true;
        }
    };

    private void cloneClipFromRom(String crpClip) {
        // Runs on the looper thread, not the main thread. The label is fixed and only the text
        // comes from the rom.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("simple text", crpClip));
    }

    /**
     * The number selects the branch and is also sent to listeners as busiData, with the string as
     * the RPC data. Values outside 1 to 5 are dropped without notification.
     */
    private void dispatchCommonCmdSubEvent(int romid, int event, int attrib, String attribVal) {
        switch (attrib) {
            case 1:
                notifyAllListener(romid, event, 0, null, attrib, -1, attribVal);
                break;
            case 2:
                // the rom sends a file name, resolve it under the engine's image directory
                if (hasParentSegment(attribVal)) {
                    if (ExConstants.DEBUG_LOG) LogUtil.d("exvmoseng", "dispatchCommonCmdSubEvent screen capture name rejected " + attribVal);
                    break;
                }
                // No separator is added between the pieces. For romid 10 and "/shot.png" this
                // gives dataDir/osimg/r/ot0a/shot.png. %02x is lowercase hex with a minimum width
                // of two, so romid 300 yields "12c". A null name is appended as the text "null".
                String path = new StringBuilder(getApplicationInfo().dataDir).append("/osimg/r/ot").append(String.format("%02x", romid)).append(attribVal).toString();

                notifyAllListener(romid, event, 0, null, attrib, -1, path);
                if (ExConstants.DEBUG_LOG) LogUtil.d("exvmoseng", "dispatchCommonCmdSubEvent screen capture in engine to copy " + path);
                break;
            case 3:
                if (ExConstants.DEBUG_LOG)
                    LogUtil.d("exvmoseng", "dispatchCommonCmdSubEvent back keyevent launch HOME cmd " + attribVal);
                notifyAllListener(romid, event, 0, null, attrib, -1, attribVal);
                break;
            case 4:
                if (ExConstants.DEBUG_LOG)
                    LogUtil.d("exvmoseng", "dispatchCommonCmdSubEvent ROM rotate cmd " + attribVal);
                notifyAllListener(romid, event, 0, null, attrib, -1, attribVal);
                break;
            case 5: // rotate attrib : attribVal wid*hei
                if (ExConstants.DEBUG_LOG)
                    LogUtil.d("exvmoseng", "lchdis dispatchCommonCmdSubEvent ROM rotate with win wh cmd " + attribVal);
                notifyAllListener(romid, event, 0, null, attrib, -1, attribVal);
                break;
            default:
                break;
        }
    }

    /**
     * Only a segment equal to ".." counts. "a/../b" and "x\..\y" return true, while "..foo" and
     * "a..b" return false.
     */
    private static boolean hasParentSegment(String name) {
        if (name == null) {
            return false;
        }
        // The pattern splits on both forward slashes and backslashes.
        for (String segment : name.split("[/\\\\]")) {
            if ("..".equals(segment)) {
                return true;
            }
        }
        return false;
    }

    private void processEmitEvent(ResultParcel resultPojo) {
        // Only results with response 20 are acted on, and of those only mediaType 1 opens the
        // notification window. Everything else is ignored.
        if (resultPojo.response != 20)
            return;
        int mediaType = resultPojo.mediaType;
        if (mediaType == 1) {
            // Shows the window for the result's rom and apk file, with null as the second
            // argument.
            mNotificationWindow.show(resultPojo.romId, null, resultPojo.mApkFile);
        }
    }

    private final IEnginService.Stub mBinder = new IEnginService.Stub() {
        @Override
        public void dispatchEventToRom(int romId, int event) throws RemoteException {
            // Binder calls run on the binder thread pool, not the engine looper, so the controller
            // is reached from several threads at once.
            mEnginSessionCtr.dispatchEventToRom(romId, event);
        }

        @Override
        public void dispatchEventToRomWithArgs(int romId, int event, ArgsParcel args) throws RemoteException {
            // Event 17 goes through broadcast instead of to romId. The rom id is not passed at
            // all.
            if (event == 17) {
                String desc = args.mDesc;
                mEnginSessionCtr.broadcast(17, args);
            } else {
                mEnginSessionCtr.dispatchEventToRom(romId, event, args);
            }
        }

        @Override
        public void emitEvent(ResultParcel resultParcel) throws RemoteException {
            processEmitEvent(resultParcel);
        }

        @Override
        public void queryRomForReuslt(int romId, int event) throws RemoteException {
            // Event queries without arguments always send the same fixed ArgsParcel.
            ArgsParcel args = new ArgsParcel(12, "my args");
            mEnginSessionCtr.queryRomForReuslt(romId, event, args);
        }

        @Override
        public void queryRomForReusltWithArgs(int romId, int event, ArgsParcel args) throws RemoteException {
            // Only event 6 is inspected. For it, mEvent 3 with mDesc "navibar_visiable" or
            // "key_style" goes through broadWholeProperty, and every other combination, including
            // null args, becomes a normal query for romId.
            if (event == 6 && args != null) {
                String currentDisplayKey = args.mDesc;
                int CurrentEventType = args.mEvent;
                boolean isNavibarEvent = (CurrentEventType == 3) && "navibar_visiable".equals(currentDisplayKey);
                boolean isKeyStlyeEvent = (CurrentEventType == 3) && "key_style".equals(currentDisplayKey);
                if (isNavibarEvent || isKeyStlyeEvent) {
                    mEnginSessionCtr.broadWholeProperty(romId, event, args);
                } else {
                    mEnginSessionCtr.queryRomForReuslt(romId, event, args);
                }
            } else {
                mEnginSessionCtr.queryRomForReuslt(romId, event, args);
            }
        }

        @Override
        public void registerEngineDataCallback(int romId, IEngineDataCallback engineDataCallback) throws RemoteException {
            if (ExConstants.DEBUG_LOG) {
                LogUtil.d("java-pub-server", "registerEngineDataCallback callback asBinder>>" + engineDataCallback.asBinder().hashCode());
            }
            // putIfAbsent settles a race between two first registrations for the same rom. The
            // loser takes the queue that won, so both callbacks end up in one queue.
            ConcurrentLinkedQueue<RemoteCallbackList<IEngineDataCallback>> remoteCallbackListConcurrentLinkedQueue = allProcsCallbacks.get(romId);
            if (remoteCallbackListConcurrentLinkedQueue == null) {
                remoteCallbackListConcurrentLinkedQueue = new ConcurrentLinkedQueue<>();
                ConcurrentLinkedQueue<RemoteCallbackList<IEngineDataCallback>> queue = allProcsCallbacks.putIfAbsent(romId, remoteCallbackListConcurrentLinkedQueue);
                if (queue != null) {
                    remoteCallbackListConcurrentLinkedQueue = queue;
                }
            }

                // Each registration gets a new list, so broadcasting locks and walks lists one by
                // one rather than all callbacks at once.
                RemoteCallbackList<IEngineDataCallback> mEngineDataCallbacks = new RemoteCallbackList<>();
                remoteCallbackListConcurrentLinkedQueue.add(mEngineDataCallbacks);

                // The list is in the queue before the callback is registered. A broadcast in
                // between only sees an empty list.
                mEngineDataCallbacks.register(engineDataCallback);
        }

        @Override
        public void unregisterEngineDataCallback(int romId, IEngineDataCallback engineDataCallback) throws RemoteException {
            // Every list registered under romId is scanned, so all registrations of the same
            // binder for that rom are removed, not just the first.
            ConcurrentLinkedQueue<RemoteCallbackList<IEngineDataCallback>> callbackLists = allProcsCallbacks.get(romId);
            if (callbackLists != null) {
                Iterator<RemoteCallbackList<IEngineDataCallback>> iterator = callbackLists.iterator();
                while (iterator.hasNext()) {
                    RemoteCallbackList<IEngineDataCallback> next = iterator.next();
                    if (next != null) {
                        // Takes the same lock as notifyAllListener so the two never run
                        // beginBroadcast on one list at the same time.
                        synchronized (next) {
                        final int len = next.beginBroadcast();
                        try {
                            for (int i = 0; i < len; i++) {
                                try {
                                    IEngineDataCallback broadcastItem = next.getBroadcastItem(i);
                                    if (ExConstants.DEBUG_LOG)
                                        LogUtil.d("java-pub-server", broadcastItem.asBinder().equals(engineDataCallback.asBinder()) + "-unregisterEngineDataCallback --" + broadcastItem.asBinder().hashCode() + "--" +
                                                "callback.asBinder()--" + engineDataCallback.asBinder().hashCode());
                                    // Matching is by binder identity, since a proxy object passed
                                    // on a later call need not be the same Java instance.
                                    if (broadcastItem.asBinder().equals(engineDataCallback.asBinder())) {
                                        next.unregister(engineDataCallback);
                                        // Removing through the iterator is supported on
                                        // ConcurrentLinkedQueue. The inner loop breaks because
                                        // each list was built around one callback, while the outer
                                        // loop goes on to find further registrations.
                                        iterator.remove();

                                        break;
                                    }
                                } catch (Exception ex) {

                                }
                            }
                        } finally {
                            // Releases the broadcast even after a match and break, so the list is
                            // not left locked for notifyAllListener.
                            next.finishBroadcast();
                        }
                        }
                    }

                }
            }
        }
    };

    /**
     * Builds the same notification as case 6000 for code 6019: response as type, error as code,
     * the data list, mediaType as busiData, cursorType -1 and likeCondition as the RPC string.
     */
    private void receiveInstallQueueState(Message msg) {
        ParsedTransfor gmsStatetTransfor = (ParsedTransfor) msg.obj;
        int installTaskState = gmsStatetTransfor.response;
        int installError = gmsStatetTransfor.error;
        if (ExConstants.DEBUG_LOG)
            LogUtil.d("exvmoseng", gmsStatetTransfor.romId + ">>receiveInstallQueueState>>>>" + gmsStatetTransfor.likeCondition + " like " + gmsStatetTransfor);
        notifyAllListener(gmsStatetTransfor.romId, installTaskState, installError, (List) gmsStatetTransfor.data, gmsStatetTransfor.mediaType, -1, gmsStatetTransfor.likeCondition);
    }

    /**
     * Queues the task on the fixed pool. The task runs off the engine looper, so any engine state
     * it touches needs its own care.
     */
    public void execute(Runnable runnable) {
        concurrencyExecutor.execute(runnable);
    }
}
