/*
 * Receives error reports from VM processes over a local socket and turns them into callbacks. An
 * ErrorSocketReader thread reads bursts of bytes, decodes them as UTF-8 and passes them to
 * dispatchMessage. dispatchMessage recognises app-crash, ANR and native-crash markers and splits
 * the text on "##". It may load a report file from this ROM's data directory, then sends the type
 * code, log, package and rom id to the SocketErrorListener and the ProcedureObserverWrap, each
 * only if it is set. The singleton holds the context, listener and observer that the reader uses.
 * listenVmError submits the listening work to an executor, and close shuts the server socket and
 * any reader.
 */
package com.galtator.api.error;

import android.content.Context;
import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.os.Bundle;
import android.text.TextUtils;

import com.galtator.api.callback.ProcedureObserverWrap;
import com.galtator.api.util.LogUtils;
import com.galtator.api.vm.upgrade.FileUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SocketForError {
    public static final String LOONG_SOCKET_NAME = "LOONG_SOCKET_NAME";
    public SocketErrorListener logLis;
    public Context mContext;
    public ErrorSocketReader mReadMsgThread;
    public static SocketForError instance;
    public LocalServerSocket mServerSocket;
    public int romId;
    public ProcedureObserverWrap socketProcedureObserverWrap;

    /**
     * Lazily creates one shared instance; every call overwrites the stored context, so report
     * files are resolved against the most recent caller's context.
     */
    public static synchronized SocketForError getInstance(Context context) {
        if (null == instance) {
            instance = new SocketForError();
        }
        instance.mContext = context;
        return instance;
    }

    /**
     * Inner (non-static) class, so it reads the enclosing instance's logLis,
     * socketProcedureObserverWrap and mContext each time it dispatches; its own romId shadows the
     * outer field.
     */
    public class ErrorSocketReader extends Thread {
        public final String tag = "SocketForError";
        public static final String APP_CRASH_MARKER = "VMOS_APP_CRASH";
        public static final String APP_NATIVE_CRASH_MARKER = "VMOS_APP_NATIVE_CRASH";
        public static final String APP_ANR_MARKER = "VMOS_APP_ANR";
        public static final String CRASH_ERROR_TYPE = "101";
        public static final String NATIVE_CRASH_ERROR_TYPE = "103";
        public static final String ANR_ERROR_TYPE = "102";
        public LocalSocket socket;
        public int romId;
        public boolean running = true;

        /**
         * The socket's input stream is fetched once here and used by the read loop for the life of
         * the thread.
         */
        public ErrorSocketReader(LocalSocket localSocket, int romId) {
            this.socket = localSocket;
            this.romId = romId;
            try {
                this.inputStream = socket.getInputStream();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public InputStream inputStream;

        /**
         * Clearing the flag alone would not stop a thread blocked in read, so the socket and
         * stream are closed as well; close failures are ignored.
         */
        public void stopReading() {
            running = false;
            try {
                socket.close();
            } catch (IOException ex) {
            }
            try {
                inputStream.close();
            } catch (IOException ex) {
            }
        }

        @Override
        public void run() {
            try {
                while (running) {
                    // Blocks until the first byte of a message arrives; a negative result means
                    // the peer closed the connection.
                    int cmd = inputStream.read();

                    if (cmd < 0) {
                        socket.close();
                        break;
                    } else {
                        try {
                            // The pause lets the rest of a message arrive so that available()
                            // covers it; bytes that arrive after this are read as a separate
                            // message.
                            Thread.sleep(50);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        int cnt = inputStream.available();
                        // The buffer holds the first byte plus whatever is available: if 99 more
                        // bytes are waiting, a 100-byte array is made, with cmd at index 0 and the
                        // read filling from index 1.
                        byte[] payload = new byte[cnt + 1];
                        payload[0] = (byte) cmd;
                        int cntGet = inputStream.read(payload, 1, cnt);
                        if (cntGet < 0) {
                            socket.close();
                            break;
                        } else {
                            String logs = new String(payload, StandardCharsets.UTF_8);
                            dispatchMessage(logs);
                        }
                    }

                }
            } catch (Exception e) {
                // Any exception in the loop, including a read failing after close, ends the thread
                // through the same shutdown path.
                stopReading();
            }
        }

        /**
         * Maps a VM-reported path under dataDir + "/osimg/r/ot" + romId as two lowercase hex
         * digits (romId 10 gives "ot0a"). It returns null unless the canonical result lies
         * strictly inside that base, which rejects "/../x" or a symlink leading outside it.
         */
        private File resolveReportFile(String relPath) {
            File base = new File(mContext.getApplicationInfo().dataDir + "/osimg/r/ot" + String.format("%02x", romId));
            File file = new File(base.getPath() + relPath);
            try {
                String basePath = base.getCanonicalPath();
                String filePath = file.getCanonicalPath();
                if (filePath.startsWith(basePath + File.separator)) {
                    return file;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * The message is built from read bytes and is never null here; each non-empty message is
         * logged before parsing.
         */
        private void dispatchMessage(String message) {
            if (!TextUtils.isEmpty(message)) {
                LogUtils.e(message);
            }
            // Crash format is marker, "##", package, "##", log: "VMOS_APP_CRASH##com.a.b##trace"
            // yields package "com.a.b" and log "trace". Nothing is sent if the second "##" is
            // missing.
            if (message.contains(APP_CRASH_MARKER)) {
                int start = message.indexOf("##") + 2;
                int end = message.indexOf("##", start);
                if (end != -1) {
                    String appPkg = message.substring(start, end);
                    if (logLis != null) {
                        logLis.getLog(CRASH_ERROR_TYPE, message.substring(end + 2), appPkg, romId);
                    }
                    if (socketProcedureObserverWrap != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("errorType", CRASH_ERROR_TYPE);
                        bundle.putString("log", message.substring(end + 2));
                        bundle.putString("appPkg", appPkg);
                        bundle.putInt("romId", romId);
                        socketProcedureObserverWrap.procedureProgressing(0, 0, bundle);
                    }

                }
            } else if (message.contains(APP_ANR_MARKER)) {
                // ANR messages carry three separators: package, a report path and the message.
                // "…##com.a##/t.txt##msg" gives package "com.a", path "/t.txt" and errorMsg "msg".
                int start = message.indexOf("##") + 2;
                int end = message.indexOf("##", start);
                int start2 = end + 2;
                int end2 = message.indexOf("##", start2);
                if (end != -1 && end2 != -1) {
                    String errorMsg = message.substring(end2 + 2);
                    String appPkg = message.substring(start, end);
                    String data = message.substring(start2, end2);
                    // Only a path starting with "/" is resolved as a trace file; any other middle
                    // field is ignored.
                    if (data.startsWith("/")) {
                        File file = resolveReportFile(data);
                        // Trace files of 1 MiB (1048576 bytes) or more are skipped, and the ANR is
                        // still reported without trace content.
                        if (file != null && file.exists() && file.length() < 1048576) {
                            String traceContent = FileUtil.readFileString(file);
                            errorMsg += "\n------------------------------------anr trace content------------------------------------\n" + traceContent;
                        }
                    }
                    if (logLis != null) {
                        logLis.getLog(ANR_ERROR_TYPE, errorMsg, appPkg, romId);
                    }
                    if (socketProcedureObserverWrap != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("errorType", ANR_ERROR_TYPE);
                        bundle.putString("log", errorMsg);
                        bundle.putString("appPkg", appPkg);
                        bundle.putInt("romId", romId);
                        socketProcedureObserverWrap.procedureProgressing(0, 0, bundle);
                    }

                }
            } else if (message.contains(APP_NATIVE_CRASH_MARKER)) {
                // Native crashes carry a single "##" followed by a tombstone path; the package is
                // not in the message and is read from the file instead.
                int start = message.indexOf("##");
                if (start != -1) {
                    start += 2;
                    String appPkg = null;
                    String data = message.substring(start);
                    if (data.startsWith("/")) {
                        File file = resolveReportFile(data);
                        if (file != null && file.exists() && file.length() < 1048576) {
                            String temp = FileUtil.readFileString(file);
                            //正则表达式规则
                            String regex = ">>> ([\\.a-zA-Z0-9_]+)[:\\s]";
                            //编译正则表达式
                            Pattern pattern = Pattern.compile(regex);
                            Matcher matcher;
                            if (temp!=null){
                                matcher = pattern.matcher(temp);
                            }else {
                                // An unreadable tombstone ends dispatch with no report; a missing,
                                // oversized or unmatched file also sends nothing.
                                return;
                            }
                            //查找字符串中是否有匹配正则表达式的字符/字符串
                            if (matcher.find()) {
                                appPkg = matcher.group(1);

                                String traceContent = "------------------------------------tombstone content------------------------------------\n" + temp;
                                if (logLis != null) {
                                    logLis.getLog(NATIVE_CRASH_ERROR_TYPE, traceContent, appPkg, romId);
                                }
                                if (socketProcedureObserverWrap != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("errorType", NATIVE_CRASH_ERROR_TYPE);
                                    bundle.putString("log", traceContent);
                                    bundle.putString("appPkg", appPkg);
                                    bundle.putInt("romId", romId);
                                    socketProcedureObserverWrap.procedureProgressing(0, 0, bundle);
                                }
                            }
                        }
                    }


                }
            }
        }

    }

    /**
     * Closes the server socket first, then stops the current reader; each step is skipped when its
     * field is null.
     */
    public void close() {
        try {
            if (mServerSocket != null) {
                mServerSocket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (null != mReadMsgThread) {
            mReadMsgThread.stopReading();
        }
    }


    /**
     * Stores romId on the singleton, then hands the executor a ProgressMessageCallback built from
     * this instance, the rom id and the executor itself.
     */
    public void listenVmError(final ExecutorService mExecutorService, final int romId) {
        this.romId = romId;
        Runnable r = new ProgressMessageCallback(this, romId, mExecutorService);
        mExecutorService.execute(r);

    }


    /**
     * Read by the reader for each dispatched message; null means nothing is sent through this
     * channel.
     */
    public void setLogLis(SocketErrorListener logLis) {
        this.logLis = logLis;
    }

    /**
     * Each report reaches this observer as procedureProgressing(0, 0, bundle), with keys
     * "errorType", "log", "appPkg" and "romId".
     */
    public void setSocketProcedureObserverWrap(ProcedureObserverWrap socketProcedureObserverWrap) {
        this.socketProcedureObserverWrap = socketProcedureObserverWrap;
    }
}
