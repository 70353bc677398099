/*
 * Hosts the video view for a bound PlayerController and turns the messages that reach its Handler
 * into UI updates. bindPlayer gives the controller this fragment's Handler and video view. The
 * controller, the input callback and the fragment itself then post numbered messages to that
 * Handler. handleMessage updates text, dialogs, the progress bar, orientation and video layout,
 * then passes every message to an optional outer callback. Lifecycle methods pause the player and
 * arm an idle timeout in onPause, resume it in onResume, and release the player and all queued
 * messages in onDestroy. Display flags come from shared preferences, which the static initialize
 * method writes.
 */
package com.cylara.acsdk.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.cylara.acsdk.adapter.AcsConfigEx;
import com.cylara.acsdk.adapter.AcsInputEx;
import com.cylara.acsdk.adapter.AcsPlayer;
import com.cylara.acsdk.adapter.PlayerAdapter;
import com.cylara.acsdk.adapter.PlayerEx;
import com.cylara.acsdk.android.R;
import com.cylara.acsdk.core.AcsInput;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.media.MediaHelper;
import com.cylara.acsdk.media.VideoPlayback;
import com.cylara.utils.LogUtils;

import org.json.JSONObject;

import sdk.client.core.ClientConfig;
import sdk.client.core.SensorSettings;
import sdk.client.core.player.PlayerController;
import sdk.client.core.util.SystemControl;
import tech.galvonor.tech.stech.TraceLog;

public final class PlayerFragment
        extends Fragment
        implements View.OnClickListener, View.OnLayoutChangeListener,
        Handler.Callback, AdapterView.OnItemSelectedListener
{
    /**
     * When alerts are disabled, this flag decides whether a dialog's OK listener still runs at
     * once as if pressed. It is static, so it applies to every instance.
     */
    public static boolean nativeMode;

    /**
     * Called from onResume and onPause right after the super call, before the player itself is
     * resumed or paused.
     */
    public interface FragmentListener
    {
        void onPause();
        void onResume();
    }
    /**
     * Receives View.VISIBLE or View.GONE from toggleProgressBar. The default progressListener
     * applies that value to progressBarLayout.
     */
    public interface OnProgressBarListener
    {
        void onProgressBarVisible(int visibility);
    }

    /**
     * The identity hash is part of the tag, so log lines from separate instances can be told
     * apart.
     */
    private final String tag = "PlayerFragment" + hashCode();
    /**
     * PlayerAdapter holds this callback only while the fragment is resumed with a playing player.
     * Samples are posted to the Handler, and handleMessage cases 1215 and 1216 inject them into
     * the video view on the Handler's thread.
     */
    private final AcsPlayer.CtrlCallback ctrlCallback = new AcsPlayer.CtrlCallback()
    {
        @Override
        public void onKeySample(AcsInput.KeySample keySample)
        {
            // This check drops samples that arrive after onDestroy has cleared the handler.
            if (handler != null)
                handler.sendMessage(Message.obtain(null, 1215, keySample));
        }

        @Override
        public void onTouchSample(AcsInput.TouchSample touchSample)
        {
            if (handler != null)
            {
                // The queued message carries a copy, not the object that was passed to the
                // callback.
                touchSample = AcsInput.copyTouchSample(touchSample);
                handler.sendMessage(Message.obtain(null, 1216, touchSample));
            }
        }
    };

    /**
     * Holds either the SurfaceView or the TextureView, as chosen in onViewCreated. It receives
     * injected input and is the target of all layout and transform changes.
     */
    private View videoView;
    /**
     * Sees every message after this fragment has handled it, and its result becomes the return
     * value of handleMessage.
     */
    private Handler.Callback callback;
    private FragmentListener fragmentListener;
    /**
     * Created in onCreate with this fragment as its callback and set to null in onDestroy, which
     * is why many paths check it first.
     */
    private Handler handler;
    private SettingsFragment settingsFragment;

    /**
     * Only bindPlayer sets or clears this; it is null while no controller is bound.
     */
    private PlayerController player;
    /**
     * Holds the last root view size seen by onLayoutChange. It starts at 0, so the first real
     * layout always lays out the video.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * Has only an OK button. alertDialog comes from the same builder after Cancel is added, so it
     * has both buttons.
     */
    private AlertDialog infoDialog;
    private AlertDialog alertDialog;
    private Toast toast;
    private TextView titleText;
    private TextView profileText;
    private TextView networkText;
    private TextView detailText;
    /**
     * Cached for the debug panel. Case 1207 fetches it lazily, and onStart clears it so it is
     * fetched again after each start.
     */
    private String deviceInfo;
    private TextView loadingText;
    private View progressBarLayout;
    private SoftInputView softInputView;
    private OnProgressBarListener progressBarListener;

    private boolean autoRotate;
    private boolean alertEnabled;
    private boolean stretchEnabled;
    private boolean softInputEnabled;
    private boolean progressBarEnabled;
    /**
     * Holds the last arg1 of message 1203 seen while the player is not paused. The value -1 means
     * unknown, so a first report of 0 still counts as a change to invisible and arms the loading
     * timeout.
     */
    private int frameVisible;

    /**
     * Only writes the preferences. onViewCreated reads them once per view, so a change affects
     * fragments whose view is created afterwards. apply updates memory at once and writes to disk
     * in the background.
     */
    public static void initialize(boolean autoRotate,
                                  boolean enableAlert,
                                  boolean enableStretch,
                                  boolean enableSoftInput,
                                  boolean enableProgressBar)
    {
        SharedPreferences.Editor editor = ClientConfig.getPreferences().edit();
        editor.putBoolean("activityAutoRotate", autoRotate);
        editor.putBoolean("fragmentEnableAlert", enableAlert);
        editor.putBoolean("fragmentEnableStretch", enableStretch);
        editor.putBoolean("fragmentEnableSoftInput", enableSoftInput);
        editor.putBoolean("fragmentEnableProgressBar", enableProgressBar);
        editor.apply();
    }

    /**
     * Defaults to false, so without initialize the activity is locked to portrait by
     * changeActivityOrientation.
     */
    public static boolean activityAutoRotate()
    {
        return ClientConfig.getPreferences().getBoolean("activityAutoRotate", false);
    }

    public void setCallback(Handler.Callback callback)
    {
        this.callback = callback;
    }

    public View getVideoView()
    {
        return videoView;
    }

    @Override
    public void onAttach(Context context)
    {
        LogUtils.log(tag, "-- onAttach --");
        super.onAttach(context);
        boolean isClickListener = context instanceof View.OnClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        LogUtils.log(tag, "-- onCreate --");
        super.onCreate(savedInstanceState);
        // The Handler must exist before onViewCreated queues its first messages and before
        // bindPlayer passes it to a player.
        handler = new Handler(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        LogUtils.log(tag, "-- onCreateView --");
        return inflater.inflate(R.layout.fragment_player, container, false);
    }

    /**
     * onStart runs after onViewCreated, so a client config that disables the progress bar
     * overrides the preference read there.
     */
    @Override
    public void onStart()
    {
        LogUtils.log(tag, "-- onStart --");
        super.onStart();
        if (ClientConfig.getInstance().disablesProgressBar())
        {
            progressBarEnabled = false;
        }
        deviceInfo = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        LogUtils.log(tag, "-- onViewCreated --");
        View surfaceView = view.findViewById(R.id.surfaceView);
        View textureView = view.findViewById(R.id.textureView);
        // Feature values 101 and 106 select the SurfaceView. Any other value uses the TextureView,
        // whose alpha is 0 when VideoPlayback reports a transparent texture.
        if (VideoPlayback.getVideoPlayFeature() == 101 ||
                VideoPlayback.getVideoPlayFeature() == 106)
        {
            videoView = surfaceView;
            surfaceView.setVisibility(View.VISIBLE);
            textureView.setVisibility(View.GONE);
        }
        else
        {
            videoView = textureView;
            surfaceView.setVisibility(View.GONE);
            textureView.setVisibility(View.VISIBLE);
            textureView.setAlpha(VideoPlayback.isTextureTransparent() ? 0.0f : 1.0f);
        }
        // Keeps the screen awake for as long as the video view is attached and visible.
        videoView.setKeepScreenOn(true);
        titleText = view.findViewById(R.id.tvTitle);
        profileText = view.findViewById(R.id.tvProfile);
        networkText = view.findViewById(R.id.tvNetwork);
        detailText = view.findViewById(R.id.tvDetail);
        loadingText = view.findViewById(R.id.tvLoading);
        softInputView = view.findViewById(R.id.softInputView);
        progressBarLayout = view.findViewById(R.id.layout_progbar);
        // Long presses on the title and profile texts open info dialogs with native producer and
        // consumer strings.
        titleText.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View view)
            {
                showProducerInfo();
                return true;
            }
        });
        profileText.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View view)
            {
                showConsumerInfo();
                return true;
            }
        });
        detailText.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View view)
            {
                // onActivityCreated finds and hides the settings fragment. A long press here shows
                // it and links it back to this fragment; if it was not found, the press is
                // consumed and nothing happens.
                if (settingsFragment != null)
                {
                    getFragmentManager()
                            .beginTransaction()
                            .show(settingsFragment)
                            .commit();
                    settingsFragment.setPlayerFragment(PlayerFragment.this);
                }
                return true;
            }
        });
        view.findViewById(R.id.btnReboot).setOnClickListener(this);
        view.findViewById(R.id.btnHome).setOnClickListener(this);
        view.findViewById(R.id.btnBack).setOnClickListener(this);

        Spinner spinner = view.findViewById(R.id.spinnerProfiles);
        spinner.setOnItemSelectedListener(this);

        // infoDialog is created before the Cancel button is added, so it gets only OK. Both
        // dialogs are not cancelable, so only a button closes them.
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle(R.string.info);
        builder.setPositiveButton(R.string.ok, null);
        builder.setCancelable(false);
        infoDialog = builder.create();
        builder.setNegativeButton(R.string.cancel, null);
        alertDialog = builder.create();
        // A single Toast instance is kept for reuse and cancelled in onDestroyView.
        toast = Toast.makeText(view.getContext(), "", Toast.LENGTH_SHORT);
        view.addOnLayoutChangeListener(this);

        // Zeroing the cached size makes the next onLayoutChange lay out the video even when a
        // retained instance gets a view of the same size.
        viewHeight = 0;
        viewWidth = 0;
        frameVisible = -1;

        SharedPreferences prefs = ClientConfig.getPreferences();
        alertEnabled = prefs.getBoolean("fragmentEnableAlert", true);
        stretchEnabled = prefs.getBoolean("fragmentEnableStretch", false);
        softInputEnabled = prefs.getBoolean("fragmentEnableSoftInput", false);
        progressBarEnabled = prefs.getBoolean("fragmentEnableProgressBar", true);
        autoRotate = activityAutoRotate();

        LogUtils.log(tag, "enableAlert = " + alertEnabled);
        LogUtils.log(tag, "enableStretch = " + stretchEnabled);
        LogUtils.log(tag, "enableSoftInput = " + softInputEnabled);
        LogUtils.log(tag, "enableProgressBar = " + progressBarEnabled);
        LogUtils.log(tag, "autoRotate = " + autoRotate);

        // Installs the default listener that drives progressBarLayout. toggleProgressBar does
        // nothing while no listener is set.
        setProgressBar(getString(R.string.loading), progressListener);
        // These messages are queued rather than run here, so handleMessage fills the title from
        // the network config (1205) and the profile text from the saved player profile JSON
        // (1208). The outer callback also sees both. A profile that fails to parse leaves the text
        // unchanged.
        handler.sendEmptyMessage(1205);
        handler.sendMessage(Message.obtain(null,
                1208,
                prefs.getString("playerProfile", "")));
    }

    @Override
    public void onResume()
    {
        LogUtils.log(tag, "-- onResume --");
        super.onResume();
        if (fragmentListener != null)
            fragmentListener.onResume();

        // Schedules the progress bar to appear after one second. A later 1203 with nonzero arg1
        // hides it and cancels that pending show.
        toggleProgressBar(true, 1000);

        // Cancels the idle timeout that onPause armed.
        if (handler != null)
            handler.removeMessages(7000);

        // Only a playing player is resumed. The input callback is registered again and the
        // orientation is reapplied from the stream's qmax.
        if (player != null && player.isPlaying())
        {
            player.setPaused(false);
            PlayerAdapter.getInstance().setCtrlCallback(ctrlCallback);
            changeActivityOrientation(getActivity(),
                    player.getMediaInfo().qmax);
        }
        // Re-apply the layout of the TextureView with the current size.
        if (videoView instanceof TextureView)
            layoutVideo(viewWidth, viewHeight);
    }

    @Override
    public void onPause()
    {
        LogUtils.log(tag, "-- onPause --");
        super.onPause();
        if (fragmentListener != null)
            fragmentListener.onPause();

        // The input callback is removed first, so no samples are queued for injection while
        // paused.
        PlayerAdapter.getInstance().setCtrlCallback((AcsPlayer.CtrlCallback) null);

        // Arms message 7000 after appIdleTimeout milliseconds, default 180000 (three minutes). If
        // onResume does not cancel it first, handleMessage reports a background-timeout error to
        // the player.
        if (handler != null && player != null && player.isPlaying())
        {
            player.setPaused(true);
            handler.sendEmptyMessageDelayed(7000,
                    ClientConfig.getPreferences().getInt("appIdleTimeout", 180000));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        LogUtils.log(tag, "-- onActivityCreated --");
        super.onActivityCreated(savedInstanceState);
        // A retained instance keeps its player and Handler across activity recreation. The
        // setVideoView call below then attaches the player to the new video view.
        setRetainInstance(true);
        settingsFragment = (SettingsFragment) getFragmentManager()
                .findFragmentById(R.id.fragment_settings);
        if (settingsFragment != null)
        {
            // The link is cleared and the settings fragment stays hidden until a long press on the
            // detail text shows it.
            settingsFragment.setPlayerFragment((PlayerFragment) null);
            getFragmentManager()
                    .beginTransaction()
                    .hide(settingsFragment)
                    .commit();
        }
        if (player != null)
            player.setVideoView(videoView);
    }

    @Override
    public void onDetach()
    {
        LogUtils.log(tag, "-- onDetach --");
        super.onDetach();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // Reset the left and top margins of the debug panel.
        View root = getView();
        if (root != null)
        {
            View debugView = root.findViewById(R.id.layout_debug_panel);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) debugView.getLayoutParams();
            lp.setMargins(0, 0, lp.rightMargin, lp.bottomMargin);
            debugView.setLayoutParams(lp);
        }
        // An open soft input view is hidden after any configuration change when soft input is
        // enabled.
        if (softInputEnabled)
            softInputView.hide(true);
    }

    @Override
    public void onStop()
    {
        LogUtils.log(tag, "-- onStop --");
        super.onStop();
    }

    @Override
    public void onDestroyView()
    {
        LogUtils.log(tag, "-- onDestroyView --");
        super.onDestroyView();
        // The dialogs and toast are cancelled and nulled. The show methods check for null, so
        // messages handled after this point show nothing.
        if (infoDialog != null)
        {
            infoDialog.cancel();
            infoDialog = null;
        }
        if (alertDialog != null)
        {
            alertDialog.cancel();
            alertDialog = null;
        }
        if (toast != null)
        {
            toast.cancel();
            toast = null;
        }
        View root = getView();
        if (root != null)
            root.removeOnLayoutChangeListener(this);
    }

    @Override
    public void onDestroy()
    {
        LogUtils.log(tag, "-- onDestroy --");
        super.onDestroy();
        // The order is listeners cleared, input callback removed, then the player detached from
        // the view and closed before its handler is cleared. Last, every queued message is
        // dropped, including pending timeouts and the 1207 refresh loop.
        callback = null;
        fragmentListener = null;
        progressBarListener = null;
        PlayerAdapter.getInstance().setCtrlCallback((AcsPlayer.CtrlCallback) null);
        if (player != null)
        {
            player.setVideoView((View) null);
            player.close();
            player.setHandler((Handler) null);
        }
        if (handler != null)
        {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public void setFragmentListener(FragmentListener listener)
    {
        fragmentListener = listener;
    }

    /**
     * Without auto-rotate, the activity is always forced to portrait. Otherwise the argument packs
     * qmax in its low byte and a device rotation in the next byte. For example, 0x0102 gives qmax
     * 2 and device 1. A negative value, or no bound player, leaves the orientation unchanged.
     */
    public void changeActivityOrientation(Activity activity,
                                           int qMaxWidthHeight)
    {
        if (!autoRotate)
        {
            if (activity != null)
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }

        if (activity != null && player != null && qMaxWidthHeight >= 0)
        {
            int qmax = qMaxWidthHeight & 0xff;
            int device = (qMaxWidthHeight >> 8) & 0xff;
            int orientation = MediaHelper.nativeGetActivityOrientation(qmax, device);

            String strQmax = MediaHelper.screenName(qmax);
            String strDevice = MediaHelper.rotationName(device);
            String strOrientation = MediaHelper.orientationName(orientation);

            LogUtils.log(tag,
                    "nativeGetActivityOrientation(" +
                            qmax + ":" + strQmax + ", " +
                            device + ":" + strDevice + ") = " +
                            orientation + ":" + strOrientation);

            // When the sensor is off but sensor orientation is on, only portrait versus landscape
            // is taken from qmax and the device sensor picks the side. Otherwise the natively
            // computed orientation is used as it is.
            if(!SensorSettings.isSensorEnabled() && SensorSettings.isSensorOrientationEnabled())
            {
                if (MediaHelper.isPortrait(qmax))
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                else
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
            else
            {
                activity.setRequestedOrientation(orientation);
            }
        }
    }

    @Override
    public void onClick(View view)
    {
        // Reboot asks for confirmation with popupNow set, so it replaces any alert already
        // showing. Home and Back are sent as key presses through AcsInputEx rather than handled
        // locally.
        int id = view.getId();
        if (id == R.id.btnReboot)
        {
            showAlertDialog(getString(R.string.reboot_or_not),
                    rebootListener, true);
        }
        else if (id == R.id.btnHome)
        {
            AcsInputEx.pressKeys(KeyEvent.KEYCODE_HOME);
        }
        else if (id == R.id.btnBack)
        {
            AcsInputEx.pressKeys(KeyEvent.KEYCODE_BACK);
        }
    }
    @Override
    public void onLayoutChange(View view, int left, int top,
                               int right, int bottom,
                               int oldLeft, int oldTop,
                               int oldRight, int oldBottom)
    {
        // Only a real size change triggers a layout. For example, rotating from 1080x1920 to
        // 1920x1080 updates the cache and lays the video out at the new size.
        int width = right - left;
        int height = bottom - top;
        if (width != viewWidth || height != viewHeight)
        {
            Configuration cfg = getResources().getConfiguration();
            LogUtils.logf(tag, "-- onLayoutChange(%d) -- (%d,%d) -> (%d,%d)",
                    cfg.orientation,
                    oldRight - oldLeft, oldBottom - oldTop,
                    width, height);
            viewWidth = width;
            viewHeight = height;
            layoutVideo(width, height);
        }
    }

    /**
     * Handles messages from the bound player, from ctrlCallback and from this fragment. Every case
     * reaches the outer callback, whose result is returned, or true when none is set.
     */
    @Override
    public boolean handleMessage(Message message)
    {
        switch (message.what)
        {
            case 1201:
                LogUtils.log(tag, "MSGID_UI_TERMINATE(" +
                        player + ", " + handler + ") " + message.obj);
                // The dialog shows arg1 in brackets before the text. OK runs terminateListener,
                // which closes the player and posts 1200. With alerts off and nativeMode set, that
                // happens at once.
                showInfoIfEnabled("[" + message.arg1 + "]" + message.obj, terminateListener);
                break;

            case 1214:
                relayoutVideo();
                break;

            case 1202:
                LogUtils.log(tag, "MSGID_UI_FIRST_FRAME(" +
                        player + ", " + handler + ")");
                // On the first frame the view is bound again and laid out. centerInParent does
                // nothing until media info with a positive orientation exists.
                if (player != null)
                    player.setVideoView(videoView);
                relayoutVideo();
                break;

            case 1203:
                // With no bound player, this counts as paused.
                boolean paused = player != null ? player.isPaused() : true;
                LogUtils.log(tag, "MSGID_UI_FRAME_CHANGED(" +
                        player + ", " + handler + ") " + message.arg1 +
                        ", paused=" + paused + ", mFrameVisible=" + frameVisible);
                if (handler != null)
                {
                    if (paused)
                    {
                        handler.removeMessages(7001);
                    }
                    else
                    {
                        // Only a change to invisible arms the ten-second loading timeout. Repeated
                        // zero reports keep the running timer, and any positive value cancels it.
                        // While paused, the timer is cancelled and frameVisible is not updated.
                        if (message.arg1 == 0 && frameVisible != 0)
                        {
                            // Changed from visible to invisible.
                            handler.removeMessages(7001);
                            handler.sendEmptyMessageDelayed(7001, 10000);
                        }
                        else if (message.arg1 > 0)
                        {
                            handler.removeMessages(7001);
                        }
                        frameVisible = message.arg1;
                    }
                }
                // Runs even while paused. A value of 0 shows the progress bar after one second;
                // any other value hides it at once.
                toggleProgressBar(message.arg1 == 0, 1000);
                break;

            case 7000:
                LogUtils.log(tag, "UIERR_PAUSE_TIMEOUT(" +
                        player + ", " + handler + ")");
                // The error code is the message's own what value, paired with the
                // background-timeout string.
                if (player != null)
                    player.reportError(message.what,
                            R.string.background_timeout);
                break;

            case 7001:
                LogUtils.log(tag, "UIERR_LOADING_TIMEOUT(" +
                        player + ", " + handler + ")");
                if (player != null)
                    player.reportError(message.what,
                            R.string.poor_network);
                break;

            case 1204:
                LogUtils.log(tag, "MSGID_UI_DISPLAY_CHANGED(" +
                        player + ", " + handler + ") " + message.arg1 +
                        ", mAutoRotate=" + autoRotate);
                // arg1 carries the packed qmax and device value that changeActivityOrientation
                // decodes. The video is laid out again for the new display.
                changeActivityOrientation(getActivity(), message.arg1);
                relayoutVideo();
                break;

            case 1215:
                try
                {
                    AcsInput.KeySample keySample =
                            (AcsInput.KeySample) message.obj;
                    // Exceptions from a wrong obj type or a failed conversion are dropped, so one
                    // bad sample does not stop handling of later messages.
                    videoView.dispatchKeyEvent(keySample.toKeyEvent());
                }
                catch (Exception e)
                {
                }
                break;

            case 1216:
                try
                {
                    AcsInput.TouchSample touchSample =
                            (AcsInput.TouchSample) message.obj;
                    MotionEvent motionEvent = touchSample.toMotionEvent();
                    videoView.dispatchTouchEvent(motionEvent);
                    // The MotionEvent exists only for this dispatch, so it is recycled straight
                    // after.
                    motionEvent.recycle();
                }
                catch (Exception e)
                {
                }
                break;

            case 1217:
                try
                {
                    JSONObject jsonMsg = new JSONObject((String) message.obj);
                    // A JSON object without a message field gives an empty string, and the alert
                    // still appears.
                    String alertMsg = jsonMsg.optString("message");
                    showAlertIfEnabled(alertMsg, terminateListener, true);
                }
                catch (Exception e)
                {
                }
                break;

            case 1220:
                // A delayed show has fired. A delay of 0 shows the bar only if the activity is
                // still present and not finishing.
                toggleProgressBar(true, 0);
                break;

            case 1206:
                String bpsInfo = (String) message.obj;
                // Drops everything from the last ", raw" onward. For example, "v 2.1M, raw 2.3M"
                // becomes "v 2.1M". A match at index 0 is left as it is.
                int last = bpsInfo.lastIndexOf(", raw");
                if (last > 0)
                    bpsInfo = bpsInfo.substring(0, last);
                networkText.setText(bpsInfo);
                break;

            case 1205:
                AcsConfigEx.AcsCfgNetwork nwCfg = AcsConfigEx.getNetworkConfig();
                // The title lists the address, the audio port and its socket type, the video port
                // and its socket type, then the MTU.
                titleText.setText(String.format("%s,%d(%s),%d(%s),%d",
                        nwCfg.address,
                        nwCfg.audioPort, nwCfg.aSockType,
                        nwCfg.videoPort, nwCfg.vSockType,
                        nwCfg.mtu));
                break;

            case 1218:
                if (softInputEnabled)
                    softInputView.showWithInputType(message.arg1);
                break;

            case 1207:
                // Drives the debug panel refresh: it reposts itself every second while a player is
                // bound and the detail text is visible. Once either condition fails, the loop
                // ends, and triggerDebugPanel starts it again.
                if (player != null
                        && handler != null
                        && detailText.getVisibility() == View.VISIBLE)
                {
                    if (TextUtils.isEmpty(deviceInfo))
                        deviceInfo = AcsConfigEx.getDeviceInfo();
                    detailText.setText(player.getStatusText() + " " + deviceInfo);
                    handler.sendEmptyMessageDelayed(1207, 1000);
                }
                break;

            case 1208:
                try
                {
                    JSONObject jsonMsg = new JSONObject((String) message.obj);
                    // The profile is read from the player.profile.video path. A missing key
                    // throws, and the text stays unchanged.
                    String profile = jsonMsg.getJSONObject("player")
                            .getJSONObject("profile")
                            .getString("video");
                    profileText.setText(profile);
                }
                catch (Exception e)
                {
                }
                break;

            default:
                break;
        }
        return (callback != null) ? callback.handleMessage(message) : true;
    }

    /**
     * Also called with a null dialog when alerts are off in native mode. Message 1200 has no case
     * here, so it only reaches the outer callback.
     */
    private DialogInterface.OnClickListener terminateListener =
            new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialogInterface, int i)
                {
                    if (player != null)
                        player.close();
                    handler.sendEmptyMessage(1200);
                }
            };

    /**
     * Calls SystemControl.reboot first, then closes a bound player.
     */
    private DialogInterface.OnClickListener rebootListener =
            new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialogInterface, int i)
                {
                    SystemControl.reboot();
                    if (player != null)
                        player.close();
                }
            };

    private OnProgressBarListener progressListener =
            new OnProgressBarListener()
            {
                @Override
                public void onProgressBarVisible(int visibility)
                {
                    progressBarLayout.setVisibility(visibility);
                }
            };

    /**
     * A host can pass its own listener to drive another indicator. Passing null turns
     * toggleProgressBar into a no-op.
     */
    public void setProgressBar(String loading,
                               OnProgressBarListener listener)
    {
        loadingText.setText(loading);
        progressBarListener = listener;
    }

    /**
     * Every call first removes a pending delayed show, so the latest call wins. A show with a
     * positive delay posts 1220, which calls back here with delay 0. A hide takes effect at once.
     */
    private void toggleProgressBar(boolean show, long delayMillis)
    {
        if (progressBarEnabled && progressBarListener != null && handler != null)
        {
            handler.removeMessages(1220);
            if (show)
            {
                if (delayMillis <= 0)
                {
                    Activity activity = getActivity();
                    if (activity != null && !activity.isFinishing())
                    {
                        LogUtils.log(tag, "onProgressBarVisible: VISIBLE");
                        progressBarListener.onProgressBarVisible(View.VISIBLE);
                    }
                }
                else
                {
                    handler.sendEmptyMessageDelayed(
                            1220, delayMillis);
                }
            }
            else
            {
                LogUtils.log(tag, "onProgressBarVisible: GONE");
                progressBarListener.onProgressBarVisible(View.GONE);
            }
        }
    }

    /**
     * isShown also takes ancestor visibility into account. When the panel becomes visible, any
     * queued 1207 is removed before a new one is sent, so only one refresh loop runs.
     */
    public void triggerDebugPanel()
    {
        View view = getView().findViewById(R.id.layout_debug_panel);
        view.setVisibility(view.isShown() ? View.GONE : View.VISIBLE);
        if (view.getVisibility() == View.VISIBLE)
        {
            handler.removeMessages(1207);
            handler.sendEmptyMessage(1207);
        }
    }

    /**
     * Uses the same isShown toggle for the virtual key layout.
     */
    public void triggerVirkeyLayout()
    {
        View view = getView().findViewById(R.id.layout_virkey);
        view.setVisibility(view.isShown() ? View.GONE : View.VISIBLE);
    }

    public void triggerSoftInput()
    {
        softInputView.toggle();
    }

    /**
     * With alerts off, the listener runs at once, with a null dialog, only in nativeMode;
     * otherwise the message is dropped.
     */
    private void showAlertIfEnabled(String message,
                                    DialogInterface.OnClickListener listener,
                                    boolean popupNow)
    {
        if (alertEnabled)
            showAlertDialog(message, listener, popupNow);
        else if (nativeMode && listener != null)
            listener.onClick(null, 0);
    }

    /**
     * Both info dialogs show native config strings with a plain OK button and no listener.
     */
    private void showProducerInfo()
    {
        showInfoDialog(AcsConfigEx.nativeGetPushProducer(), null);
    }

    private void showConsumerInfo()
    {
        showInfoDialog(AcsConfigEx.nativeMakeConsumer(), null);
    }

    /**
     * Follows the same fallback as showAlertIfEnabled but uses the info dialog, which never
     * replaces one already showing.
     */
    private void showInfoIfEnabled(String message,
                                   DialogInterface.OnClickListener listener)
    {
        if (alertEnabled)
            showInfoDialog(message, listener);
        else if (nativeMode && listener != null)
            listener.onClick(null, 0);
    }

    /**
     * popupNow replaces the text and OK listener of a dialog already on screen; without it, a
     * showing dialog is left alone. The OK button is rebound on every call because the dialog is
     * reused.
     */
    private void showAlertDialog(String message,
                                 DialogInterface.OnClickListener listener,
                                 boolean popupNow)
    {
        if (alertDialog != null && (popupNow || !alertDialog.isShowing()))
        {
            alertDialog.setMessage(message);
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                    getText(R.string.ok), listener);
            alertDialog.show();
        }
    }

    /**
     * The OK button is rebound on every call; a null listener makes OK only dismiss the dialog.
     */
    private void showInfoDialog(String message,
                                DialogInterface.OnClickListener listener)
    {
        if (infoDialog != null && !infoDialog.isShowing())
        {
            infoDialog.setMessage(message);
            infoDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                    getText(R.string.ok), listener);
            infoDialog.show();
        }
    }

    /**
     * The stretch flag comes from preferences or enableStretch and is checked on every layout.
     */
    private void layoutVideo(int width, int height)
    {
        if (stretchEnabled)
            applyFullStretch();
        else
            centerInParent(width, height);
    }

    /**
     * Fills the parent. The transform and input size use the cached viewWidth and viewHeight
     * rather than the width and height passed to layoutVideo.
     */
    private void applyFullStretch()
    {
        RelativeLayout.LayoutParams lp =
                (RelativeLayout.LayoutParams) videoView.getLayoutParams();
        lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        lp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        LogUtils.logf(tag, "setLayoutParams(%d, %d)", lp.width, lp.height);
        TraceLog.getInstance().log("stretchInParent:" + viewWidth + "," + viewHeight
        + ", setLayoutParams:" + lp.width + "," + lp.height);
        videoView.setLayoutParams(lp);
        applyTransform(viewWidth, viewHeight);
        AcsInput.setViewSize(viewWidth, viewHeight);
    }

    /**
     * Does nothing until the player's media info has a positive orientation. With auto-rotate, the
     * size follows the stream's orientation. Without it, the fitted size is forced into portrait
     * shape: a fit of 1920x1080 becomes 1080 wide by 1920 high.
     */
    private void centerInParent(int width, int height)
    {
        LogUtils.log(tag, "-- centerInParent(" + width + "," + height + ") --");
        MediaInfo info = null;
        if (player != null)
            info = player.getMediaInfo();
        if (info != null && info.orientation > 0)
        {
            int stretchParam = PlayerEx.getFrameAspect();
            RelativeLayout.LayoutParams lp =
                    (RelativeLayout.LayoutParams) videoView.getLayoutParams();
            if (autoRotate)
            {
                Point point = MediaInfo.getRotatedSize(info.orientation, stretchParam, width, height);
                lp.width = point.x;
                lp.height = point.y;
            }
            else
            {
                Point point = MediaInfo.getFitSize(stretchParam, width, height, 0);
                lp.width = Math.min(point.x, point.y);
                lp.height = Math.max(point.x, point.y);
            }
            // Centring makes any unused space split evenly on both sides of the video.
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            LogUtils.log(tag, "frameAspect=" + stretchParam +
                    ", orientation=" + info.orientation +
                    ", mAutoRotate=" + autoRotate +
                    ", setLayoutParams(" + lp.width + "," + lp.height + ")");
            TraceLog.getInstance().log("centerInParent:" + width + "," + height
            + ", setLayoutParams:" + lp.width + "," + lp.height);
            videoView.setLayoutParams(lp);
            applyTransform(lp.width, lp.height);
            // Input gets the same size as the laid-out video view, not the whole root view.
            AcsInput.setViewSize(lp.width, lp.height);
        }
    }

    /**
     * Applies a matrix only when all four conditions hold: a TextureView, a bound player,
     * transforms enabled in the video config, and feature value 102. Otherwise the view's current
     * transform is left unchanged.
     */
    private void applyTransform(int width, int height)
    {
        if (videoView instanceof TextureView &&
                player != null &&
                ClientConfig.getInstance().getVideoConfig().transformEnabled &&
                VideoPlayback.getVideoPlayFeature() == 102)
        {
            Matrix matrix = MediaHelper.computeViewMatrix(player.getMediaInfo(), autoRotate, width, height);
            ((TextureView) videoView).setTransform(matrix);
        }
    }

    /**
     * Uses the root view's current size, not the cached one. Before the view exists, or after it
     * is gone, it only logs a warning.
     */
    private void relayoutVideo()
    {
        View root = getView();
        if (root != null)
            layoutVideo(root.getWidth(), root.getHeight());
        else
            LogUtils.warn(tag, "getView() = " + root);
    }

    /**
     * The spinner position is passed as the playback mode as it is, so the order of the spinner
     * items must match the mode numbering.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view,
                               int position, long id)
    {
        PlayerAdapter.getInstance()
                .setPlaybackMode(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView)
    {

    }

    public final PlayerController getPlayer()
    {
        return player;
    }

    /**
     * Any argument that is not a PlayerController, null included, unbinds the current player after
     * detaching its view and handler.
     */
    public final void bindPlayer(Object player)
    {
        LogUtils.log(tag, "-- bindPlayer --" + player);
        if (player instanceof PlayerController)
        {
            this.player = (PlayerController) player;
            this.player.setHandler(handler);
            this.player.setVideoView(videoView);
        }
        else if (this.player != null)
        {
            this.player.setVideoView((View) null);
            this.player.setHandler((Handler) null);
            this.player = null;
        }
    }

    /**
     * Unlike initialize, this commits synchronously and changes this instance at once. It does not
     * lay the video out again; the change shows on the next layout.
     */
    public void enableStretch(boolean enable)
    {
        SharedPreferences.Editor editor = ClientConfig.getPreferences().edit();
        stretchEnabled = enable;
        editor.putBoolean("fragmentEnableStretch", enable);
        editor.commit();
    }

    /**
     * The host activity must forward its key events here. Volume keys are never forwarded, and
     * keys are held back while an enabled soft input view has focus.
     */
    public void dispatchKeyEvent(KeyEvent event)
    {
        int keyCode = event.getKeyCode();
        // Volume keys and keys for a focused soft input view are not forwarded.
        if (keyCode != KeyEvent.KEYCODE_VOLUME_DOWN &&
                keyCode != KeyEvent.KEYCODE_VOLUME_UP &&
                !(softInputEnabled && softInputView.hasFocus()))
            videoView.dispatchKeyEvent(event);
    }

    /**
     * These static helpers expose private members to callers that hold a fragment reference. Each
     * one dereferences its argument, so passing null throws a NullPointerException.
     */
    public static void showConsumerFromFragment(PlayerFragment f)
    {
        f.showConsumerInfo();
    }

    public static void showProducerFromFragment(PlayerFragment f)
    {
        f.showProducerInfo();
    }

    public static SettingsFragment getSettingsFragment(PlayerFragment f)
    {
        return f.settingsFragment;
    }

    public static Handler handlerOf(PlayerFragment fragment)
    {
        return fragment.handler;
    }
    public static View progressBarLayoutOf(PlayerFragment fragment)
    {
        return fragment.progressBarLayout;
    }
    public static PlayerController playerOf(PlayerFragment fragment)
    {
        return fragment.player;
    }
}
