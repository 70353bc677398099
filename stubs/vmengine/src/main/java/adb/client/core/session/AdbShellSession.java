package adb.client.core.session;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import moe.shizuku.manager.adb.AdbKey;

/**
 * Stand-in for the bundled adb client's shell session, which talks the adb protocol to the
 * device's own adbd (wireless debugging) on loopback. Here it opens a plain socket to host:port,
 * presents its key ("CNXN key") and sends the command as one line; the peer is the device's adbd
 * stand-in (com.galtator.stubs.device.Adbd), which lets in only a key paired with it, answers the
 * shell output and closes. With nothing listening or the key not paired, connect fails with an
 * IOException, so callers take their failure path.
 */
public class AdbShellSession {
    public interface OutputListener {
        void onOutput(byte[] data);
    }

    private final String host;
    private final int port;
    private final AdbKey key;
    private Socket socket;

    public AdbShellSession(String host, int port, AdbKey key) {
        this.host = host;
        this.port = port;
        this.key = key;
    }

    public void connect() throws IOException {
        socket = new Socket(host, port);
        socket.getOutputStream().write(("CNXN " + key.id() + "\n").getBytes(StandardCharsets.UTF_8));
        StringBuilder reply = new StringBuilder();
        InputStream in = socket.getInputStream();
        for (int c; (c = in.read()) > 0 && c != '\n'; ) reply.append((char) c);
        if (!reply.toString().equals("OK")) {
            close();
            socket = null;
            throw new IOException("device unauthorized: pair first");
        }
    }

    /** Runs [cmd] in the device shell; its output, if any, goes to [listener]. */
    public void execute(String cmd, OutputListener listener) throws IOException {
        if (socket == null) throw new IOException("not connected");
        OutputStream out = socket.getOutputStream();
        out.write((cmd + "\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
        socket.shutdownOutput();
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        InputStream in = socket.getInputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            result.write(buffer, 0, n);
        }
        if (result.size() > 0) listener.onOutput(result.toByteArray());
    }

    public void close() {
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
        }
    }
}
