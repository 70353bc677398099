/*
 * Installs APK files, split-APK folders and .apks archives through a root shell, running one
 * installation at a time. The public entry points wrap their input in an ApkSource and hand it to
 * enqueueSession, which reports code 10 and runs the work on a pool thread. On API 19 each APK is
 * copied to external storage and installed with "pm install". On other levels a pm session is
 * created, every APK is streamed into it with install-write, and the session is committed. A
 * one-permit semaphore serializes the work: a worker acquires it and releases it on failure, while
 * after a successful install the package-added receiver releases it once the new package's
 * installer matches this app. registerInstallReceiver must run first so the listener is set and
 * the receiver's handler thread exists.
 */
package com.galtator.exsocket.sample.rom.apks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.sample.rom.apks.apksource.ApkSource;
import com.galtator.exsocket.sample.rom.apks.apksource.ApkSourceBuilder;
import com.galtator.exsocket.utils.LibcoreUtils;
import com.galtator.exsocket.utils.LogUtil;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VmosApksInstaller {

    /**
     * Size of the copy buffer used when the API 19 path writes each APK to a temporary file.
     */
    public static final int EX_MAX_BYTES = 8192;
    /**
     * Assigned by the constructor itself, so getInstance hands back the first instance on every
     * later call.
     */
    private static VmosApksInstaller sInstance;
    /**
     * Four pool threads can pick up sessions, but only the one holding the semaphore proceeds; the
     * others block inside lockInstallation.
     */
    private ExecutorService mExecutor = Executors.newFixedThreadPool(4);

    // Allows only one installation at a time
    private static Semaphore mSharedSemaphore = new Semaphore(1);
    /**
     * True from just before a commit or pm install until that attempt fails or a matching
     * broadcast arrives; the receiver ignores every broadcast while it is false.
     */
    private AtomicBoolean mAwaitingBroadcast = new AtomicBoolean(false);
    /**
     * Created in registerInstallReceiver on the looper of mWorkerThread, so onReceive runs on that
     * thread rather than the main thread.
     */
    private Handler mWorkerHandler;
    private HandlerThread mWorkerThread = new HandlerThread("VmosApksInstaller Worker");
    private OnInstallListener mInstallListener;
    /**
     * Written only after the semaphore is acquired, so it names the session of whichever install
     * currently holds the permit; the receiver reports success under this id.
     */
    private String mCurrentSessionId;
    private final BroadcastReceiver mPackageInstalledBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(tag(),intent.toString() + " mAwaitingBroadcast:" + mAwaitingBroadcast.get());
            // Broadcasts for packages added while no install is pending are dropped without
            // touching the semaphore.
            if (!mAwaitingBroadcast.get()) return;
            boolean done;
            try {
                // The data string has the form "package:<name>", so removing the prefix leaves the
                // bare package name, e.g. "package:com.example.app" becomes "com.example.app".
                String pkg = intent.getDataString().replace("package:","");
                String matchPkg = intent.getData().getSchemeSpecificPart();
                PackageManager pm =  context.getPackageManager();
                // Throws if the package is unknown; the catch below then returns, leaving the flag
                // and the permit as they were.
                String installerPackage = pm.getInstallerPackageName(pkg);

                Log.d(tag(), pkg +"  >>>" + matchPkg +  " installerPackage="  + installerPackage  );
                // Only packages whose recorded installer is this app count, which matches the -i
                // option passed with the app's own package name in both install paths.
                done =context.getPackageName().equals(installerPackage);
            } catch (Exception e) {
                Log.wtf(tag(),e);
                return;
            }
            if (!done) return;
            // compareAndSet lets only one broadcast complete a pending install, so the permit
            // cannot be released twice for the same attempt.
            if (!mAwaitingBroadcast.compareAndSet(true, false)) return;
            Log.d(tag(),  mCurrentSessionId+">>>>  installerPackage= INSTALLATION_SUCCEED " );
            // This release is what lets the next queued session, or the next file on API 19, start
            // after a successful install.
            unlockInstallation();
            if (mInstallListener != null) {
                // Code 1 is the success result delivered to the listener.
                mInstallListener.onApksInstall(mCurrentSessionId,1, "");
            }
        }
    };

    private VmosApksInstaller() {
        sInstance = this;
    }

    /**
     * Lazily creates the single instance under the class lock; because the constructor stores
     * itself in sInstance, the null check succeeds only on the first call.
     */
    public static VmosApksInstaller getInstance(){
        synchronized (VmosApksInstaller.class) {
            VmosApksInstaller c = sInstance == null ? new VmosApksInstaller() : sInstance;
            return c;
        }
    }


    private String tag() {
        return "vmoslch";
    }

    /**
     * A path containing "yyb" is always treated as one file; any other path is expanded to its
     * children when it is a directory. A null path, or one that yields no files, enqueues nothing
     * and sends no callback.
     */
    public void installApks(Context context, String apkPath,String apksSessionId) {
        LogUtil.d(tag(),"installApks "+apkPath);
        String installerPackage = context.getPackageName();
        if (apkPath != null) {
            List<File> srcList = new ArrayList<>();
            File file = new File(apkPath);
            LogUtil.d(tag(),"installApks "+file.exists());
            if (apkPath.contains("yyb")) {
                srcList.add(file);
            }else{
                // listFiles returns null on an I/O error, which the null check below turns into an
                // empty list.
                File[] files = file.isDirectory() ? file.listFiles() : new File[]{file};
                if (files != null) srcList.addAll(Arrays.asList(files));
                for (File file1:srcList){
                    LogUtil.d(tag(),"installApks>>ttt> " +file1.getAbsolutePath());
                }
            }
            if (!srcList.isEmpty()) {
                ApkSource apkSource = new ApkSourceBuilder(context.getApplicationContext())
                        .fromApkFiles(srcList)
                        .setSigningEnabled(false)
                        .build();
                enqueueSession(installerPackage,apksSessionId, apkSource);
            }
        }
    }

    /**
     *
     * 加入一个安装队列
     */
    public void enqueueSession(String installerPkg,String apksSessionId, ApkSource apkSource) {

        // Reports code 10 when the session is queued; if the listener throws, it is called again
        // with code 11 and the exception message, and a second failure is only printed.
        if (mInstallListener!=null){
            try {
                mInstallListener.onApksInstall(apksSessionId, 10,null);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    mInstallListener.onApksInstall(apksSessionId, 11,e.getMessage());
                }catch (Exception ee){
                    ee.printStackTrace();
                }
            }
        }
        // The task runs on a pool thread and may block there on the semaphore, so this method
        // returns without waiting for the install.
        mExecutor.submit(new Runnable() {
            @Override
            public void run() {
                // API level 19 takes a separate path that installs each file with its own pm
                // install instead of one pm session.
                if (Build.VERSION.SDK_INT == 19) {
                    installInKitkat(installerPkg,apksSessionId,apkSource);
                }else {
                    install(installerPkg,apksSessionId,apkSource);
                }
            }
        });

    }

    /**
     * Acquires the permit, creates a pm session, writes each APK into it and commits. On success
     * the permit stays held for the receiver to release; every failure path releases it here.
     */
    private void install(String installerPkg,String apksSessionId, ApkSource apkSource) {
        Integer sessionId = null;
        Log.w("vmoslch",apksSessionId+" install lock "+mAwaitingBroadcast.get());
        // Blocks until any earlier install has released the permit.
        lockInstallation(apksSessionId);
        Log.w("vmoslch","to install ");
        try {
            //获取Shell-通道
            Shell shell = getShell();
            // With no root shell the permit is released and the method returns without any
            // listener callback.
            if (!shell.isAvailable()) {
                //如果为false，直接返回，添加一条log
                Log.w("vmoslch","exit ttttt ");
                unlockInstallation();
                return;
            }

            if (mInstallListener!=null){
                // Code -1000 tells the listener that installation has actually started.
                mInstallListener.onApksInstall(apksSessionId, -1000,"");
            }
            /**
             * 返回一个session Id
             */
            sessionId = createSession(installerPkg);
            // Each APK is written into the session under a distinct name: "0.apk", "1.apk" and so
            // on.
            long uniqueId = 0;
            while (apkSource.nextApk()) {
                // install-write needs the byte count up front through -S, so an APK of unknown
                // length aborts the whole session via the catch block.
                if (apkSource.getApkLength() == -1) {
                    Log.w("vmoslch",".getApkLength() == -1 ");
                    throw new IllegalStateException("unknown apk length");
                }
                Log.w("vmoslch","while (apkSource.nextApk ensureCommandSucceeded ");

                // The APK stream is passed to the command, which reads the given number of bytes
                // into the session; a failed write throws and the catch abandons the session.
                ensureCommandSucceeded(shell.exec(new Shell.Command("pm", "install-write", "-S",
                                String.valueOf(apkSource.getApkLength()), String.valueOf(sessionId), String.format("%d.apk", uniqueId++)),
                        apkSource.openApkInputStream()));

            }
            // Set before the commit so that a package-added broadcast arriving while the commit is
            // still running is not ignored.
            mAwaitingBroadcast.set(true);
            Shell.Result installationResult;
            installationResult = shell.exec(new Shell.Command("pm", "install-commit", String.valueOf(sessionId)));
            Log.w("vmoslch","while (apkSource.nextApk installationResult "+installationResult.toString());

            // Only failure is handled here: the flag is cleared, stderr is reported with code -1
            // and the permit is released. On success nothing is released, because the receiver
            // does that.
            if (!installationResult.isSuccessful()) {
                mAwaitingBroadcast.set(false);
                Log.w("vmoslch","while (apkSource.nextApk shortError ");
                if (mInstallListener!=null){
                    mInstallListener.onApksInstall(apksSessionId, -1,installationResult.err);
                }
                unlockInstallation();
            }

        } catch (Exception e) {
            Log.w("vmoslch","Exception in install:" + e);
            // The session is abandoned only if createSession had already returned an id.
            if (sessionId != null) {
                getShell().exec(new Shell.Command("pm", "install-abandon", String.valueOf(sessionId)));
            }
            mAwaitingBroadcast.set(false);
            Log.w("vmoslch","err ,notify engine ");
            if (mInstallListener!=null){
                mInstallListener.onApksInstall(apksSessionId, -1,e.getMessage());
            }
            unlockInstallation();
        }
    }

    // below is for kitkat
    private void installInKitkat(String installerPkg,String apksSessionId, ApkSource apkSource) {
        // Held for the whole file loop; on success the last file's permit is left for the receiver
        // to release.
        lockInstallation(apksSessionId);
        Log.w("vmoslch","to install installInKitkat");
        File file = null;
        Shell.Result installationResult;
        try {
            Shell shell = getShell();
            if (!shell.isAvailable()) {
                Log.w("vmoslch","exit ttttt ");
                unlockInstallation();
                return;
            }

            if (mInstallListener!=null){
                mInstallListener.onApksInstall(apksSessionId,-1000,null);
            }

            long uniqueId = 0;
            while (apkSource.nextApk()) {
                // For the second and later files this blocks until the receiver has released the
                // permit from the previous file's install, so files install strictly one after
                // another.
                if (uniqueId > 0) lockInstallation(apksSessionId);

                if (apkSource.getApkLength( ) == -1) {
                    Log.w("vmoslch","is 4 .getApkLength() == -1 ");
                    throw new IllegalStateException("unknown apk length");
                }
                // pm install takes a file path, so every APK from the source is first copied into
                // this directory.
                File f = new File("/sdcard/vmostrans/");
                if (!f.exists()) f.mkdir();
                // The name is the uptime in milliseconds followed by the file index, e.g. uptime
                // 123456 and index 0 give "1234560.apk".
                String fileName = String.format("%s%d.apk",SystemClock.uptimeMillis(),uniqueId++);
                file = new File(f,fileName);
                Log.w("vmoslch","is 4,have to save it as "+file.getAbsolutePath());
                FileOutputStream fos = new FileOutputStream(file);
                InputStream is = null;
                try {
                    apkSource.getApkLength();
                    int cnt = 0;
                    final byte[] buf = new byte[EX_MAX_BYTES];
                    // Copies until read returns zero or -1; both streams are closed in the finally
                    // block even if the copy fails.
                    for (is = apkSource.openApkInputStream(); (cnt = is.read(buf)) > 0; ) {
                        fos.write(buf, 0, cnt);
                    }
                } finally {
                    fos.close();
                    if (is != null) is.close();
                }
                Log.d("vmoslch","is 4,save  success");
                mAwaitingBroadcast.set(true);
                // -r allows replacing an installed package, -d allows a version downgrade and -i
                // records the installer package, which the receiver checks.
                installationResult = shell.exec(new Shell.Command("pm", "install", "-r", "-d","-i",installerPkg, file.getAbsolutePath()));
                // The temporary copy is removed as soon as pm returns, whatever the result.
                if (file.exists()) file.delete();
                Log.w("vmoslch","is 4 sucess install : "+installationResult.toString());
                String out = installationResult.out;
                String err = installationResult.err;
                // Success is judged only by "Success" appearing in stdout; otherwise code -1 is
                // reported and the permit released.
                if (!out.contains("Success")) {
                    mAwaitingBroadcast.set(false);
                    Log.w("vmoslch","while installInKitkat shortError "+err);
                    if (mInstallListener!=null){
                        mInstallListener.onApksInstall(apksSessionId, -1,"unknown");
                    }
                    unlockInstallation();
                    return;
                }
            }

        } catch (Exception e) {
            Log.w("vmoslch","installInKitkat:" + e);
            // Removes the temporary copy left behind when the failure happened before pm finished
            // with it.
            if (file!=null&&file.exists()){
                file.delete();
            }
            mAwaitingBroadcast.set(false);
            if (mInstallListener!=null){
                mInstallListener.onApksInstall(apksSessionId, -1,e.getMessage());
            }
            unlockInstallation();
        }
    }


    /**
     * Gets the integer descriptor through the reflected getInt$ method and resolves its path with
     * readlink on /proc/self/fd/N. Returns "" on any failure, so the extension checks in the
     * caller fall through to the unsupported case.
     */
    private String getNameByDescriptor(FileDescriptor fileDescriptor) {
        try {
            Method getInt$ = FileDescriptor.class.getMethod("getInt$");
            getInt$.setAccessible(true);
            Integer fd_int = (Integer) getInt$.invoke(fileDescriptor);
            String ret =   LibcoreUtils.readlink("/proc/self/fd/" + fd_int);
            Log.e("vmoslch","getNameByDescriptor::"+ret);
            return ret;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Enqueues one fixed .apks archive that is read as a zip without extraction, with the given id
     * as the listener session id.
     */
    public void installPackagesFromZip(Context context, String sId) {
        String installerPackage = context.getPackageName();
        List<File> srcList = new ArrayList<>();
        srcList.add(new File("sdcard/biubiu/com.supercell.clashofclans.1353_280829.apks"));
        LogUtil.d(tag(),"installPackagesFromZip .apks ");
        for (File src : srcList) {
            ApkSource apkSource = new ApkSourceBuilder(context.getApplicationContext())
                    .fromZipFile(src)
                    .setZipExtractionEnabled(false)
                    .setReadZipViaZipFileEnabled(false)
                    .setSigningEnabled(false)
                    .build();

            enqueueSession(installerPackage,sId, apkSource);

        }
    }



    /**
     * The fDescriptor string serves as the session id in every callback. Several descriptors are
     * installed together as split APKs; a single one is chosen by the path readlink returns,
     * "apks" for an archive or ".apk" for one file. Anything else gives 13, an empty or null list
     * gives 12, and any exception during setup gives 14.
     */
    public void instalViaJavaFdlByType(Context context, String fDescriptor, List<FileDescriptor> apkFds) {
        String installerPackage = context.getPackageName();
        if (apkFds != null && !apkFds.isEmpty()) {
            if (ExConstants.DEBUG_LOG) LogUtil.d(tag(),"install apk via fd, here is " + fDescriptor);
            try {
                if (apkFds.size()>1) {
                    LogUtil.d(tag(), "install patch Apks ");

                    ApkSource apkSource = new ApkSourceBuilder(context.getApplicationContext())
                            .fromApkJavaFileDescriptors(apkFds)
                            .setSigningEnabled(false)
                            .buildWithFd();
                    enqueueSession(installerPackage, fDescriptor, apkSource);
                }else if (apkFds.size()==1
                        &&getNameByDescriptor(apkFds.get(0)) .toLowerCase().endsWith("apks")) {
                    // install from package
                    LogUtil.d(tag(), "installPackagesFromZip .apks ");
                    // The list holds exactly one descriptor here, so this loop enqueues one
                    // session.
                    for (FileDescriptor fd : apkFds) {
                        ApkSource apkSource = new ApkSourceBuilder(context.getApplicationContext())
                                .fromZipJavaFileDescriptor(fd)
                                .setZipExtractionEnabled(false)
                                .setReadZipViaZipFileEnabled(false)
                                .setSigningEnabled(false)
                                .buildWithFd();
                        enqueueSession(installerPackage, fDescriptor, apkSource);
                    }
                }else if (apkFds.size()==1
                        &&getNameByDescriptor(apkFds.get(0)).toLowerCase().endsWith(".apk")){
                    LogUtil.d(tag(),"install a single Apk " +fDescriptor);
                    // install from a single apk file
                    ApkSource apkSource = new ApkSourceBuilder(context.getApplicationContext())
                            .fromApkJavaFileDescriptors(apkFds)
                            .setSigningEnabled(false)
                            .buildWithFd();
                    enqueueSession(installerPackage, fDescriptor, apkSource);
                } else {
                    LogUtil.d(tag(),"install apk, not support now :" + fDescriptor);
                    if (mInstallListener!=null){
                        mInstallListener.onApksInstall(fDescriptor,13,"not support type");
                    }
                }
            } catch (Exception e) {
                LogUtil.e(tag(),"install apk, serious err :" + fDescriptor);
                if (mInstallListener!=null){
                    mInstallListener.onApksInstall(fDescriptor,14,e.getMessage());
                }
                e.printStackTrace();
            }
        } else {
            if (mInstallListener!=null) {
                mInstallListener.onApksInstall(fDescriptor,12,"src is null");
            }
        }
    }

    /**
     * Picks the source by checking, in order, for a directory of split APKs, an existing .apks
     * archive and an existing .apk file; the extension match is case-insensitive. An empty path
     * gives 12, any other input 13, and a setup exception 14.
     */
    public void installByType(Context context, String apkPath) {
        String installerPackage = context.getPackageName();
        if (TextUtils.isEmpty(apkPath)) {
            if (mInstallListener!=null) {
                mInstallListener.onApksInstall(apkPath,12,"src is null");
            }
            return;
        }
        LogUtil.d(tag(),"install apk, here is " + apkPath);
        try {
            File apksFile = new File(apkPath);
            if (apksFile.exists() && apksFile.isDirectory()) {
                List<File> srcList = new ArrayList<>();
                // listFiles returns null if the directory cannot be read, which makes asList
                // throw; the catch then reports code 14.
                srcList.addAll(Arrays.asList(apksFile.listFiles()));
                LogUtil.d(tag(),"install patch Apks ");
                // An empty directory enqueues nothing and sends no callback.
                if (!srcList.isEmpty()) {
                    ApkSource apkSource = new ApkSourceBuilder(context.getApplicationContext())
                            .fromApkFiles(srcList)
                            .setSigningEnabled(false)
                            .build();
                    enqueueSession(installerPackage, apkPath, apkSource);
                }
            } else if (apksFile.exists() && apkPath.toLowerCase().endsWith(".apks")) {
                // install from package
                List<File> srcList = new ArrayList<>();
                srcList.add(new File(apkPath));
                LogUtil.d(tag(),"installPackagesFromZip .apks ");
                for (File src : srcList) {
                    ApkSource apkSource = new ApkSourceBuilder(context.getApplicationContext())
                            .fromZipFile(src)
                            .setZipExtractionEnabled(false)
                            .setReadZipViaZipFileEnabled(false)
                            .setSigningEnabled(false)
                            .build();
                    enqueueSession(installerPackage, apkPath, apkSource);
                }
            }  else if (apksFile.exists() && apkPath.toLowerCase().endsWith(".apk")) {
                // install from a single apk file
                List<File> srcList = new ArrayList<>();
                srcList.add(apksFile);
                LogUtil.d(tag(),"install a single Apk " +apkPath);
                if (!srcList.isEmpty()) {
                    ApkSource apkSource = new ApkSourceBuilder(context.getApplicationContext())
                            .fromApkFiles(srcList)
                            .setSigningEnabled(false)
                            .build();
                    enqueueSession(installerPackage, apkPath, apkSource);
                }
            } else {
                LogUtil.d(tag(),"install apk, not support now :" + apkPath);
                if (mInstallListener!=null){
                    mInstallListener.onApksInstall(apkPath,13,"not support type");
                }
            }
        } catch (Exception e) {
            LogUtil.e(tag(),"install apk, serious err :" + apkPath);
            if (mInstallListener!=null){
                mInstallListener.onApksInstall(apkPath,14,e.getMessage());
            }
            e.printStackTrace();
        }
    }

    /**
     * 实现接收包安装
     */
    public void registerInstallReceiver(Context context, final OnInstallListener installListener) {
        // Must run before any install completes, since the receiver is the only place a successful
        // install releases the permit.
        this.mInstallListener = installListener;
        // A thread can be started only once, so the state check lets this method be called again
        // without throwing.
        if (mWorkerThread.getState() == Thread.State.NEW) mWorkerThread.start();
        mWorkerHandler = new Handler(mWorkerThread.getLooper());
        IntentFilter packageAddedFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        // Package-added broadcasts carry a package: URI, so the filter has to declare that scheme
        // to match them.
        packageAddedFilter.addDataScheme("package");
        context.getApplicationContext().registerReceiver(mPackageInstalledBroadcastReceiver, packageAddedFilter, null, mWorkerHandler);

    }

    public void unregisterInstallReceiver(Context context, final OnInstallListener installListener) {
        // After this, successful installs are no longer reported or unlocked because the receiver
        // is gone.
        this.mInstallListener = null;
        context.getApplicationContext().unregisterReceiver(mPackageInstalledBroadcastReceiver);
    }

    /**
     * Blocking acquire; an interrupt while waiting is rethrown unchecked, and the session id is
     * recorded only after the permit is held.
     */
    private void lockInstallation(String sessionId) {
        try {
            mSharedSemaphore.acquire();
        } catch (InterruptedException e) {
            throw new RuntimeException("wtf", e);
        }
        this.mCurrentSessionId = sessionId;
    }

    private void unlockInstallation() {
        mSharedSemaphore.release();
    }

    /**
     * Runs pm install-create first with install location 0 and then without that option, returning
     * the first id that can be parsed. Every command and its output are kept so that, if neither
     * yields an id, the thrown exception lists each attempt.
     */
    private int createSession(String installerPackageName) throws RuntimeException {
        String installLocation = String.valueOf(0);

         List<Shell.Command> cmds = new ArrayList<>();

            // makeLiteral quotes the installer package name for the shell command line.
            cmds.add(new Shell.Command("pm", "install-create", "-r", "--install-location", installLocation, "-i", getShell().makeLiteral(installerPackageName)));
            cmds.add(new Shell.Command("pm", "install-create", "-r", "-i", getShell().makeLiteral(installerPackageName)));

        List<Pair<Shell.Command, String>> cmdAndOutputPending = new ArrayList<>();
        for (Shell.Command cmd : cmds) {
            Shell.Result result = getShell().exec(cmd);
            String stdout = result.toString();
            cmdAndOutputPending .add(new Pair<>(cmd, stdout));
            // A failed command is recorded and the next form is tried.
            if (!result.isSuccessful()) {
                Log.w(tag(), String.format("Command failed: %s > %s", cmd, result));
                continue;
            }

            // 提取Id
            Integer sessionId = extractSessionId(result.out);
            if (sessionId != null) return sessionId;
            Log.w(tag(),String.format("Command failed: %s > %s", cmd, result));
        }

        // Each attempt is numbered from 1, with its command and its full result separated by a
        // marker line.
        StringBuilder cmdAndOutput = new StringBuilder("Unable to create session, attempted commands: ");
        int cnt = 1;
        for (Pair<Shell.Command, String>  error: cmdAndOutputPending ) {
            cmdAndOutput.append("\n\n").append(cnt++).append(") ==========================\n")
                    .append(error.first).append("\nVVVVVVVVVVVVVVVV\n").append(error.second);
        }
        throw new IllegalStateException(cmdAndOutput.append("\n").toString());
    }


    /**
     * Each call goes through the SuShell singleton, so all pm commands run in the same root shell.
     */
    private Shell getShell() {
        return SuShell.getInstance();
    }

    /**
     * Returns null, after logging, when stdout has no digits (find fails and group throws) or the
     * digits overflow an int.
     */
    private Integer extractSessionId(String stdout) {
        try {
            Matcher m = Pattern.compile("(\\d+)").matcher(stdout);
            m.find();
            return Integer.parseInt(m.group(1));
        } catch (Exception e) {
            Log.w(tag(),stdout, e);
        }
        return null;
    }

    /**
     * Returns stdout of a successful command; on failure the whole result text becomes the
     * exception message, which install's catch reports with code -1 after abandoning the session.
     */
    private String ensureCommandSucceeded(Shell.Result result) {
        if (!result.isSuccessful()) {
            throw new RuntimeException(result.toString());
        }

        // now it's guaranteed wasn't any error
        return result.out;
    }
    /**
     * Codes sent by this class: 10 queued, 11 listener error while queuing, -1000 started, 1
     * installed, -1 failed, 12 no source, 13 unsupported source, 14 error while preparing the
     * source.
     */
    public interface OnInstallListener {
        void onApksInstall(String id,int result, String desc);

    }
}
