package com.telribex.client.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.cylara.acsdk.adapter.AcsConfigEx;
import com.cylara.acsdk.widget.PlayerFragment;
import com.cylara.utils.CommandRunner;
import com.telribex.client.player.AcsPlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

    /** As DisplayUtils reads "wm size", with a command that prints more than a pipe holds: its first readLen bytes come back. */
    @Test(timeout = 30000)
    public void execReturnsTheHeadOfAnOutputLongerThanThePipe() {
        String output = CommandRunner.exec(new String[]{"sh", "-c", "yes | head -c 200000"}, null, 128);
        assertEquals("y\n".repeat(64), output);
    }
}
