package adb.client.core.session;

import java.io.IOException;

import moe.shizuku.manager.adb.AdbKey;

/**
 * Stand-in for the bundled adb client's shell session, which talks the adb protocol to the
 * device's own adbd (wireless debugging) on loopback. There is no adbd here: connect always fails
 * with an IOException, so callers take their failure path.
 */
public class AdbShellSession {
    public interface OutputListener {
        void onOutput(byte[] data);
    }

    private final String host;
    private final int port;
    private final AdbKey key;

    public AdbShellSession(String host, int port, AdbKey key) {
        this.host = host;
        this.port = port;
        this.key = key;
    }

    public void connect() throws IOException {
        throw new IOException("no adbd at " + host + ":" + port + " (the adb client is a stand-in)");
    }

    public void execute(String cmd, OutputListener listener) throws IOException {
        throw new IOException("not connected");
    }

    public void close() {
    }
}
