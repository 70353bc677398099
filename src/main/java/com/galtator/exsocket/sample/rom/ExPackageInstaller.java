/*
 * Installs and uninstalls APKs by running the `pm` command in child processes, with a `su` shell
 * route, a session-based PackageInstaller route above API 25, a legacy observer route and a
 * reflective `deletePackage` call alongside. Install and uninstall requests go through
 * `executeInstall`/`executeUnInstall` onto a single worker thread, so they run one at a time in
 * submission order. Each queued install stays in the running-task map until its `pm` command
 * returns, which is what `pendingInstallList` reports. Start and result callbacks go to the one
 * registered `OnInstallListener`. `initInstaller` must run before queued work, receiver
 * registration or reflective uninstall, because it creates the executor and stores the context,
 * PackageManager and method handle they use.
 */
package com.galtator.exsocket.sample.rom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.IPackageDeleteObserver;
import android.content.pm.IPackageInstallObserver;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.util.ArrayMap;

import com.galtator.exsocket.protocol.ExFileParcel;
import com.galtator.exsocket.utils.LogUtil;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import static com.galtator.exsocket.ExConstants.DEBUG_LOG;

public class ExPackageInstaller {
    private static final String LOG_TAG = "exvmosR";
    private static final String EXEC_LOG_TAG = "exvmosRexe";
    /**
     * Created lazily by `getInstance` and then reused for every later call.
     */
    private static ExPackageInstaller sInstance = null;
    /**
     * Only one listener is kept, and registering again replaces it; while it is null, every
     * callback site skips reporting.
     */
    private OnInstallListener mInstallListener;
    /**
     * Stays null until `initInstaller` runs, so `executeInstall` and `executeUnInstall` need that
     * call first.
     */
    private ThreadPoolExecutor installExecutorService;
    private PackageInstallerCompat packageInstaller = new PackageInstallerCompat();
    private Context mContext;
    private PackageManager pm;
    private PackageDeleteObserver observerdelete;
    /**
     * Handle to `deletePackage(String, IPackageDeleteObserver, int)` found by reflection; it stays
     * null if the lookup fails.
     */
    private Method uninstallmethod;
    /**
     * Maps package name to APK path for the legacy observer callback; every access here
     * synchronizes on this map because ArrayMap does not lock itself.
     */
    private ArrayMap<String, String> mInstallList = new ArrayMap<>();
    /**
     * Keyed by APK path: `executeInstall` adds an entry and the runner removes it after the result
     * callback, so a second submission of the same path replaces the first entry.
     */
    private ConcurrentHashMap<String, InstallRunner> mRunningTask = new ConcurrentHashMap<>();


    /**
     * Trims, then splits on runs of whitespace, so "  pm  uninstall com.a " becomes the three
     * tokens pm, uninstall, com.a.
     */
    private int execute(String apkFilePath) {
        return execute(apkFilePath.trim().split("\\s+"));
    }

    /**
     * Runs the command without a shell and returns 1 only when standard output, joined without
     * separators, is exactly "Success"; any other output, an I/O error or a timeout gives -1.
     */
    private int execute(String[] command) {
        int status = -1;
        String error = "";
        String result = "";
        Process process = null;
        BufferedReader bufferReader = null;
        BufferedReader bufferReaderErr = null;
        InputStream errstream = null;
        InputStream tempStream = null;
        Timer timer = null;
        try {
            Runtime runtime = Runtime.getRuntime();
            process = runtime.exec(command);
            errstream = process.getErrorStream();
            tempStream = process.getInputStream();
            bufferReader = new BufferedReader(new InputStreamReader(tempStream));
            String line = "";
            if (DEBUG_LOG) {
                LogUtil.d(EXEC_LOG_TAG, "read-------- " + result);
            }
            final InputStream errorInput = errstream;
            final InputStream inputStream = tempStream;
            timer = new Timer();
            // Watchdog: after 90 seconds it closes both output streams, so a `readLine` still
            // blocked on a silent process fails with IOException instead of hanging the worker
            // thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (DEBUG_LOG) {
                        LogUtil.d(EXEC_LOG_TAG, "timeout--------to close ");
                    }
                    try {
                        if (errorInput != null) {
                            errorInput.close();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }, 90000L); // 90 seconds
            // Standard output is drained to end-of-stream before standard error is opened.
            while ((line = bufferReader.readLine()) != null) {
                if (DEBUG_LOG) {
                    LogUtil.d(EXEC_LOG_TAG, "nor-------- " + line);
                }
                // Lines are joined with no separator, so two lines "a" and "b" become "ab" and no
                // longer match "Success".
                result = result + line;
            }
            if (DEBUG_LOG) {
                LogUtil.d(EXEC_LOG_TAG, "result-------- " + result);
            }
            // Standard error is read only after standard output closes, and only to collect text
            // for the log.
            bufferReaderErr = new BufferedReader(new InputStreamReader(errstream));
            while ((line = bufferReaderErr.readLine()) != null) {
                if (DEBUG_LOG) {
                    LogUtil.d(EXEC_LOG_TAG, "err-------- " + line);
                }
                error = error + line;
            }
            if (DEBUG_LOG) {
                LogUtil.d(EXEC_LOG_TAG, "error-------- " + error);
            }
            // Cancelling here stops the watchdog from firing after both reads have already
            // finished.
            timer.cancel();

            if (result.equals("Success")) {
                status = 1;
                if (DEBUG_LOG) {
                    LogUtil.d(EXEC_LOG_TAG, "install: Success");
                }
            } else {
                status = -1;
                if (DEBUG_LOG) {
                    LogUtil.d(EXEC_LOG_TAG, "install: error " + error);
                }
            }
        } catch (IOException e3) {
            // This also catches the IOException raised when the watchdog closes a stream mid-read,
            // and `status` is still -1 at that point.
            e3.printStackTrace();
            if (DEBUG_LOG) {
                LogUtil.d(EXEC_LOG_TAG, "except--------wait too long time ");
            }
            if (timer != null) {
                timer.cancel();
            }
        } finally {
            try {
                if (bufferReader != null) {
                    bufferReader.close();
                }
                if (bufferReaderErr != null) {
                    bufferReaderErr.close();
                }
                if (errstream != null) {
                    errstream.close();
                }
                if (process != null) {
                    process.getOutputStream().close();
                }
            } catch (IOException e) {
            }
            if (process != null) {
                // Destroying the process ends it even if the watchdog cut the reads short.
                process.destroy();
            }
        }
        return status;
    }


    /**
     * Returns the APK path recorded for the package and removes the entry in the same locked step,
     * so one install is matched once; it returns null when the package has no entry.
     */
    private String findAndRemoveIntallPkgFromList(String packageName) {
        String apkPath = null;
        synchronized (mInstallList) {
            if (DEBUG_LOG) {
                LogUtil.d(LOG_TAG, "findAndRemoveIntallPkgFromList " + packageName + " in " + mInstallList);
            }
            apkPath = mInstallList.get(packageName);
            if (apkPath != null) {
                mInstallList.remove(packageName);
            }
        }
        if (DEBUG_LOG) {
            LogUtil.d(LOG_TAG, " find " + packageName + " as  " + apkPath + ",remove from " + mInstallList);
        }
        return apkPath;
    }

    /**
     * Unsynchronized lazy creation: the first caller builds the instance and later callers get the
     * same one.
     */
    public static ExPackageInstaller getInstance() {
        if (sInstance == null) {
            sInstance = new ExPackageInstaller();
        }
        return sInstance;
    }

    /**
     * `-r` replaces an existing install and `-d` allows a version downgrade; the return value is
     * `execute`'s 1 or -1.
     */
    private int install(String apkFilePath) {
        String[] command = new String[]{"/system/bin/pm", "install", "-r", "-d", apkFilePath};
        if (DEBUG_LOG) {
            LogUtil.d(LOG_TAG, "cmd------------- " + Arrays.toString(command));
        }
        return execute(command);
    }

    /**
     * Builds one command string and passes it as the single argument after the shell path; its
     * output is only logged and its result is not returned.
     */
    private void installByPmCmd(String apkPath) {
        String command = "";
        // API 20 and below use the absolute `pm` path without the installer and user options.
        if (Build.VERSION.SDK_INT <= 20) {
            command = "/system/bin/pm install -r -d " + apkPath;
        } else {
            command = "pm install -r -d -i packageName --user 0 " + apkPath;
        }

        if (DEBUG_LOG) {
            LogUtil.d(LOG_TAG, "installByPmCmd " + command);
        }
        String[] cmd = new String[]{
                "/system/bin/sh", command
        };
        try {
            // 2147483647 is Integer.MAX_VALUE, so every output line is kept; a non-zero exit or
            // empty output arrives as an IOException and is only printed.
            List<String> ret = performCommand(cmd, 2147483647);
            for (String line : ret) {
                if (DEBUG_LOG) {
                    LogUtil.d(LOG_TAG, "installByPmCmd line " + line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void installPackage(String apkFilePath) throws IllegalArgumentException, IOException {
        File apkFile = new File(apkFilePath);
        // Converts the path and delegates to the File overload, which throws
        // IllegalArgumentException when the file is missing.
        installPackage(apkFile);
    }

    /**
     * Uses the same "Success" rule as installs, so the result is 1 only when `pm` prints exactly
     * that.
     */
    private int unInstall(String packageName) {
        String[] command = new String[]{"/system/bin/pm", "uninstall", packageName};
        return execute(command);
    }


    public void executeInstall(String path) {
        if (!installExecutorService.isShutdown()) {
            InstallRunner installRunner = new InstallRunner(path);
            // The entry is added before the task is queued, so `pendingInstallList` lists it while
            // it waits as well as while it runs.
            mRunningTask.put(path, installRunner);
            if (DEBUG_LOG)
                LogUtil.d(LOG_TAG, " executeInstall put " + path + " mRunningTask " + mRunningTask);
            // After `shutdown`, requests are dropped silently, with no callback.
            installExecutorService.execute(installRunner);
        }
    }

    public void executeUnInstall(String packageName) {
        if (!installExecutorService.isShutdown()) {
            // Uninstalls share the install queue, so they wait behind earlier installs.
            installExecutorService.execute(new UnInstallRunner(packageName));
        }
    }

    public void initInstaller(Context context) {
        Runtime runtime = Runtime.getRuntime();
        int availableProcessors = runtime.availableProcessors();
        // One core thread, one maximum thread and an unbounded FIFO queue: installs and uninstalls
        // never overlap and are never rejected for capacity.
        installExecutorService = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>());
        mContext = context;
        pm = context.getPackageManager();
        observerdelete = new PackageDeleteObserver();

        try {
            Class[] types = new Class[]{String.class, IPackageDeleteObserver.class, int.class};
            // A NoSuchMethodException is only printed, which leaves `uninstallmethod` null.
            uninstallmethod = pm.getClass().getMethod("deletePackage", types);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }


    public Process openProcess(String[] command) throws IOException {
        // The command array is run directly, without a shell.
        Process process = Runtime.getRuntime().exec(command);
        return process;
    }

    //获取正在执行的队列
    public List<ExFileParcel> pendingInstallList() {
        // Snapshots the queued and running install paths as parcels; the ConcurrentHashMap
        // iterator tolerates concurrent adds and removes, and the order is not defined.
        List<ExFileParcel> list = new ArrayList<>();
        Iterator<InstallRunner> iterator = mRunningTask.values().iterator();
        while (iterator.hasNext()) {
            InstallRunner inssstallRunner = iterator.next();
            ExFileParcel fileParcel = new ExFileParcel(inssstallRunner.mApkFilePath);
            list.add(fileParcel);
            if (DEBUG_LOG) {
                LogUtil.d(LOG_TAG, "pendingInstallList fileParcel " + fileParcel);
            }
        }
        if (DEBUG_LOG) {
            LogUtil.d(LOG_TAG, "pendingInstallList " + list);
        }
        return list;
    }

    /**
     * Collects up to `maxLines` stdout lines, lowercased and trimmed, then waits for exit; a
     * non-zero exit code, empty output or an interrupt all surface as IOException.
     */
    public List<String> performCommand(String[] cmd, int maxLines) throws IOException {
        Process process = null;
        InputStream inputStream = null;
        OutputStream outputStream = null;
        InputStream errorStream = null;
        List<String> commandResult = new ArrayList<String>(20);
        BufferedReader reader = null;

        try {
            process = openProcess(cmd);
            inputStream = process.getInputStream();
            outputStream = process.getOutputStream();
            errorStream = process.getErrorStream();
            reader = new BufferedReader(new InputStreamReader(inputStream));
            // wait for some output...
            String line = reader.readLine();
            int currentLineNumber = 0;
            // Reading stops at end-of-stream or once `maxLines` lines are stored, whichever comes
            // first.
            while ((currentLineNumber < maxLines) && (line != null)) {
                commandResult.add(line.toLowerCase().trim());
                currentLineNumber++;
                line = reader.readLine();
            }
            // Waiting comes after the read loop, so the exit code is checked only once output has
            // been consumed.
            process.waitFor();
            if (process.exitValue() != 0) {
                throw new IOException("Command line returned OS error code '" + process.exitValue() +
                        "' for command " + Arrays.asList(cmd));
            }
            // A zero exit with no stdout lines still counts as failure.
            if (commandResult.size() == 0) {
                throw new IOException("Command line did not return any info " +
                        "for command " + Arrays.asList(cmd));
            }
        } catch (InterruptedException e) {
            // The interrupt is rethrown as IOException, so callers handle a single exception type.
            throw new IOException("Command line threw an InterruptedException '" + e.getMessage() +
                    "' for command " + Arrays.asList(cmd));
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
                if (errorStream != null) {
                    errorStream.close();
                }
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
            }

            if (process != null) {
                process.destroy();
                process = null;
            }
        }
        return commandResult;
    }


    public void registerOnInstallListener(OnInstallListener listener) {
        // Passing null clears the listener.
        mInstallListener = listener;
    }

    public void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a package: URI, and a filter without this data scheme would not
        // match them.
        filter.addDataScheme("package");
        // `mContext` comes from `initInstaller`, and a new receiver instance is registered on each
        // call.
        mContext.registerReceiver(new InstallBroadcastReceiver(), filter);
    }

    /**
     * Feeds `pm install -r` to a `su` shell over stdin, and treats the install as succeeded unless
     * standard error contains "Failure"; the outcome is only logged.
     */
    public void silentInstall(String filePath) {
        Process process = null;
        DataOutputStream os = null;
        boolean result = false;
        BufferedReader reader = null;
        try {
            process = Runtime.getRuntime().exec("su");
            os = new DataOutputStream(process.getOutputStream());
            // quote the path so the root shell treats it as a single argument
            String quotedPath = "'" + String.valueOf(filePath).replace("'", "'\\''") + "'";
            String command = "pm install -r " + quotedPath + "\n";
            os.write(command.getBytes(Charset.forName("utf-8")));
            os.flush();
            // `exit` ends the root shell so that `waitFor` can return.
            os.writeBytes("exit\n");
            os.flush();

            /**
             * 执行命令并且输出结果
             */
            process.waitFor();
            // Standard error is read only after the shell exits.
            reader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            String line = "";
            String resultStr = "";
            while ((line = reader.readLine()) != null) {
                if (DEBUG_LOG) {
                    LogUtil.d(LOG_TAG, "line " + line);
                }
                resultStr += line;
            }
            if (!resultStr.contains("Failure")) {
                result = true;
            }
        } catch (Exception e) {
            if (DEBUG_LOG) {
                LogUtil.d(LOG_TAG, e.getMessage());
            }
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (reader != null) {
                    reader.close();
                }
                if (process != null) {
                    process.getInputStream().close();
                }
            } catch (IOException e) {
                if (DEBUG_LOG) {
                    LogUtil.d(LOG_TAG, e.getMessage());
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        if (DEBUG_LOG) {
            LogUtil.d(LOG_TAG, "result " + result);
        }
    }


    public void uninstallPackage(String packageName) throws IllegalArgumentException,
            IllegalAccessException, InvocationTargetException {
        // Flags are 0, and completion goes to `observerdelete`, whose callback does nothing; this
        // fails if `initInstaller` could not find the method.
        uninstallmethod.invoke(pm, packageName, observerdelete, 0);
    }


    /**
     * Above API 25 it streams the file into the compat installer and maps the session status;
     * otherwise it passes a file URI with a `PackageInstallObserver` that reports through the
     * listener.
     */
    private void installPackage(final File apkFile) throws IllegalArgumentException, IOException {
        if (!apkFile.exists()) {
            throw new IllegalArgumentException();
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt > 25) {
            packageInstaller.installPackageByPackageInstaller(mContext, new FileInputStream(apkFile), new OnInstallStatusListener() {
                @Override
                public void onInstallStatusChanged(Intent intent) {
                    try {
                        // A missing status extra is read as STATUS_FAILURE.
                        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
                        String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
                        LogUtil.d(LOG_TAG, "apk install " + apkFile.getAbsolutePath() + " > " + status + " = " + message);
                        if (mInstallListener != null) {
                            int code = 0;
                            // STATUS_SUCCESS becomes 1 and STATUS_FAILURE becomes -1; every other
                            // status, such as STATUS_FAILURE_ABORTED (3), is passed through
                            // unchanged.
                            switch (status) {
                                case PackageInstaller.STATUS_SUCCESS:
                                    code = 1;
                                    break;
                                case PackageInstaller.STATUS_FAILURE:
                                    code = -1;
                                    break;
                                case PackageInstaller.STATUS_FAILURE_ABORTED:
                                case PackageInstaller.STATUS_FAILURE_BLOCKED:
                                case PackageInstaller.STATUS_FAILURE_CONFLICT:
                                case PackageInstaller.STATUS_FAILURE_INCOMPATIBLE:
                                case PackageInstaller.STATUS_FAILURE_INVALID:
                                case PackageInstaller.STATUS_FAILURE_STORAGE:
                                default:
                                    code = status;
                                    break;
                            }
                            // Session results report the absolute path, which can differ from the
                            // string originally queued.
                            mInstallListener.onApkInstallResult(code, apkFile.getAbsolutePath());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            Uri fileUri = Uri.fromFile(apkFile);
            // The observer looks the package up in `mInstallList` to find the path it reports.
            packageInstaller.installPackageKitkat(mContext, fileUri, new PackageInstallObserver());
        }
    }


    /**
     * Both added and removed broadcasts arrive here, but only added ones are handled, and only to
     * log the package name.
     */
    public class InstallBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            PackageManager packageManager = context.getPackageManager();
            if (action.equals(Intent.ACTION_PACKAGE_ADDED)) {
                Uri data = intent.getData();
                if (data == null) {
                    return;
                }
                // For a URI like package:com.example.app, the scheme-specific part is the bare
                // package name.
                String packageName = data.getSchemeSpecificPart();
                if (packageName == null) {
                    return;
                }
                if (DEBUG_LOG) {
                    LogUtil.d(LOG_TAG, "InstallBroadcastReceiver packageName:" + packageName);
                }
            }
        }
    }

    /**
     * Passed to the reflective `deletePackage` call; its callback ignores the result.
     */
    public class PackageDeleteObserver extends IPackageDeleteObserver.Stub {

        @Override
        public void packageDeleted(String packageName, int returnCode) throws RemoteException {
        }

    }

    public class PackageInstallObserver extends IPackageInstallObserver.Stub {
        @Override
        public void packageInstalled(String packageName, int returnCode) throws RemoteException {
            // Recovers the APK path recorded for this package; when none is found, the listener
            // still receives the return code with a null path.
            String path = findAndRemoveIntallPkgFromList(packageName);
            if (path == null) {
                if (DEBUG_LOG)
                    LogUtil.d(LOG_TAG, "may be lost by a mistake");
            }
            if (mInstallListener != null) {
                // `returnCode` is forwarded unchanged, unlike the 1/-1 codes used by the command
                // route.
                mInstallListener.onApkInstallResult(returnCode, path);
            }
            if (DEBUG_LOG) {
                LogUtil.d(LOG_TAG, "packageInstalled " + path + " returnCode " + returnCode);
            }
        }
    }

    /**
     * Queued by `executeInstall`; it runs `pm install` on the worker thread and reports start and
     * result around it.
     */
    public class InstallRunner implements Runnable {
        private String mApkFilePath;

        public InstallRunner(String apkFilePath) {
            mApkFilePath = apkFilePath;
        }

        @Override
        public void run() {
            try {
                if (DEBUG_LOG)
                    LogUtil.d(LOG_TAG, "InstallRunner " + mApkFilePath);
                if (mInstallListener != null) {
                    mInstallListener.onApkInstallStart(mApkFilePath);
                }
                // Blocks the single worker thread for up to the 90-second watchdog, which delays
                // everything queued behind it.
                int result = install(mApkFilePath);
                if (mInstallListener != null) {
                    mInstallListener.onApkInstallResult(result, mApkFilePath);
                }
                // Removal comes after the result callback, so `pendingInstallList` still shows the
                // path while the listener runs.
                mRunningTask.remove(mApkFilePath);
                if (DEBUG_LOG)
                    LogUtil.d(LOG_TAG, mApkFilePath + " executeInstall remove " + mRunningTask);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Queued by `executeUnInstall`; it takes no entry in the running-task map, so pending
     * uninstalls do not appear in `pendingInstallList`.
     */
    public class UnInstallRunner implements Runnable {
        private String mPackageName;

        public UnInstallRunner(String packageName) {
            mPackageName = packageName;
        }

        @Override
        public void run() {
            try {
                if (mInstallListener != null)
                    mInstallListener.onApkUnInstallStart(mPackageName);
                // The result is 1 only when `pm uninstall` prints exactly "Success", otherwise -1.
                int result = unInstall(mPackageName);
                if (mInstallListener != null) {
                    mInstallListener.onApkUnInstallResult(result, mPackageName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Callbacks arrive on the worker thread for command-based work; for the installer-API routes
     * they arrive from the status or observer callbacks.
     */
    public interface OnInstallListener {
        void onApkInstallStart(String localApkPath);
        /**
         * `code` is 1 or -1 from the command route, 1, -1 or a raw session status from the API 26+
         * route, and the raw `returnCode` from the legacy observer.
         */
        void onApkInstallResult(int code, String localApkPath);
        void onApkUnInstallResult(int code, String packageName);
        void onApkUnInstallStart(String packageName);
    }


}
