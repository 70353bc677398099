package com.galtator.exsocket.sample.rom;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import com.jaredrummler.android.shell.CommandResult;
import com.jaredrummler.android.shell.Shell;
import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.protocol.ExFileParcel;
import com.galtator.exsocket.protocol.ParsedTransfor;
import com.galtator.exsocket.rom.ExRomService;
import com.galtator.exsocket.sample.rom.apks.VmosApksInstaller;
import com.galtator.exsocket.utils.LogUtil;
import com.galtator.exsocket.utils.RomNotificationListenerService;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 在里面主要是截获包含数据的包，对各个type的包进行解析.<br/>
 * 注意ParsedTransfor 中的data的成员变量就是要处理的结果数据<br/>
 */
public class SampleRomService extends ExRomService {

    private String ajustVol(int streamType, boolean raise, int progress) {
        AudioManager am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        int volumeStr = am.getStreamVolume(streamType);
        if (ExConstants.DEBUG_LOG)
            LogUtil.d("exvmosR", "adjust volumeStr " + "ajustVol " + volumeStr);
        float maxVol = am.getStreamMaxVolume(streamType);
        // 目标音量与当前音量的差值
        float diff = progress / (float)100 * maxVol - volumeStr;
        if (diff > 0) {
            diff = volumeStr + diff;
        } else {
            diff = volumeStr - Math.abs(diff);
        }
        int currentVolume = (int)diff;
        if (currentVolume < 0) {
            currentVolume = 0;
        } else if (currentVolume > maxVol) {
            currentVolume = (int)maxVol;
        }
        if (ExConstants.DEBUG_LOG)
            LogUtil.d("exvmosR", maxVol + " adjust volumeStr " + "ajustVol " + "streamType "
                + ":" + streamType + " currentVolume " + currentVolume + " progress " + progress);
        am.setStreamVolume(streamType, currentVolume, 0);
        am.adjustStreamVolume(streamType, AudioManager.ADJUST_SAME, AudioManager.FLAG_PLAY_SOUND);

        float staffStr = currentVolume / maxVol;
        if (ExConstants.DEBUG_LOG)
            LogUtil.d("exvmosR", "adjust volumeStr " + "percent " + staffStr);
        return String.valueOf(staffStr);
    }

    private void captureTextFromHost(String appDstFix) {
        if (TextUtils.isEmpty(appDstFix)) {
            return;
        }
        StringBuffer sb = new StringBuffer(String.valueOf(SystemClock.uptimeMillis()));
        sb.append("&");
        sb.append(appDstFix);
        String commitText = sb.toString();
        if (ExConstants.DEBUG_LOG)
            LogUtil.e("exvmosR", "captureTextFromHost " + commitText);
        Settings.Global.putString(getApplicationContext().getContentResolver(),
            "key_vmos_commit_text", commitText);
    }

    private void executeShell(String cmdStr) {

        if (ExConstants.DEBUG_LOG)
            LogUtil.d("exvmosR", "----------------executeShell------------" + cmdStr);
        if (TextUtils.isEmpty(cmdStr)) {
            return;
        }
        String[] cmdShells = cmdStr.split("\n");
        if (cmdShells == null || cmdShells.length <= 0) {
            return;
        }
        CommandResult cr = Shell.SH.run(cmdShells);
        if (ExConstants.DEBUG_LOG)
            LogUtil.e("exvmosR", "executeShell getStderr " + cr.getStderr());
        if (ExConstants.DEBUG_LOG)
            LogUtil.e("exvmosR", "executeShell getStdout " + cr.getStdout());
        if (ExConstants.DEBUG_LOG)
            LogUtil.e("exvmosR", "executeShell isSuccessful " + cr.isSuccessful());
    }

    private void getStreamVolume(ParsedTransfor parsedTransfor) {
        String muteStr = (String)parsedTransfor.data;

        if (ExConstants.DEBUG_LOG)
            LogUtil.d("exvmosR", "getStreamVolume " + "muteStr:  " + muteStr);

        try {
            AudioManager am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
            int nStreamType = Integer.parseInt(muteStr);

            int currVolume = am.getStreamVolume(nStreamType);
            int totalVolume = am.getStreamMaxVolume(nStreamType);

            Message res = getRomMainHandler().obtainMessage(5010);
            res.arg1 = 12;

            StringBuilder muteRet = new StringBuilder();
            muteRet.append("cvol=").append(currVolume)
                .append("|max=").append(totalVolume);
            if (ExConstants.DEBUG_LOG)
                LogUtil.d("exvmosR", "getStreamVolume " + "muteStr result:  " + muteRet.toString());
            res.obj = muteRet.toString();
            res.sendToTarget();

        } catch (Exception e) {
            if (ExConstants.DEBUG_LOG)
                LogUtil.d("exvmosR", "getStreamVolume " + "err:  " + e.getMessage());
        }
    }

    /**
     * 解析收到的包
     */
    @Override
    public void processParsedMsgInWorkThread(Object parsedTransforOrigin) {
        if (ExConstants.DEBUG_LOG)
            LogUtil.d("exvmosR",
                " processing concurrency...... " + Thread.currentThread().getName()
                    + " parsedTransfor " + parsedTransforOrigin);
        if (parsedTransforOrigin instanceof ParsedTransfor) {
            ParsedTransfor pt = (ParsedTransfor)parsedTransforOrigin;
            if (ExConstants.DEBUG_LOG)
                LogUtil.d("exvmosR", pt.response + "," + pt.type + "," + pt.data);
            switch (pt.type) {
            case 1: {// actions
                switch (pt.response) {
                case 1:// 展开通知栏
                    if (ExConstants.DEBUG_LOG)
                        LogUtil.d("exvmosR", "to expand noti bar");
                    PackageUtil.expandNotification(this);
                    break;
                case 10:// 扫描文件
                    String data = (String)pt.data;
                    if (ExConstants.DEBUG_LOG)
                        LogUtil.d("exvmosR", "to scanfile " + data);
                    FilesUtil.scanFile(this, data);
                    break;
                case 22:// 打开通知目标
                    if (ExConstants.DEBUG_LOG)
                        LogUtil.d("exvmosR", "to open target in the rom "
                            + (String)pt.data);
                    Intent i = new Intent(this, RomNotificationListenerService.class);
                    String rect = (String)pt.data;
                    i.setAction("com.galtator.exsocket.engine.ACTION_ROM_NOTIFICATION");
                    i.putExtra("key", rect);
                    startService(i);
                    break;
                case 16:// 截屏开关
                    if (ExConstants.DEBUG_LOG)
                        LogUtil.d("exvmosR", "to capture screen");
                    boolean fs = Boolean.parseBoolean(Settings.Global.getString(
                        getApplicationContext().getContentResolver(), "key_vmos_capture_screen"));
                    Settings.Global.putString(getApplicationContext().getContentResolver(),
                        "key_vmos_capture_screen", (!fs) ? "true" : "false");
                    break;
                case 17:// 复制或剪切文件
                    if (ExConstants.DEBUG_LOG)
                        LogUtil.d("exvmosR", "to copy or cut");
                    Message resump = Message.obtain();
                    resump.what = 5011;
                    resump.obj = pt;
                    getRomMainHandler().sendMessage(resump);
                    break;
                case 28:// 宿主输入法文本
                    String inputMsg = (String)pt.data;
                    if (ExConstants.DEBUG_LOG)
                        LogUtil.e("exvmosR", "host ime text " + inputMsg);
                    captureTextFromHost(inputMsg);
                    break;
                case 30:// 授权
                    String per = (String)pt.data;
                    if (ExConstants.DEBUG_LOG)
                        LogUtil.e("exvmosR", "grant permission  " + per);
                    Intent inte = new Intent("com.galtator.engine.GRANT_PERMISSION");
                    inte.putExtra("per", per);
                    sendBroadcast(inte);
                    break;
                case 31:// 读取窗口旋转信息
                    if (ExConstants.DEBUG_LOG)
                        LogUtil.e("exvmosR", "read vm rote  ");
                    int[] rotePa2 = mOrientationEventHandler.getWindowInfo();
                    Message res2 = getRomMainHandler().obtainMessage(5010);
                    res2.arg1 = 11;
                    StringBuilder rotee2 = new StringBuilder();
                    if (rotePa2 != null && rotePa2.length == 4) {
                        rotee2
                            .append("dw=")
                            .append(rotePa2[0])
                            .append("|")
                            .append("dh=")
                            .append(rotePa2[1])
                            .append("|")
                            .append("dr=")
                            .append(rotePa2[2])
                            .append("|")
                            .append("wr=")
                            .append(rotePa2[3]);
                    } else {
                        rotee2
                            .append("dw=").append(-100)
                            .append("|")
                            .append("dh=").append(-100)
                            .append("|")
                            .append("dr=").append(-100)
                            .append("|")
                            .append("wr=").append(-100);
                    }
                    res2.obj = rotee2.toString();
                    res2.sendToTarget();
                    break;
                case 32:// 强制停止应用
                    String packageName = (String)pt.data;
                    if (ExConstants.DEBUG_LOG)
                        LogUtil.e("exvmosR", "force stop pkg:  " + packageName);
                    ActivityManager am = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
                    try {
                        Method method = Class.forName("android.app.ActivityManager")
                            .getMethod("forceStopPackage", String.class);
                        method.invoke(am, packageName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 33:// 调节音量
                    String volumeStr = (String)pt.data;
                    if (ExConstants.DEBUG_LOG)
                        LogUtil.d("exvmosR", "adjust volumeStr:  " + volumeStr);
                    try {
                        String[] paramVolum = volumeStr.split("\\|");
                        if (paramVolum != null && paramVolum.length == 3) {
                            int streamType = Integer
                                .parseInt(paramVolum[0].replace("type=", ""));
                            boolean raise = Integer.parseInt(paramVolum[1].replace(
                                "raise=", "")) == 1 ? true
                                : false;
                            int adjustVolume = Integer.parseInt(paramVolum[2].replace(
                                "vol=", ""));
                            ajustVol(streamType, raise, adjustVolume);
                        } else {
                            if (ExConstants.DEBUG_LOG)
                                LogUtil.e("exvmosR", "adjust volumeStr with invalid args:  "
                                    + volumeStr);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (ExConstants.DEBUG_LOG)
                            LogUtil.e("exvmosR", "adjust volumeStr err:  " + volumeStr);
                    }
                    break;
                case 34:// 静音
                    String muteStr = (String)pt.data;
                    if (ExConstants.DEBUG_LOG)
                        LogUtil.d("exvmosR", "adjust muteStr:  " + muteStr);
                    try {
                        String[] paramsMute = muteStr.split("\\|");
                        if (paramsMute != null && paramsMute.length == 2) {
                            int streamType = Integer
                                .parseInt(paramsMute[0].replace("type=", ""));
                            boolean muteFlag = Integer.parseInt(paramsMute[1].replace(
                                "state=", "")) == 1;

                            AudioManager amm = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                boolean setStreamMute = amm.isStreamMute(streamType);
                                if (ExConstants.DEBUG_LOG)
                                    LogUtil.e("exvmosR", muteFlag
                                        + " muteFlag adjust muteStr setStreamMute not support muteFlag "
                                        + setStreamMute);
                                if (muteFlag) {
                                    amm.adjustStreamVolume(streamType, 100, 0);
                                } else {
                                    amm.adjustStreamVolume(streamType, -100, 0);
                                }
                            } else {
                                if (ExConstants.DEBUG_LOG)
                                    LogUtil.e("exvmosR",
                                        "adjust muteStr setStreamMute not support  ");
                            }
                        } else {
                            if (ExConstants.DEBUG_LOG)
                                LogUtil.e("exvmosR", "adjust muteStr with invalid args:  "
                                    + muteStr);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (ExConstants.DEBUG_LOG)
                            LogUtil.e("exvmosR", "adjust muteStr err:  " + muteStr);
                    }
                    break;
                case 35:// 查询音量
                    getStreamVolume(pt);
                    break;
                default:
                    break;
                }
                break;
            }
            case 0: {// task,
                switch (pt.request) {
                case 8:
                    if (ExConstants.DEBUG_LOG)
                        LogUtil.d("exvmosR", "task processing.........");
                    Message resumTask = Message.obtain();

                    resumTask.what = 5006;

                    resumTask.obj = pt;
                    getRomMainHandler().sendMessage(resumTask);
                    break;
                default:
                    break;
                }
                break;
            }
            case 3: {// queries
                switch (pt.response) {
                case 2:// 已安装或运行中的应用
                    int mediaType = (int)pt.data;
                    List<ExFileParcel> list = null;
                    if (mediaType == 2) {
                        pt.mediaType = 2;
                        try {
                            list = PackageUtil.getRunninApps(this);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    } else {
                        list = PackageUtil.getAllIntalledApp(this);
                    }
                    pt.data = list;
                    pt.error = 0;
                    Message resum = Message.obtain();
                    resum.what = 5005;
                    resum.obj = pt;
                    getRomMainHandler().sendMessage(resum);
                    break;
                case 3:// 安装
                    String apkPath = (String)pt.data;
                    if (ExConstants.DEBUG_LOG)
                        LogUtil.d("exvmosR", "accept cmd 2021 " + ",ready to install "
                            + apkPath);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        VmosApksInstaller.getInstance().instalViaJavaFdlByType(
                            getApplicationContext(), apkPath, pt.exterList);
                    } else {
                        VmosApksInstaller.getInstance().installByType(getApplicationContext(),
                            apkPath);
                    }

                    Message resum1 = Message.obtain();
                    resum1.what = 5001;
                    resum1.obj = pt;
                    getRomMainHandler().sendMessage(resum1);
                    break;
                case 13:// 卸载
                    String packageName2 = (String)pt.data;
                    if (ExConstants.DEBUG_LOG)
                        LogUtil.d("exvmosR", "accept cmd,ready to UNinstall " + packageName2);
                    ExPackageInstaller.getInstance().executeUnInstall(packageName2);
                    Message resum2 = Message.obtain();
                    resum2.what = 5009;
                    resum2.obj = pt;
                    getRomMainHandler().sendMessage(resum2);

                    break;
                case 4:// 查多媒体数据
                    int mediaType2 = (int)pt.data;
                    List<? extends Object> mediaDatas;
                    if (mediaType2 == 100) {
                        mediaDatas = FilesUtil.queryImages(this);
                        if (ExConstants.DEBUG_LOG)
                            LogUtil.d("exvmosR", "imgs " + mediaDatas);
                    } else if (mediaType2 == 200) {
                        mediaDatas = FilesUtil.queryMp3Mp4Files(this, "mp3");
                        if (ExConstants.DEBUG_LOG)
                            LogUtil.d("exvmosR", "mp3 " + mediaDatas);
                    } else if (mediaType2 == 300) {
                        mediaDatas = FilesUtil.queryFiles(this, "apk");
                        if (ExConstants.DEBUG_LOG)
                            LogUtil.d("exvmosR", "apk " + mediaDatas);
                    } else {
                        mediaDatas = null;
                    }
                    if (mediaDatas == null) {
                        pt.error = -1;
                    }
                    pt.data = mediaDatas;
                    Message resum4 = Message.obtain();
                    resum4.what = 5002;
                    resum4.arg1 = mediaType2;
                    resum4.obj = pt;
                    getRomMainHandler().sendMessage(resum4);
                    break;
                case 5:// 搜索文件
                    String likeCondition = (String)pt.data;
                    List<ExFileParcel> fileParcels = FilesUtil.queryFilesSearch(this,
                        likeCondition);
                    if (fileParcels != null && fileParcels.isEmpty()) {
                        pt.error = -1;
                    }
                    pt.data = fileParcels;
                    pt.likeCondition = likeCondition;

                    Message resum5 = Message.obtain();
                    resum5.what = 5003;

                    resum5.obj = pt;
                    getRomMainHandler().sendMessage(resum5);
                    break;
                case 6:// 状态设置
                    String data = (String)pt.data;
                    String resData = "";
                    mediaType2 = pt.mediaType;
                    switch (pt.installState) {
                    case 1:// 设置系统属性
                        if (ExConstants.DEBUG_LOG)
                            LogUtil.d("exvmosR", mediaType2 + " set prop " + data);
                        if (data.contains("=")) {
                            String splitStr[] = data.split("=");
                            if (splitStr != null && splitStr.length == 2) {
                                this.setProperty(splitStr[0], splitStr[1]);
                            } else if (splitStr != null && splitStr.length == 1) {
                                this.setProperty(splitStr[0], "");
                            }
                            resData = data;
                        } else {
                            this.setProperty(data, Integer.toString(mediaType2));
                            resData = data + "=" + mediaType2;
                        }
                        break;
                    case 2:
                    case 4:
                    case 6:
                    case 7:
                    case 8:
                        break;
                    case 5:// 执行 shell 命令
                        executeShell(data);
                        break;
                    case 3:// 写入 Settings.Global
                        if ("key_vmos_back_code_inject".equals(data)) {

                            Message rsp = this.getRomMainHandler().obtainMessage(5015);

                            rsp.obj = PackageUtil.isHome(getApplicationContext()) ? 1 : 0;
                            rsp.sendToTarget();
                        } else {
                            Settings.Global.putInt(getApplicationContext().getContentResolver(),
                                data, mediaType2);
                        }
                        resData = data + "=" + mediaType2;
                        break;
                    default:
                        resData = null;
                        break;
                    }
                    Message resum6 = Message.obtain();
                    resum6.what = 5004;
                    pt.data = resData;
                    resum6.obj = pt;
                    getRomMainHandler().sendMessage(resum6);
                    break;
                case 23:// 启动应用
                    String appPkg = (String)pt.data;
                    int screenOrientation = pt.mediaType;
                    pt.installState = PackageUtil.launchApp(getApplicationContext(), appPkg,
                        screenOrientation);
                    pt.likeCondition = appPkg;
                    Message resum7 = Message.obtain();
                    resum7.what = 5016;
                    resum7.obj = pt;
                    getRomMainHandler().sendMessage(resum7);
                    break;
                case 29:// 待安装列表
                    String ko = (String)pt.data;
                    List<ExFileParcel> list2 = ExPackageInstaller.getInstance().pendingInstallList();
                    pt.error = 0;
                    pt.data = list2;
                    pt.likeCondition = ko;
                    Message resum8 = Message.obtain();
                    resum8.what = 5022;
                    resum8.obj = pt;
                    getRomMainHandler().sendMessage(resum8);
                    break;
                case 36:// 打开网页
                    String url = (String)pt.data;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    Message resumOw = Message.obtain();
                    resumOw.what = 5023;
                    resumOw.obj = pt;
                    getRomMainHandler().sendMessage(resumOw);
                    break;
                default:
                    break;
                }
                break;
            }
            default:

                break;
            }

        }

    }

    public void requestToEngine(int acc) {
        sendACK(acc, 6666);
    }

    @Override
    public void processInMainThread(Message msg) {
        if (ExConstants.DEBUG_LOG)
            LogUtil.d("exvmosR", msg.what + " processInMainThread " + Thread.currentThread().getName());
    }

    /**
     * 通过 android.os.SystemProperties 修改 ROM 属性<br/>
     */
    public void setProperty(String key, String value) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method set = c.getMethod("set", new Class[]{
                        String.class, String.class
                    });
            set.invoke(c, key, value);
        } catch (Exception e) {
            if (ExConstants.DEBUG_LOG)
                LogUtil.e("exvmosR", "set error() " + e);
            e.printStackTrace();
        }
    }

}
