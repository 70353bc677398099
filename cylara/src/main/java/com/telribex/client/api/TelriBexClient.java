package com.telribex.client.api;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.telribex.client.player.TelriBexClientInternal;
import com.telribex.client.player.AcsPlayerService;
import com.telribex.client.player.PlayerInitializer;
import com.telribex.client.player.PlayerType;
import com.telribex.client.utils.Utils;
import com.telribex.client.utils.upload.FileUploader;
import com.cylara.acsdk.adapter.PlayerAdapter;
import com.cylara.acsdk.core.AcsConfig;
import com.cylara.acsdk.widget.PlayerFragment;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

import tech.common.tech.PreferenceStore;
import tech.common.tech.log.LogZipper;

/**
 * The type Cloud phone client.
 * 云手机
 */
public final class TelriBexClient {

    /**
     * Remembered by bindFragment so stop() can detach the player from it. A fragment passed only
     * to start() is not stored here.
     */
    private static PlayerFragment mPlayerFragment;

    /**
     * Static entry points only; this class is never instantiated.
     */
    private TelriBexClient() {
    }

    /**
     * Acquire ctrl.
     * 获取控制权
     *
     */
    public static void acquireCtrl() {
        TelriBexClientInternal.releaseAdapter();
    }

    /**
     * Add devices.
     * 添加设备
     *
     * @param deviceJSONArray the device json array
     */
    public static void addDevices(JSONArray deviceJSONArray) {
        TelriBexClientInternal.getScreenshotListener().addDevices(deviceJSONArray);
    }

    /**
     * Bind fragment.绑定界面
     *
     * @param fragment 界面
     */
    public static void bindFragment(PlayerFragment fragment) {
        // A null argument clears the remembered fragment without unbinding the fragment that was
        // bound before.
        mPlayerFragment = fragment;
        if (fragment != null) {
            // The message callback is set before the player is bound.
            fragment.setCallback(TelriBexClientInternal.getMessageCallback());
            fragment.bindPlayer(AcsPlayerService.getInstance());
        }
    }

    /**
     * Connect devices boolean.
     * 连接设备
     *
     * @param deviceJSONObject the device json object
     * @param type             the type
     * @return the boolean
     */
    public static boolean connectDevices(JSONObject deviceJSONObject, int type) {
        return TelriBexClientInternal.getScreenshotListener().connectDevices(deviceJSONObject, type);
    }

    /**
     * Disconnect devices.
     * 断开设备
     */
    public static void disconnectDevices() {
        TelriBexClientInternal.getScreenshotListener().disconnectDevices();
    }

    /**
     * Do screen shot.执行截屏
     *
     * @param type 类型
     */
    public static void doScreenShot(int type) {
        TelriBexClientInternal.getScreenshotListener().doScreenShot(type);
    }

    /**
     * Enable player stretch.启用播放器拉伸
     *
     * @param anable 使能
     */
    public static void enablePlayerStretch(boolean anable) {
        // Only the third flag follows the argument. Each call also resets the other four flags to
        // the fixed values shown.
        PlayerFragment.initialize(
                true,
                false,
                anable,
                true,
                false);
    }

    /**
     * Enable screen shot tls.启用屏幕截图 tls
     *
     * @param enable 使能
     */
    public static void enableScreenShotTls(boolean enable) {
        // commit() writes before returning. The key must stay identical to the one read in
        // isEnableScreenShotTls.
        PreferenceStore.get().edit().putBoolean("screenShotTls", enable).commit();
    }

    /**
     * Gets device id.
     * 获取设备ID
     *
     * @return the device id
     */
    public static String getDeviceId() {
        return Utils.getBoxId();
    }

    /**
     * Gets user info.
     * 获取用户信息
     *
     * @return the user info
     */
    public static String getUserInfo() {
        return TelriBexClientInternal.getSlotInfoJson();
    }

    /**
     * Grant ctrl.
     * 授权控制
     *
     * @param slots the slots
     */
    public static void grantCtrl(int... slots) {
        // A call with no slots passes an empty array, not null.
        TelriBexClientInternal.setTouchPoints(slots);
    }

    /**
     * Init.
     *
     * @param context     the context
     * @param sdkCallback the sdk callback
     */
    public static void init(Context context, Callback sdkCallback) {
        // Same as passing false, which stores "enableLog" as false.
        init(context, sdkCallback, false);
    }

    /**
     * Init.
     *
     * @param context        the context
     * @param sdkCallback    the sdk callback
     * @param adapterService whether logging is enabled
     */
    public static void init(Context context, Callback sdkCallback, boolean adapterService) {
        // The boolean is only forwarded as "enableLog". Use the Bundle overload for any other
        // option.
        Bundle bundle = new Bundle();
        bundle.putBoolean("enableLog", adapterService);

        init(context, sdkCallback, bundle);
    }

    /**
     * Init.
     *
     * @param context     the context
     * @param sdkCallback the sdk callback
     * @param params      the params
     */
    public static synchronized void init(Context context, Callback sdkCallback, Bundle params) {
        // The callback is installed before PlayerInitializer.init runs. As a static synchronized
        // method, this shares the class lock with start() and stop().
        setCallBack(sdkCallback);
        PlayerInitializer.initialize(context, params);

        Log.i("TelriBexClient", "VERSION=" + version());
    }

    /**
     * Is enable screen shot tls boolean.
     * 是否启用屏幕截图 tls
     *
     * @return the boolean
     */
    public static boolean isEnableScreenShotTls() {
        // Returns false when enableScreenShotTls was never called.
        return PreferenceStore.get().getBoolean("screenShotTls", false);
    }

    /**
     * Is playing boolean.
     * 是否在播放
     *
     * @return the boolean
     */
    public static boolean isPlaying() {
        return TelriBexClientInternal.isStreaming();
    }

    /**
     * Pause streaming.
     * 暂停推流
     *
     * @param isForeground the flag
     */
    public static void pauseStreaming(boolean isForeground) {
        TelriBexClientInternal.setActive(!isForeground);
    }

    /**
     * Remove devices.
     * 删除设备
     *
     * @param deviceJSONArray the device json array
     */
    public static void removeDevices(JSONArray deviceJSONArray) {
        TelriBexClientInternal.getScreenshotListener().removeDevices(deviceJSONArray);
    }

    /**
     * Send ext message to cloud.向云发送扩展消息
     *
     * @param message the message
     * @param param   the param
     */
    public static void sendExtMessageToCloud(String message, String param) {
        TelriBexClientInternal.setSource(message, param);
    }

    /**
     * Send ext message to cloud without a param.向云发送扩展消息
     *
     * @param message the message
     */
    public static void sendExtMessageToCloud(String message) {
        // Sends a null param.
        sendExtMessageToCloud(message, null);
    }

    /**
     * Send key event.
     * 按键事件
     *
     * @param keyCode the key code
     */
    public static void sendKeyEvent(int keyCode) {
        TelriBexClientInternal.setInputMode(keyCode);
    }

    /**
     * Sets call back.
     * 设置回调
     *
     * @param callback the callback
     */
    public static void setCallBack(Callback callback) {
        TelriBexClientInternal.setCallback(callback);
    }

    /**
     * Sets cloud screen aspect.
     *
     * @param aspect the aspect
     */
    public static void setCloudScreenAspect(TelriBexAspect aspect) {
        TelriBexClientInternal.setAspect(aspect);
    }

    /**
     * Sets cloud screen aspect.
     *
     * @param channelWidth  the channel width
     * @param channelHeight the channel height
     */
    public static void setCloudScreenAspect(int channelWidth, int channelHeight) {
        TelriBexClientInternal.setAspectSize(channelWidth, channelHeight);
    }

    /**
     * Sets default profile.
     * 设置默认配置文件
     *
     * @param index the index
     */
    public static void setDefaultProfile(int index) {
        TelriBexClientInternal.setDefaultProfile(index);
    }

    /**
     * Sets input idle.
     * 设置输入空闲
     *
     * @param time the time
     */
    public static void setInputIdle(int time) {
        TelriBexClientInternal.setIdleTime(time);
    }

    /**
     * Sets player type.
     * 设置播放器类型
     *
     * @param playerType the player type
     */
    public static void setPlayerType(PlayerType playerType) {
        // A null playerType throws NullPointerException at the switch. PLAYER_RTSA selects feature
        // 1 and every other type selects 0.
        switch (playerType) {
            case PLAYER_RTSA:
                PlayerAdapter.setFeature(1);
                break;
            default:
                PlayerAdapter.setFeature(0);
                break;
        }
    }

    /**
     * Sets profile.
     * 设置配置文件
     *
     * @param index the index
     */
    public static void setProfile(int index) {
        TelriBexClientInternal.setProfile(index);
    }


    /**
     * Start boolean.
     * 开始
     *
     * @param fragment the fragment
     * @param params   the params
     * @return the boolean
     */
    public static synchronized boolean start(PlayerFragment fragment, Bundle params) {
        // Shares the class lock with init() and stop(). Always returns true, so failures are not
        // reported through this value.
        TelriBexClientInternal.start(fragment, params);
        return true;
    }

    /**
     * Stop.
     * 停止
     */
    public static synchronized void stop() {
        // Stops playback first, then cancels any pending retry, then detaches the player from the
        // fragment given to bindFragment.
        AcsPlayerService.getInstance().stop();
        AcsPlayerService.getInstance().cancelRetry();

        if (mPlayerFragment != null) {
            mPlayerFragment.bindPlayer(null);
        }
    }

    /**
     * Stop sharing.停止共享
     *
     * @param deviceIp          device ip
     * @param impaasPort        the impaas port
     * @param conversationId    会话id
     * @param roomID            the room id
     * @param callBack          回调
     * @return the boolean
     */
    public static boolean stopSharing(String deviceIp, String impaasPort, int conversationId,
                                      String roomID, IStopSharingCallback callBack) {
        return TelriBexClientInternal.startSharing(
                deviceIp, impaasPort, conversationId, roomID, callBack);
    }

    /**
     * Update screen shot.更新截图
     *
     * @param path the path
     */
    public static void updateScreenShot(String path) {
        // The path is always passed with the flag set to true.
        TelriBexClientInternal.getScreenshotListener().updateScreenShot(path, true);
    }

    /**
     * Upload file.上传文件
     *
     * @param url             url
     * @param file            文件
     * @param requestListener 请求监听器
     */
    public static final void uploadFile(String url, String file,
                                        IRequestListener requestListener) {
        FileUploader.upload(url, file, requestListener);
    }

    /**
     * Version string.
     * 版本
     *
     * @return the string
     */
    public static String version() {
        // The client version and the AcsConfig version joined by a comma; init logs this string.
        return "9.25," + AcsConfig.getVersion();
    }

    /**
     * Zip logs file.压缩日志文件
     *
     * @return file file
     */
    public static File zipLogfile() {
        return LogZipper.zip();
    }

    /**
     * 该方法被废弃
     * @return always portrait
     */
    @Deprecated
    public static int getPlayerOrientation() {
        // Ignores the stream and always returns Configuration.ORIENTATION_PORTRAIT.
        return Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * sdk层回调 The interface Cloud phone client callback.
     */
    public interface Callback {

        /**
         * On failure.失败
         *
         * @param errorCode the error code
         * @param error     the error
         */
        void onFailure(int errorCode, String error);

        /**
         * On success.成功
         */
        void onSuccess();

        /**
         * On Acquire ctrl.获取控制权
         * @param uuid the acquire ctrl message
         */
        void onAcquireCtrl(String uuid);

        /**
         * On exit confirm.退出确认
         */
        void onExitConfirm();

        /**
         * On user exit.用户退出
         */
        void onUserExit();

        /**
         * On user idle.空闲超时
         */
        void onUserIdle();

        /**
         * On extension message received.
         * 接收扩展消息
         *
         * @param activity     the activity
         * @param extensionMsg the extension message
         */
        void onExtMessageReceived(Activity activity, String extensionMsg);

        /**
         * On slots info.
         * 槽位信息
         *
         * @param info the json string
         */
        void onSlotsInfo(String info);

        /**
         * On stop sharing.
         * 停止共享
         *
         * @param impaasURI the ip
         * @param roomId    the room id
         */
        void onStopSharing(String impaasURI, String roomId);

        /**
         * On orientation change.
         * 方向改变
         *
         * @param orientation the orientation
         */
        void onOrientationChange(int orientation);

        /**
         * On profile receive.
         * 收到配置信息
         *
         * @param profile the profile
         */
        void onProfileReceived(String profile);

        /**
         * On screen shot file update.更改截图文件
         * @param deviceId the deviceId
         * @param path     the path
         */
        void onScreenshotUpdate(String deviceId, String path);

        /**
         * On screenshot auth failed.截图认证失败
         *
         * @param msg the msg
         */
        void onScreenshotAuthFailed(String msg);

        /**
         * 重试
         * @param errCode 错误码
         */
        void onRetry(int errCode);

        /**
         * 终止
         */
        void onTerminated();

    }

    public interface IStopSharingCallback {

        /**
         * On stop sharing.
         * 停止共享
         *
         * @param impaasURI the ip
         * @param roomId    the room id
         */
        void onStopSharing(String impaasURI, String roomId);

    }
}
