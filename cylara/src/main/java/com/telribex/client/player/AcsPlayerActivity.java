/*
 * Full-screen activity that hosts the player fragment bound to the AcsPlayerService singleton, and
 * turns messages on its own Handler into UI changes: loading state, orientation, slot users,
 * profile text, countdown, and exit or terminate dialogs. onCreate reads the launch extras,
 * creates the handler and builds the views. refreshState then applies the current orientation and
 * polls once a second for slot info while streaming. Menu buttons and most keys go to the cloud
 * side through TelriBexClient or the fragment, while back presses outside streaming need a double
 * press to exit.
 */
package com.telribex.client.player;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.telribex.client.api.TelriBexClient;
import com.telribex.client.utils.Utils;
import com.telribex.client.utils.view.InfoViewHelper;
import com.telribex.client.widget.AuthLayout;
import com.telribex.client.widget.TelriBexLoadingView;
import com.telribex.client.widget.HorizontalControlLayout;
import com.cylara.acsdk.adapter.PlayerAdapter;
import com.cylara.acsdk.adapter.AcsInputEx;
import com.cylara.acsdk.android.R;
import com.cylara.acsdk.core.Slot;
import com.cylara.acsdk.widget.PlayerFragment;
import com.cylara.utils.LogUtils;
import com.cylara.utils.AppContext;

import org.json.JSONObject;

import tech.common.tech.PreferenceStore;

/**
 * 播放界面
 */
public final class AcsPlayerActivity extends Activity implements Handler.Callback, View.OnClickListener {

    private static final String TAG = "AcsPlayerActivity";

    private PlayerFragment playerFragment;

    private TelriBexLoadingView loadingView;
    private LinearLayout loadingProgressContainer;
    private TextView profileInfo;
    /**
     * Read from the launch extras in onCreate. showMenu decides whether message 5013 makes the
     * menu visible, and showProfile sets the profile text's visibility once in initViews.
     */
    private boolean showMenu;
    private boolean showProfile;

    private TextView countdownText;
    private HorizontalControlLayout menuControl;
    private AuthLayout authLayout;
    private FrameLayout userListView;
    private LinearLayout userListLayout;

    private Handler handler;
    private View spaceView;
    private AcsPlayDialog tipDialog;
    private AcsPlayDialog exitDialog;

    /**
     * Time of the previous back press in milliseconds, 0 before the first press; handleBackPress
     * compares the current time against it.
     */
    private long lastBackTime = 0L;

    /**
     * Last orientation applied. It starts at -1, so the first applyOrientation call never returns
     * early.
     */
    private int orientation = -1;

    private Slot slot;

    /**
     * Read from the extras before initViews, which passes it on to the loading view.
     */
    private boolean fastLaunch = false;

    private void initViews() {
        menuControl = (HorizontalControlLayout) findViewById(R.id.menu_control_container);
        spaceView = findViewById(R.id.space_view);
        countdownText = (TextView) findViewById(R.id.time_countdown);
        // A touch on the spacer while the menu is collapsed expands the menu and consumes the
        // event; otherwise returning false lets the touch pass on.
        spaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (menuControl.isCollapsed()) {
                    menuControl.performFloatClick();
                    return true;
                }
                return false;
            }
        });

        playerFragment = (PlayerFragment) getFragmentManager().findFragmentById(R.id.fragment_player);
        // Binds the same player singleton that TelriBexClient.bindFragment uses; this activity
        // receives the player callbacks.
        playerFragment.bindPlayer(AcsPlayerService.getInstance());
        playerFragment.setCallback(this);
        getFragmentManager().beginTransaction().show(playerFragment).commit();

        authLayout = (AuthLayout) findViewById(R.id.user_list_portrait);
        // Inflated without a parent; only its user_list layout is handed to authLayout in
        // loadSlotInfo.
        userListView = (FrameLayout) View.inflate(this, R.layout.player_view_user_list, null);
        userListLayout = (LinearLayout) userListView.findViewById(R.id.user_list);

        loadingView = (TelriBexLoadingView) findViewById(R.id.loading_container);
        loadingView.setFastLaunch(fastLaunch);
        // handler must already exist here, which is why onCreate creates it before calling
        // initViews.
        loadingView.setHandler(handler);
        loadingProgressContainer = (LinearLayout) findViewById(R.id.loading_progress_text_container);
        profileInfo = (TextView) findViewById(R.id.profile_info);
        profileInfo.setVisibility(showProfile ? View.VISIBLE : View.GONE);

        InfoViewHelper.getInstance().setInfoView(profileInfo);
    }

    private void showMenu() {
        if (!showMenu) return;
        menuControl.setVisibility(View.VISIBLE);
    }

    private void showExitDialog() {
        showExitConfirm((String) null);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Every click first notifies TelriBexClientInternal, even for ids that match none of the
        // branches below.
        TelriBexClientInternal.onMenuClick();

        if (vId == R.id.float_quit) {
            showExitDialog();
        } else if (vId == R.id.back) {
            // The back, home and app-switch buttons send key codes to the cloud device rather than
            // acting on this activity.
            TelriBexClient.sendKeyEvent(KeyEvent.KEYCODE_BACK);
        } else if (vId == R.id.home) {
            TelriBexClient.sendKeyEvent(KeyEvent.KEYCODE_HOME);
        } else if (vId == R.id.switch_app) {
            TelriBexClient.sendKeyEvent(KeyEvent.KEYCODE_APP_SWITCH);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.player_activity_acsplayer);
        InfoViewHelper.getInstance().setActivity(this);
        Bundle extras = getIntent().getExtras();
        //Fast Launch
        fastLaunch = extras.getBoolean("fastLaunch", false);
        showMenu = extras.getBoolean("show_menu", false);
        showProfile = extras.getBoolean("show_profile", false);
        LogUtils.d(TAG, "========mFastLaunch=====" +  fastLaunch);

        LogUtils.init();
        // Created before initViews because the loading view and authLayout receive it; this
        // activity's handleMessage processes its messages.
        handler = new Handler(this);

        LogUtils.d(TAG, "AcsPlayerActivity onCreate ");
        initViews();
        // refreshState and the loading animation use views that initViews has just looked up, so
        // this order matters.
        refreshState();
        startLoadingAnimation();
    }

    @Override
    public void onBackPressed() {
        // While streaming, back is sent to the cloud device as a key press; otherwise it goes
        // through the local double-press exit check.
        if (TelriBexClient.isPlaying()) {
            AcsInputEx.pressKeys(KeyEvent.KEYCODE_BACK);
        } else {
            handleBackPress();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Clearing all pending messages also cancels the one-second slot polling posted in
            // loadSlotInfo before handler is nulled.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (loadingView != null) {
            loadingView.onDetached();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Hiding the system UI is posted, so it runs on a later pass of the main looper after
        // onResume returns.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Utils.hideSystemUi(getWindow());
            }
        });
    }

    /**
     * Starts the player activity in a new task with the given extras.
     */
    public static void start(Bundle bundle) {
        Context context = AppContext.get();
        Intent intent = new Intent(context, AcsPlayerActivity.class);
        // The application context is not an Activity, so Android requires FLAG_ACTIVITY_NEW_TASK
        // to start an activity from it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(bundle);
        context.startActivity(intent);
    }

    private void handleBackPress() {
        long currentTime = System.currentTimeMillis();
        long backUp = lastBackTime;
        // A second press within 1500 ms of the last one exits. The toast appears only when more
        // than 2000 ms have passed, so the first press (lastBackTime 0) shows it. A press 1800 ms
        // after the last shows nothing but still updates the time, and another press 700 ms later
        // exits.
        if (backUp > 0 && currentTime - backUp < 1500) {
            exitActivity(0);
        } else {
            if ((currentTime - backUp) > 2000) {
                Toast.makeText(this, getResources().getString(R.string.double_click2exit), Toast.LENGTH_SHORT).show();
            }
            lastBackTime = currentTime;
        }
    }

    private void refreshState() {
        // Reads the orientation from the service's current media info; applyOrientation ignores an
        // unchanged value, so repeated polling redoes little here.
        applyOrientation(AcsPlayerService.getInstance().getMediaInfo().orientation);

        loadSlotInfo();
    }

    private void loadSlotInfo() {
        slot = PlayerAdapter.getInstance().getSlot();
        // A slot counts as known only when it has a non-empty userId. Then the user list is set up
        // and the stored slots_info is replayed into it.
        if (slot != null && !TextUtils.isEmpty(slot.userId)) {
            LogUtils.d("AcsPlayerActivity", "userinfo = " + slot.toString() + "," + slot.admin);
            authLayout.setup(handler, userListLayout, slot);

            restoreSlotsInfo();
        } else {
            // Polling stops as soon as streaming stops, so a slot that never arrives leaves the
            // user list unset.
            if (!TelriBexClient.isPlaying()) return;

            // Slot not known yet, check again later
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Re-runs the whole refresh, orientation included, every 1000 ms until the
                    // slot is known.
                    refreshState();
                }
            }, 1000);
        }
    }

    private void restoreSlotsInfo() {
        // slots_info is read as a JSON object string. An empty or missing value is skipped, and a
        // parse failure is caught and only printed.
        String slotsInfo = PreferenceStore.get().getString("slots_info", "");
        if (TextUtils.isEmpty(slotsInfo)) return;

        LogUtils.d("AcsPlayerActivity", "slotsInfo == " + slotsInfo);

        try {
            authLayout.addUsers(new JSONObject(slotsInfo));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startLoadingAnimation() {
        // Sets the global loading flag before the view starts its animation; message 5 in
        // handleMessage finishes the view's loading.
        com.telribex.client.utils.LoadingState.setLoading(true);

        loadingView.startLoading();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back and volume keys get only the default handling and are reported as unhandled; every
        // other key is also forwarded to the player fragment.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK ||
                event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN ||
                event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
            super.dispatchKeyEvent(event);
            return false;
        }

        playerFragment.dispatchKeyEvent(event);

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Each call overwrites the resources' configuration with Configuration defaults, such as
        // font scale 1, so every getResources use in this activity sees default settings.
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // arg1 carries a code for most messages and is used as the orientation by 1210; obj
        // carries a payload whose type depends on what.
        int code = msg.arg1;
        LogUtils.d(TAG,
                "==== handleMessage =====" + msg.what + " code is " + code);
       switch (msg.what) {
           case 5:
               loadingView.finishLoading();
               break;

           // MSGID_UI_EXIT
           case 1200:
               LogUtils.d(TAG, "MSGID_UI_EXIT");
               exitActivity(0);
               break;

           case 1217:
               exitActivity(0);
               break;

           // MSGID_UI_TERMINATE
           case 1201:
               // If the last error is in RetryHelper's retryable list and the retry count still
               // allows a retry, returning false leaves the message to the Handler's own
               // handleMessage, which this plain Handler does not override. In that case no error
               // view or dialog appears.
               int lastErrorCode = RetryHelper.getInstance().getLastErrorCode();
               if (RetryHelper.getInstance().isRetryableError(lastErrorCode)
                       && RetryHelper.getInstance().canRetry()) {
                   return false;
               }

               LogUtils.d(TAG, "MSGID_UI_TERMINATE");
               String mTerminateMessage = (String) msg.obj;

               // The loading view shows the error, then a one-time dialog appears whose -1 result
               // code makes its button stop the service and finish.
               loadingView.onError(mTerminateMessage);

               showTerminateMessage(mTerminateMessage);

               break;

           // MSGID_UI_ORIENTATION
           case 1210:
               LogUtils.d("MSGID_UI_ORIENTATION", "" + msg.arg1);
               applyOrientation(msg.arg1);
               break;

           // MSGID_UI_SLOTS_INFO
           case 1209:
               LogUtils.d("MSGID_UI_SLOTS_INFO", "" + msg.obj);
               authLayout.addUsers((JSONObject) msg.obj);
               break;

           case 1208:
               TelriBexClientInternal.parseResolution(msg.obj.toString());
               break;

           case 11:
               TelriBexClientInternal.postExtMessage(this, msg.obj.toString());
               break;

           case 1206: {
               String mProfileInfo = (String) msg.obj;
               // The parsed JSON form is what is displayed, while the raw string is what goes to
               // dispatchProfile.
               JSONObject profileObj = TelriBexClientInternal.parseProfile(mProfileInfo);

               TelriBexClientInternal.dispatchProfile(mProfileInfo);

               profileInfo.setText(profileObj.toString());
               menuControl.setProfile(profileObj.toString());
               break;
           }

           case 5009: {
               if (countdownText != null) {
                   countdownText.setVisibility(View.GONE);
               }
               break;
           }

           case 5012:
               // obj must be a boxed Long here, or the cast throws. The remaining time feeds both
               // TelriBexClientInternal and the formatted countdown text.
               long remainTime = (long) msg.obj;
               TelriBexClientInternal.handleTerminateTime(this, remainTime);

               countdownText.setVisibility(View.VISIBLE);
               countdownText.setText(Html.fromHtml(String.format(getString(R.string.expired_time_text),
                       Utils.formatDuration(remainTime))));
               break;

           case 5021006:
               // Unlike terminate messages, this dialog has a result code other than -1, so its
               // button finishes and reports failure 5021006 with the expired text.
               showTerminateDialog(5021006, getResources().getString(R.string.expired_end));
               break;

           case 5013:
               showMenu();
               break;

           case 5014:
               LogUtils.d(TAG, "waiting reconnect");
               // Shows a short toast with the last error code appended, without leaving the
               // screen.
               Toast.makeText(this,
                       "\u6b63\u5728\u91cd\u8fde\u4e2d..." + RetryHelper.getInstance().getLastErrorCode(),
                       Toast.LENGTH_SHORT).show();
               break;

           default:
               break;
       }

        // Every case except a retryable 1201 reports the message as handled.
        return true;
    }

    private void showExitConfirm(String message) {
        // Dismissing the previous tip dialog keeps at most one exit confirmation on screen; a null
        // or empty message falls back to the exit_tip string.
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        String title = getResources().getString(R.string.dialog_title);
        String exitTip = getResources().getString(R.string.exit_tip);
        message = TextUtils.isEmpty(message) ? exitTip : message;

        tipDialog = new AcsPlayDialog.Builder(this)
                .setIcon(R.drawable.ic_bell_white)
                .setTitle(title)
                .setContent(message)
                .setCancelText(getResources().getString(R.string.dialog_cancel))
                .setConfirmText(getResources().getString(R.string.dialog_confirm))
                .setListener(new AcsPlayDialog.ButtonListener() {
                    @Override
                    public void onClick(AlertDialog dialog) {
                        exitActivity(0);
                    }
                })
                .setIconRes(orientation)
                .build();
        tipDialog.show();
    }

    private void exitActivity(int mode) {
        // Stops the player service before the activity finishes; the back double press, the exit
        // dialog and messages 1200 and 1217 all end here.
        AcsPlayerService.getInstance().stop();
        finish();
    }

    private void applyOrientation(int orientation) {
        // Returns early when the value is unchanged. Portrait hides the loading progress text and
        // any other value shows it. The menu is then centred vertically and pulled 20 dp to the
        // left: a screen height of 1920 and a drawable height of 200 give y = 960 - 100 = 860.
        if (orientation == this.orientation) {
            return;
        }

        this.orientation = orientation;

        LogUtils.d(TAG, "mOrientation == " + this.orientation);

        if (this.orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            if (loadingProgressContainer != null) {
                loadingProgressContainer.setVisibility(View.GONE);
            }
        } else {
            if (loadingProgressContainer != null) {
                loadingProgressContainer.setVisibility(View.VISIBLE);
            }
        }

        int dHeight = getResources().getDrawable(R.drawable.float_menu_control).getIntrinsicHeight();
        int screenHeight = Utils.getScreenHeight(this);
        int iconMarge = Utils.dpToPx(this, 20);

        menuControl.setY(screenHeight / 2 - dHeight / 2);
        menuControl.setX(-iconMarge);
    }

    private void showTerminateMessage(String message) {
        showTerminateDialog(-1, message);
    }

    @TargetApi(17)
    private void showTerminateDialog(final int resultCode, final String terminateMessage) {

        // exitDialog is never cleared, so after the first terminate or expiry dialog any later one
        // is dropped for this activity instance.
        if (exitDialog != null) {
            LogUtils.w(TAG, "Already pop exit dialog!");
            return;
        }

        // Skips when the activity is finishing or destroyed, so no dialog is shown on a window
        // that is going away; isDestroyed needs API 17, hence the annotation.
        if (isFinishing() || isDestroyed()) {
            LogUtils.w(TAG, "Activity is not active, no handle");
            return;
        }

        exitDialog = new AcsPlayDialog.Builder(this)
                .setConfirmText(getResources().getString(R.string.dialog_know))
                .setListener(new AcsPlayDialog.ButtonListener() {
                    @Override
                    public void onClick(AlertDialog dialog) {
                        // -1 marks terminate messages, which exit through exitActivity. Other
                        // codes finish without stopping the service and report the code and text
                        // through notifyFailure.
                        if (-1 == resultCode) {
                            exitActivity(0);
                        } else {
                            finish();
                            TelriBexClientInternal.notifyFailure(resultCode, terminateMessage);
                        }
                    }
                })
                .setContent(terminateMessage)
                .setCancelable(false)
                .build();
        exitDialog.show();
    }
}
