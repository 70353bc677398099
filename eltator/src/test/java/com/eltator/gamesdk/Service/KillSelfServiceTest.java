package com.eltator.gamesdk.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KillSelfServiceTest {

    /** The system restarts the sticky service after its process died and hands it no intent. */
    @Test
    public void restartWithoutIntentStopsInsteadOfCrashing() {
        KillSelfService service = Robolectric.buildService(KillSelfService.class).create().get();

        int mode = service.onStartCommand(null, Service.START_FLAG_RETRY, 1);

        assertEquals(Service.START_NOT_STICKY, mode);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
