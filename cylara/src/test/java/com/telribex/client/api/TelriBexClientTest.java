package com.telribex.client.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.cylara.acsdk.adapter.AcsConfigEx;
import com.cylara.acsdk.android.R;
import com.cylara.acsdk.core.AcsInput;
import com.cylara.acsdk.widget.PlayerFragment;
import com.cylara.utils.CommandRunner;
import com.telribex.client.player.AcsPlayerService;
import com.telribex.client.utils.LoadingState;
import com.telribex.client.widget.TelriBexLoadingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import acs.client.core.player.BasePlayer;

@RunWith(RobolectricTestRunner.class)
public class TelriBexClientTest {

    /** As ISVImpl connects a cloud phone: init, bind the hosted fragment, start with the device bundle. */
    @Test
    public void startHandsTheDeviceBundleToThePlayer() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TelriBexClient.init(activity, null, true);
        PlayerFragment fragment = new PlayerFragment();
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        Bundle device = new Bundle();
        device.putBoolean("free_aspect", true);
        device.putString("address", "127.0.0.1");
        device.putInt("aport", 6001);
        device.putString("userId", "42");
        device.putString("token", "token_dXNlcg==");
        TelriBexClient.bindFragment(fragment);
        TelriBexClient.start(fragment, device);

        Bundle started = BasePlayer.lastStart;
        assertEquals("127.0.0.1", started.getString("address"));
        assertEquals(6001, started.getInt("aport"));
        assertEquals("token_dXNlcg==", started.getString("token"));
        assertEquals("start", started.getString("method"));
        assertEquals("127.0.0.1", AcsConfigEx.getNetworkConfig().address);
        assertSame(AcsPlayerService.getInstance(), fragment.getPlayer());
    }

    /** A landscape stream at rotation 90: a stream point scaled onto the 1000x500 view unscales back to the same stream point. */
    @Test
    public void landscapeTouchUnscalesToTheStreamPointItShows() {
        AcsInput.setViewSize(1000, 500);
        AcsInput.setOrientation(Configuration.ORIENTATION_LANDSCAPE, Surface.ROTATION_90);
        AcsInput.TouchSample sample = new AcsInput.TouchSample();
        sample.fingerCount = 1;
        sample.fingers[0].x = 0.2f;
        sample.fingers[0].y = 0.7f;

        AcsInput.unscaleTouchSample(AcsInput.scaleTouchSample(sample));
        assertEquals(0.2f, sample.fingers[0].x, 0.001f);
        assertEquals(0.7f, sample.fingers[0].y, 0.001f);
    }

    /** As DisplayUtils reads "wm size", with a command that prints more than a pipe holds: its first readLen bytes come back. */
    @Test(timeout = 30000)
    public void execReturnsTheHeadOfAnOutputLongerThanThePipe() {
        String output = CommandRunner.exec(new String[]{"sh", "-c", "yes | head -c 200000"}, null, 128);
        assertEquals("y\n".repeat(64), output);
    }

    /** As AcsPlayerActivity reports a terminate just after loading starts: the scheduled fade and the progress bar stop there. */
    @Test
    public void errorStopsTheScheduledFadeAndTheProgress() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TelriBexLoadingView loadingView = new TelriBexLoadingView(activity);
        List<Integer> sent = new ArrayList<>();
        loadingView.setHandler(new Handler(Looper.getMainLooper(), msg -> sent.add(msg.what)));
        loadingView.setFastLaunch(false);
        activity.setContentView(loadingView);
        LoadingState.setLoading(true);

        loadingView.startLoading();
        loadingView.onError("连接已断开");
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);

        assertEquals(new ArrayList<Integer>(), sent);
        assertTrue(LoadingState.isLoading());
        assertEquals(0, ((ProgressBar) loadingView.findViewById(R.id.loading_progress)).getProgress());
    }
}
