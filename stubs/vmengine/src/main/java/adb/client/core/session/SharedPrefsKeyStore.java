package adb.client.core.session;

import android.content.SharedPreferences;
import android.util.Base64;

import moe.shizuku.manager.adb.AdbKeyStore;

/**
 * Stand-in for the bundled adb client's preferences key store: the key's bytes as Base64 under
 * "adbkey".
 */
public class SharedPrefsKeyStore implements AdbKeyStore {
    private static final String KEY = "adbkey";
    private final SharedPreferences preferences;

    public SharedPrefsKeyStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void put(byte[] bytes) {
        preferences.edit().putString(KEY, Base64.encodeToString(bytes, Base64.NO_WRAP)).apply();
    }

    @Override
    public byte[] get() {
        String value = preferences.getString(KEY, null);
        return value == null ? null : Base64.decode(value, Base64.NO_WRAP);
    }
}
