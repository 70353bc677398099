/*
 * Full-screen activity that hosts a PlayerFragment declared in its layout. onCreate binds the
 * fragment to this activity as its callback and to a DaemonService obtained by reflection from an
 * intent extra, then listens on the player's "appMessage" channel to open the dialer or a
 * messaging app. Taps on the info view toggle the debug panel, a second tap within 300 ms exits
 * and a long press toggles the virtual key layout. handleMessage maps message ids to toasts,
 * logging, exit and orientation changes, and onResume reapplies orientation and full-screen window
 * flags each time the activity returns. Back presses go to the stream as an injected key instead
 * of closing the activity.
 */
package com.cylara.acsdk.widget;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import sdk.client.daemon.api.AccountInfo;
import sdk.client.daemon.api.DaemonService;

import com.cylara.acsdk.adapter.AcsInputEx;
import com.cylara.acsdk.android.R;
import com.cylara.acsdk.media.StreamPlayer;
import com.cylara.acsdk.media.request.ActivityResultHandler;
import com.cylara.utils.BSLog;
import com.cylara.utils.Log;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.json.JSONObject;

public final class SimplePlayerActivity extends Activity implements Handler.Callback {

    private PlayerFragment playerFragment;
    private Handler handler;
    private Toast toast;

    private long lastKeyTime = 0;
    /**
     * Time of the previous tap on the info view, compared by onInfoClick to detect a double tap;
     * the initial 0 makes the first tap always toggle the panel.
     */
    private long lastTapTime = 0;

    @SuppressWarnings("all")
    private DaemonService getDaemonService() {
        try {
            // The extra must hold a Class; the first declared static method whose return type is
            // that same class is invoked, with the target argument ignored because the method is
            // static.
            Class<?> daemonClass = (Class<?>) getIntent().getSerializableExtra("daemonService");
            for (Method mtd: daemonClass.getDeclaredMethods()) {
                if (Modifier.isStatic(mtd.getModifiers())
                        && daemonClass == mtd.getReturnType()) {
                    return (DaemonService) mtd.invoke(daemonClass);
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // Reached when the extra is missing, a cast fails or no method matches, so bindPlayer then
        // receives null.
        return null;
    }
    
    private void bindClickListeners(View rootView) {
        rootView.setOnClickListener(this::onInfoClick);
        rootView.setOnLongClickListener(this::onInfoLongClick);
    }

    private void handleAppMessage(JSONObject appMsg) {
        try {
            String message = appMsg.optString("message");
            // The real payload is a JSON string nested in the message field. Example:
            // {"message":"{\"action\":\"dialer\",\"data\":\"tel:123\"}"} opens the dialer with
            // tel:123; a missing message field yields an empty string, which fails to parse and is
            // caught below.
            JSONObject json = new JSONObject(message);
            String appName = json.optString("action");
            String param = json.optString("data");
            Intent intent = new Intent();
            switch (appName) {
                case "dialer":
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(param));
                    break;
                case "messaging":
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_APP_MESSAGING);
                    break;
                default:
                    // Any other action, including an empty one, returns without starting an
                    // activity.
                    return;
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private void onInfoClick(View rootView) {
        // 300ms内再次点击则退出，否则切换调试面板
        long nowTime = System.currentTimeMillis();
        // Example: taps at 1000 ms and 1250 ms differ by 250, so the second one finishes the
        // activity; at 1000 and 1400 the second toggles the panel again.
        if (nowTime - lastTapTime > 300) {
            // 切换调试面板
            playerFragment.triggerDebugPanel();
        } else {
            // 退出页面
            finish();
        }
        // Updated on both branches, so with three quick taps the first toggles the panel and the
        // second exits.
        lastTapTime = nowTime;
    }

    private boolean onInfoLongClick(View rootView) {
        // 长按切换虚拟按键布局
        playerFragment.triggerVirkeyLayout();
        // Returning true consumes the long press, so no click is delivered after it.
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The fragment sees every key event first, then normal dispatch still runs and its result
        // is returned.
        playerFragment.dispatchKeyEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1213:
            case 1219:
                // Ids 1213 and 1219 share one Toast instance, so a new text replaces the one
                // shown; msg.obj must be a String here.
                toast.setText((String) msg.obj);
                toast.show();
                return true;
            case 1209:
                Log.info("SimplePlayerActivity", (String) msg.obj);
                return true;
            case 1200:
                Log.info("SimplePlayerActivity", "MSGID_UI_EXIT");
                finish();
                return true;
            case 1210:
                // Orientation follows arg1 only when auto-rotate is enabled: 2 gives landscape and
                // any other value portrait.
                if (PlayerFragment.activityAutoRotate()) {
                    int screenMode = msg.arg1;
                    if (screenMode == 2) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    } else {
                        // 切为竖屏
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                }
                return true;
            case 1212:
                // msg.obj must be an AccountInfo for this id; its toString is what the toast
                // shows.
                AccountInfo accountInfo = (AccountInfo) msg.obj;
                toast.setText(accountInfo.toString());
                toast.show();
                return true;
        }
        // Ids without a case are also reported as handled.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 转发结果
        ActivityResultHandler.onActivityResult(resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the activity by itself; exit happens by double
        // tap or message 1200.
        AcsInputEx.injectKey(KeyEvent.KEYCODE_BACK);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.info("SimplePlayerActivity", "-- onCreate --");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_player);

        // 初始化日志
        BSLog.setup();

        // 初始化处理器
        handler = new Handler(this);

        // 注册信息框点击回调
        View viewInfo = findViewById(R.id.ivInfo);
        bindClickListeners(viewInfo);

        // 初始化播放框架
        playerFragment = (PlayerFragment) getFragmentManager().findFragmentById(R.id.fragment_player);
        // Callback and player are bound before triggerDebugPanel and getPlayer are used below.
        playerFragment.setCallback(this);
        playerFragment.bindPlayer(getDaemonService());

        // 切换调试面板
        playerFragment.triggerDebugPanel();

        // 初始化吐司提示
        toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);

        // 注册应用消息通道监听
        playerFragment.getPlayer().registerMessageHandler("appMessage", this::handleAppMessage);
    }

    @Override
    public void onDestroy() {
        Log.info("SimplePlayerActivity", "-- onDestroy --");
        super.onDestroy();
        ActivityResultHandler.reset();
        // 释放吐司提示
        toast.cancel();
        toast = null;

        // A null token removes every pending message, so none reaches handleMessage after the
        // toast has been set to null.
        if (handler != null) {
            // 清空消息队列
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onPause() {
        Log.info("SimplePlayerActivity", "-- onPause --");
        super.onPause();
    }

    @Override
    public void onResume() {
        Log.info("SimplePlayerActivity", "-- onResume --");
        super.onResume();

        // 获取目标视频模式以重新设置窗口方向
        int videoMode = playerFragment.getPlayer().getVideoMode();
        if (PlayerFragment.activityAutoRotate() && videoMode == 2) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // 重新设置 window flag
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Keeps the screen on and hides the status and navigation bars; with IMMERSIVE_STICKY a
        // swipe shows them only briefly.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        // 透明模式下隐藏窗口内容
        if (StreamPlayer.isTransparentMode()) {
            // Alpha 0 makes the whole window content invisible while the activity stays in front.
            getWindow().getDecorView().setAlpha(0f);
        }
    }

    // 原样抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
