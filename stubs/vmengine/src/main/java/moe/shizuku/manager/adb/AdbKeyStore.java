package moe.shizuku.manager.adb;

/**
 * Stand-in for the bundled adb client's key store: where the adb key's bytes are kept.
 */
public interface AdbKeyStore {
    void put(byte[] bytes);

    byte[] get();
}
