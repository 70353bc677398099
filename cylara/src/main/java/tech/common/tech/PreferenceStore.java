package tech.common.tech;

import android.content.Context;
import android.content.SharedPreferences;

import com.cylara.utils.AppContext;

/**
 * The SDK's settings file: one private preferences file named after the app's package (keys such
 * as "screenShotTls" and "slots_info").
 */
public final class PreferenceStore {
    private PreferenceStore() {
    }

    public static SharedPreferences get() {
        Context ctx = AppContext.get();
        return ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
    }
}
