package com.eltator.appapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.eltator.appapi.callback.LoginCallback;
import com.eltator.appapi.callback.RegisterCallback;
import com.eltator.game.sdk.verify.TwUser;
import com.eltator.gamesdk.TwControlCenter;
import com.eltator.gamesdk.net.model.FastRegResult;
import com.eltator.gamesdk.utils.TwUtils;
import com.google.gson.JsonObject;
import com.zx.box.stubs.server.StubServer;
import com.zx.box.stubs.server.TwAccountHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class TwAppDataApiTest {

    private final StubServer server = new StubServer();
    private final AtomicReference<Object> result = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        System.setProperty("eltator.base.url", server.start() + TwAccountHandler.PATH);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the main looper until a callback stored its result; then waits out the SDK's 300 ms click guard. */
    private Object await() throws InterruptedException {
        for (int i = 0; i < 1000 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(310);
        return result.getAndSet(null);
    }

    private RegisterCallback register() {
        return new RegisterCallback() {
            public void registerSucceed(FastRegResult data) { result.set(data); }
            public void registerError(String msg, int code) { result.set(code); }
        };
    }

    private LoginCallback login() {
        return new LoginCallback() {
            public void loginSucceed(TwUser data) { result.set(data); }
            public void loginError(String msg, int code) { result.set(code); }
        };
    }

    @Test
    public void registerThenLoginGetsTheStoredUser() throws Exception {
        TwAppDataApi.getInstance().regiestForAccount("player1", "secret1", register());
        FastRegResult reg = (FastRegResult) await();
        JsonObject stored = server.list("eltator_user").get(0);
        assertEquals(stored.get("uid").getAsString(), reg.getUid());

        TwAppDataApi.getInstance().login("player1", "secret1", login());
        TwUser user = (TwUser) await();
        assertEquals(stored.get("uid").getAsLong(), user.getUserID());
        assertEquals("player1", user.getUsername());

        // the same account again is refused
        TwAppDataApi.getInstance().regiestForAccount("player1", "other", register());
        assertEquals(TwAccountHandler.USER_EXISTS, await());
    }

    /** The login that follows a registration saves the account: the saved password is not the typed one, and it logs in again. */
    @Test
    public void loginAfterRegisterSavesAPasswordThatLogsInAgain() throws Exception {
        TwAppDataApi.getInstance().regiestForAccount("player3", "secret3", register());
        await();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TwControlCenter.getInstance().registerSuccess(activity, "player3", "secret3", true, "1");
        String saved = "";
        for (int i = 0; i < 1000 && saved.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            saved = TwUtils.getSharePreferences(activity, "eltator_password");
        }
        assertNotEquals("secret3", saved);

        TwAppDataApi.getInstance().login("player3", saved, login());
        assertEquals("player3", ((TwUser) await()).getUsername());
    }

    @Test
    public void wrongPasswordGetsTheErrorCallback() throws Exception {
        TwAppDataApi.getInstance().regiestForAccount("player2", "secret2", register());
        await();
        TwAppDataApi.getInstance().login("player2", "wrong", login());
        assertEquals(TwAccountHandler.WRONG_PASSWORD, await());
    }
}
