/*
 * Provides an overlay settings panel for a remote session. Buttons cycle the frame aspect, send
 * the app-switch key and open the player's soft input. A spinner triggers test actions such as
 * switching tracks or streams and sending custom messages, clipboard events and commands. Two
 * switches set or clear the audio and video bits of the play-track mask. The switches start from
 * PlayerEx's current tracks when the view is created, and clicking the panel hides the fragment.
 */
package com.cylara.acsdk.widget;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.Toast;

import acs.remote.core.session.SessionController;

import com.cylara.acsdk.adapter.AcsClient;
import com.cylara.acsdk.adapter.AcsInputEx;
import com.cylara.acsdk.adapter.PlayerEx;
import com.cylara.acsdk.android.R;
import com.cylara.acsdk.core.AcsCore;
import com.cylara.utils.CommonUtils2;
import com.cylara.utils.TaskExecutor;

import org.json.JSONObject;

public final class SettingsFragment extends Fragment {

    /**
     * Local copy of the transfer-admin setting last sent; it starts false, so the first toggle
     * sends true.
     */
    private boolean transferAdmin;

    private PlayerFragment playerFragment;

    /**
     * Starts at 1, so the first click of the aspect button applies index 2.
     */
    private int aspectIndex = 1;

    private static void sendMultiTaskKey(View view) {
        AcsInputEx.pressKeys(KeyEvent.KEYCODE_APP_SWITCH);
    }

    public static void triggerClipboard(SettingsFragment fragment) {
        fragment.sendClipboardMessage();
    }

    public static void runTransferAdmin(SettingsFragment fragment, Context context) {
        fragment.toggleTransferAdmin(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        bindListeners(rootView);
        // setRetainInstance keeps this fragment instance, with its aspect index and transfer-admin
        // flag, across configuration changes of the host activity.
        setRetainInstance(true);
        // Listeners are bound before these setChecked calls, so a call that changes a switch's
        // state also runs its toggle handler, which calls setVolume.
        int tracks = PlayerEx.getPlayTracks();
        ((Switch) rootView.findViewById(R.id.swAudio)).setChecked(AcsCore.isAudioEnabled(tracks));
        ((Switch) rootView.findViewById(R.id.swVideo)).setChecked(AcsCore.isVideoEnabled(tracks));
    }

    private void bindListeners(View rootView) {
        rootView.findViewById(R.id.btnTest).setOnClickListener(v -> onTestClick(v));
        rootView.findViewById(R.id.btnFrameAspect).setOnClickListener(v -> cycleFrameAspect(v));
        rootView.findViewById(R.id.btnMultiTask).setOnClickListener(v -> sendMultiTaskKey(v));

        Spinner spinner = rootView.findViewById(R.id.spinnerTest);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 and positions above 8 do nothing.
                if (position == 1) {
                    runTransferAdmin(SettingsFragment.this, view.getContext());
                } else if (position == 2) {
                    SessionController.switchTracks(new int[]{0, 1});
                } else if (position == 3) {
                    SessionController.switchTracks(new int[]{0});
                } else if (position == 4) {
                    AcsClient.getInstance().switchStreams(new int[]{0, 1});
                } else if (position == 5) {
                    triggerClipboard(SettingsFragment.this);
                } else if (position == 6) {
                    SessionController.sendCustomMessage("!efgh自定义消息测试" + CommonUtils2.randomString(5));
                } else if (position == 7) {
                    // Runs on TaskExecutor instead of the UI thread; the same JSON text is sent
                    // directly as a command at position 8.
                    TaskExecutor.getInstance().execute(() -> sendTestCommand("{\"action\":\"privateUserData\",\"userId\":\"user-001\",\"filename\":\"libapptest.so\"}"));
                } else if (position == 8) {
                    try {
                        // If the JSON cannot be parsed or sending throws, the exception is
                        // swallowed and nothing is shown.
                        JSONObject command = new JSONObject("{\"action\":\"privateUserData\",\"userId\":\"user-001\",\"filename\":\"libapptest.so\"}");
                        AcsClient.getInstance().sendCommand(command);
                        return;
                    } catch (Exception e) { }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }

            private static void sendTestCommand(String command) {
                AcsClient.getInstance().sendData(2, "/sdcard/Download/libapptest.so", command, 100);
            }
        });

        // 点击关闭面板
        View settingsPanel = rootView.findViewById(R.id.layout_settings_panel);
        // Clicks that reach the panel itself hide the fragment.
        settingsPanel.setOnClickListener(v -> hideSelf(v));

        // ── Codec 切换 ────────────────────────────────────────────────────────
        Switch swCodec = rootView.findViewById(R.id.swCodec);
        swCodec.setOnCheckedChangeListener((btn, isChecked) -> onCodecChanged(btn, isChecked));

        Switch swAudio = rootView.findViewById(R.id.swAudio);
        swAudio.setOnCheckedChangeListener((btn, checked) -> applyAudioToggle(btn, checked));

        Switch swVideo = rootView.findViewById(R.id.swVideo);
        swVideo.setOnCheckedChangeListener((btn, checked) -> applyVideoToggle(btn, checked));
    }

    private static void onCodecChanged(CompoundButton btn, boolean isChecked) {

    }

    private static void applyVideoToggle(CompoundButton btn, boolean checked) {
        int tracks = PlayerEx.getPlayTracks();
        // The value 2 is the video bit: with tracks 3, turning video off sends 3 & ~2 = 1, and
        // turning it on again sends 1 | 2 = 3.
        if (checked) {
            AcsClient.getInstance().setVolume(tracks | 2);
        } else {
            AcsClient.getInstance().setVolume(tracks & ~2);
        }
    }

    private static void applyAudioToggle(CompoundButton btn, boolean checked) {
        int tracks = PlayerEx.getPlayTracks();
        // The value 1 is the audio bit: with tracks 2, turning audio on sends 2 | 1 = 3, and
        // turning it off sends 2 & ~1 = 2.
        if (checked) {
            AcsClient.getInstance().setVolume(tracks | 1);
        } else {
            AcsClient.getInstance().setVolume(tracks & ~1);
        }
    }

    private void cycleFrameAspect(View view) {
        // Cycle from the start value 1: clicks apply aspects 2, 3 and 4. The next click exceeds 4,
        // sets the fixed 804 by 414 frame size and resets the index to 0. The click after that
        // applies 1, so index 0 is never passed to setFrameAspect.
        if ((++aspectIndex) > 4) {
            SessionController.setFrameSize(804, 414);
            aspectIndex = 0;
        }else{
            SessionController.setFrameAspect(aspectIndex, null);
        }
    }

    private void hideSelf(View v) {
        // Hides rather than removes the fragment, so its view and state remain for the next show.
        getFragmentManager().beginTransaction().hide(this).commit();
    }

    /**
     * Does nothing until setPlayerFragment has supplied a player.
     */
    private void onTestClick(View v) { if (playerFragment != null) { playerFragment.triggerSoftInput(); } }

    private void toggleTransferAdmin(Context context) {
        // Only the admin of the current slot may change the setting; otherwise a toast is shown
        // and the flag keeps its value.
        if (AcsClient.getInstance().getSlot().admin) {
            transferAdmin = !transferAdmin;
            AcsClient.getInstance().setTransferAdmin(transferAdmin);
            Toast.makeText(context.getApplicationContext(), "mTransferAdmin=" + transferAdmin, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context.getApplicationContext(), "你不是管理员，无权限修改!", Toast.LENGTH_SHORT).show();
        }
    }

    public void setPlayerFragment(PlayerFragment playerFragment) { this.playerFragment = playerFragment; }

    private void sendClipboardMessage() {
        try {
            JSONObject msg = new JSONObject();
            // The random five-character suffix makes each test clipboard text different, and a
            // JSON error skips sending without any notice.
            msg.put("type", "onRemoteClipChanged");
            msg.put("part", "1/1");
            msg.put("message", "!efgh剪切板测试文本" + CommonUtils2.randomString(5));
            SessionController.sendRemoteEvent(msg);
        } catch (Exception e) { }
    }

}
