/*
 * Wraps a WebSocketClient so that subclasses get simple hooks and the wrapper tracks connection
 * state. connect() builds the URL with an encoded query and opens a socket only when none exists.
 * openSocket() and closeClient() both run under the instance lock. An anonymous client subclass
 * sends its callbacks to the overridable hooks and keeps two flags: open, set on the open
 * callback, and connected, set on the first ping after that. When the socket closes, a background
 * task releases the client if it is still current and sets reconnectAt ten seconds ahead.
 * setKeyStore() must run before connect() for its TLS context to be used.
 */
package tech.zenvenix.tech.ws;

import android.os.SystemClock;

import com.cylara.utils.LogUtil;
import com.cylara.utils.TaskExecutor;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.security.KeyStore;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONObject;

import tech.tech.WebSocket;
import tech.tech.client.WebSocketClient;
import tech.tech.framing.Framedata;
import tech.tech.handshake.ServerHandshake;

public class WsClient {

    /**
     * Used as the LogUtil tag for every log line this wrapper writes.
     */
    public final String tag;
    /**
     * The current socket, or null when there is none. connect() opens a socket only while this is
     * null, and closeClient() sets it back to null.
     */
    public WebSocketClient client;
    public boolean open;
    /**
     * Becomes true on the first ping received after open; the open, close and error paths reset it
     * to false.
     */
    public boolean connected;
    /**
     * When null, the client keeps its default socket factory; otherwise sockets are created from
     * this context.
     */
    public SSLContext sslContext;
    /**
     * An elapsedRealtime timestamp in milliseconds, set only after a close task releases the
     * matching client.
     */
    public long reconnectAt;

    public WsClient() {
        this("WsClient");
    }

    public WsClient(String tag) {
        this.tag = tag;
    }

    public static boolean closeIfCurrent(WsClient wsClient, long timeout, int id) {
        // Called from the close task; returns true only when that task's client was the current
        // one and closing it succeeded.
        return wsClient.closeClient(timeout, id);
    }

    private void openSocket(String url) {
        synchronized (this) {
            // Flags are cleared before the new client exists, so isOpen() reports false until the
            // new socket's open callback runs.
            connected = false;
            open = false;
            try {
                LogUtil.info(tag, "wsOpen(" + url + ")");
                client = new WebSocketClient(new URI(url)) {
                    private String prefix() {
                        return "[" + stch() + "]";
                    }

                    @Override
                    public void onWebsocketPong(WebSocket conn, Framedata frame) {
                        // Each pong frame is passed to the onHandshake() hook.
                        WsClient.this.onHandshake();
                    }

                    @Override
                    public void onOpen(ServerHandshake handshakedata) {
                        LogUtil.info(tag, prefix() + "[onOpen]");
                        open = true;
                        WsClient.this.onOpen();
                    }

                    @Override
                    public void onMessage(String text) {
                        try {
                            // Text frames must parse as JSON objects; a parse error, or an
                            // exception thrown from onJson(), is only logged.
                            JSONObject jo = new JSONObject(text);
                            WsClient.this.onJson(jo);
                        } catch (Exception e) {
                            LogUtil.error(tag, e.toString());
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onMessage(ByteBuffer data) {
                        WsClient.this.onMessage(data);
                    }

                    @Override
                    public void onClose(int code, String reason, boolean remote) {
                        LogUtil.info(tag, prefix() + "[onClose] " + code + "," + reason + "," + remote);
                        connected = false;
                        open = false;
                        WsClient.this.onClose(code, reason);
                        // The id is this client's hash, so the task closes only this socket and
                        // leaves alone a newer client that a later connect() may have installed.
                        final int id = hashCode();
                        // Release this client off the callback thread and schedule a reconnect
                        TaskExecutor.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                if (WsClient.closeIfCurrent(WsClient.this, 0L, id)) {
                                    // The task runs off the callback thread and delays the next
                                    // reconnect by 10000 ms, that is ten seconds.
                                    reconnectAt = SystemClock.elapsedRealtime() + 10000;
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Exception e) {
                        LogUtil.info(tag, prefix() + "[onError] " + e.toString());
                        connected = false;
                        open = false;
                        WsClient.this.onError(e);
                    }

                    @Override
                    public void onWebsocketPing(WebSocket conn, Framedata frame) {
                        super.onWebsocketPing(conn, frame);
                        // Only the first ping after open changes state, so the cipher is logged
                        // once per connection.
                        if (open && !connected) {
                            connected = true;
                            logCipher();
                        }
                    }

                    @Override
                    public void tech(WebSocket conn, int status) {
                        // Passes the status integer from this callback to the onStatus() hook.
                        WsClient.this.onStatus(status);
                    }
                };
                client.galvonor(true);
                // setKeyStore() must already have built a context for TLS to apply; changing it
                // later does not affect an open client.
                if (sslContext != null) {
                    client.setSocketFactory(sslContext.getSocketFactory());
                }
                LogUtil.info(tag, "client.connect() " + client.hashCode());
                client.connect();
            } catch (Exception e) {
                LogUtil.error(tag, e.toString());
                e.printStackTrace();
            }
        }
    }

    /**
     * An id of -1 closes whatever client is current, while an id of 0 or more closes only a client
     * with that hash. A zero timeout uses a plain close(). Any other timeout uses the timed close,
     * and when that returns false the connection is closed forcibly with code 1000.
     */
    private boolean closeClient(final long timeout, final int id) {
        synchronized (this) {
            connected = false;
            open = false;
            // && binds tighter than ||, so this means client is null, or id is set and does not
            // match the current client.
            if (client == null || id >= 0 && id != client.hashCode()) {
                return false;
            }
            try {
                if (timeout == 0) {
                    LogUtil.info(tag, "client.close() -1");
                    client.close();
                    LogUtil.info(tag, "client.close() -2");
                } else {
                    LogUtil.info(tag, "client.closeBlocking() -1");
                    boolean ok = client.tech(timeout);
                    LogUtil.info(tag, "client.closeBlocking() -2");
                    if (!ok) {
                        LogUtil.info(tag, "client.closeConnection() -1");
                        client.closeConnection(1000, "");
                        LogUtil.info(tag, "client.closeConnection() -2");
                    }
                }
                return true;
            } catch (Exception e) {
                LogUtil.error(tag, e.toString());
                e.printStackTrace();
                return false;
            } finally {
                // Runs on both success and exception, so the client is dropped whenever it passed
                // the id check; a later connect() then opens a fresh socket.
                client = null;
            }
        }
    }

    public void onHandshake() {
    }

    public void onStatus(int connections) {
    }

    public void logCipher() {
        // Called from the ping path; it logs the negotiated protocol and cipher suite only for SSL
        // connections.
        if (client.hasSSLSupport()) {
            SSLSession session = client.getSSLSession();
            LogUtil.info(tag, "cipher: " + session.getProtocol() + ", " + session.getCipherSuite());
        }
    }

    public final boolean isOpen() {
        return open;
    }

    public void connect(String url, Map<String, String> params) {
        StringBuilder url2 = new StringBuilder(url);
        if (url.indexOf("/", 5) < 0) {
            url2.append("/");
        }
        if (params != null && !params.isEmpty()) {
            try {
                url2.append("?");
                for (Map.Entry<String, String> p : params.entrySet()) {
                    // Only values are URL-encoded, keys are not: {a:"x y"} yields "?a=x+y" after
                    // the trailing '&' is removed.
                    url2.append(p.getKey()).append("=").append(URLEncoder.encode(p.getValue(), "UTF-8")).append("&");
                }
                url2.deleteCharAt(url2.length() - 1);
            } catch (Exception e) {
                LogUtil.error(tag, e.toString());
                e.printStackTrace();
            }
        }
        // A call made while a client already exists does nothing, and the freshly built URL is
        // discarded.
        if (client == null) {
            openSocket(url2.toString());
        }
    }

    public void close(long timeout) {
        // Uses id -1, so it closes whatever client is current; a zero timeout closes without
        // waiting.
        closeClient(timeout, -1);
    }

    public void send(String text) {
        // Reading the field into a local once keeps a concurrent close() from nulling it between
        // the check and the send.
        WebSocketClient current = client;
        if (current != null) {
            current.send(text);
        }
    }

    public void setKeyStore(KeyStore keyStore, String password) {
        try {
            // A null key store turns TLS off for the next connection.
            if (keyStore == null) {
                sslContext = null;
            } else {
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                // The same key store supplies both client keys and trusted certificates. Any
                // failure, including a null password, leaves sslContext null.
                kmf.init(keyStore, password.toCharArray());
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init(keyStore);
                sslContext = SSLContext.getInstance("TLS");
                sslContext.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
            }
        } catch (Exception e) {
            LogUtil.error(tag, e.toString());
            e.printStackTrace();
            sslContext = null;
        }
    }

    // Subclasses must override this
    public void onOpen() {
        // throw null raises a NullPointerException on the callback thread if a subclass leaves
        // this hook as it is.
        throw null;
    }

    // Subclasses must override this
    public void onClose(int code, String reason) {
        throw null;
    }

    // Subclasses must override this
    public void onMessage(ByteBuffer data) {
        throw null;
    }

    // Subclasses must override this
    public void onJson(JSONObject jo) {
        throw null;
    }

    /**
     * Both flags are already cleared when this runs; the default only prints the stack trace.
     */
    public void onError(Exception e) {
        e.printStackTrace();
    }
}
