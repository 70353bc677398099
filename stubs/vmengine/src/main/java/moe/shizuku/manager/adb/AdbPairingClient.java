// Stands in for the bundled adb client's pairing client (moe.shizuku.manager.adb.AdbPairingClient),
// which pairs with the device's wireless-debugging pairing service (_adb-tls-pairing._tcp) by the
// code the device shows (SPAKE2 over TLS there). No registry serves it. Here it sends the code and
// the key's id to the pairing port of the device's adbd stand-in (com.galtator.stubs.device.Adbd),
// which accepts the key only for its own code.
package moe.shizuku.manager.adb;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class AdbPairingClient {
    private final String host;
    private final int port;
    private final String pairCode;
    private final AdbKey key;

    public AdbPairingClient(String host, int port, String pairCode, AdbKey key) {
        this.host = host;
        this.port = port;
        this.pairCode = pairCode;
        this.key = key;
    }

    /** Pairs: true when the device took the code, false when it refused it. */
    public boolean start() throws IOException {
        try (Socket socket = new Socket(host, port)) {
            socket.getOutputStream().write(("PAIR " + pairCode + " " + key.id() + "\n").getBytes(StandardCharsets.UTF_8));
            StringBuilder reply = new StringBuilder();
            InputStream in = socket.getInputStream();
            for (int c; (c = in.read()) > 0 && c != '\n'; ) reply.append((char) c);
            return reply.toString().equals("OK");
        }
    }
}
