/*
 * Runs the signalling side of a WebRTC session over a WebSocket: it connects, handshakes under a
 * session id (cid), passes offers, ICE candidates and extension payloads from the server to a
 * listener, and sends answers, candidates, extension and reconnect requests back. Every message is
 * JSON with a "head" object holding type, method and cid, plus an optional "body". A private
 * HandlerThread runs the retry work: a failed connect (close code 2) is retried after a delay up
 * to a limit. After each handshake from onOpen, a timeout task waits on a semaphore that
 * parseMessage releases when the handshake response arrives. The send methods use the connection
 * that connect creates, so connect must run first; disconnect cancels queued tasks and blocks
 * further handshakes.
 */
package org.webrtc.haima;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.haima.hmcp.utils.LogUtils;
import com.haima.hmcp.websocket.WebSocketConnection;
import com.haima.hmcp.websocket.WebSocketConnectionHandler;
import com.haima.hmcp.websocket.exceptions.WebSocketException;
import com.haima.hmcp.websocket.types.WebSocketOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.hmwebrtc.IceCandidate;
import org.hmwebrtc.PeerConnection;
import org.hmwebrtc.SessionDescription;
import org.json.JSONException;
import org.json.JSONObject;

public class HmWebSocketClient {
    private static final String TAG = "HmWebSocketClient";
    private Context context;
    private String connectUrl;
    /**
     * Written into every outgoing head; incoming messages whose head carries a different cid are
     * dropped in parseMessage.
     */
    private String cid;
    /**
     * These strings are matched against the "type" and "method" fields of message heads, both when
     * sending and when dispatching.
     */
    private final String requestType = "request";
    private final String responseType = "response";
    private final String handshakeMethod = "handshake";
    private final String setOfferMethod = "setoffer";
    private final String reconnectMethod = "reconnect";
    private final String setAnswerMethod = "setanswer";
    private final String heartbeatMethod = "heartbeat";
    private final String candidateMethod = "candidate";
    private final String extensionMethod = "extension";
    private String version;
    private String streamerVersion;

    private final int ERR_BAD_REQUEST = 400;
    private final int ERR_UNAUTHORIZED = 401;
    private final int ERR_PAYMENT_REQUIRED = 402;

    /**
     * Reconnect attempts since the last open; compared with options.mReConnectCount in onClose and
     * reset to 0 on open or when the limit is reached.
     */
    private int reConnectCount;
    /**
     * Handshake retries made after response timeouts; reset to 0 by a successful handshake
     * response or when the retry limit is hit.
     */
    private int handShakeCount;
    /**
     * SDP of the last offer received; empty means no offer yet on this connection. It is cleared
     * on close, on disconnect and when connect finds the socket already open.
     */
    private String offerSdp;
    /**
     * True from onOpen until the first successful handshake response, so
     * onWebSocketHandShakeSucceed fires once per open even if the handshake was retried.
     */
    private boolean handShakePending;
    private List<PeerConnection.IceServer> iceServers = new ArrayList<>();

    private HmWebSocketClientEvents events;
    private WebSocketConnection webSocketConnection;
    private final Handler handler;
    private HmWebSocketConnectOptions options;
    /**
     * Non-null only while handShakeRespTimeoutTask is waiting; parseMessage releases it when a
     * handshake response arrives.
     */
    private Semaphore handShakeSemaphore;
    private static final int HANDSHAKE_RESP_TIMEOUT_MS = 3000;
    private static final int AUTO_PING_INTERVAL = 2;
    private static final int AUTO_PING_TIMEOUT_COUNT_MAX = 5;
    /**
     * Set by innerDisconnect and cleared once connect gets past opening the socket; while true,
     * sendHandShake sends nothing and handshake retries are not re-armed.
     */
    private boolean disconnected = false;

    public interface HmWebSocketClientEvents {
        void onWebSocketConnected(List<PeerConnection.IceServer> iceServers);

        void onWebSocketRemoteDescription(SessionDescription sdp);

        void onWebSocketRemoteIceCandidate(IceCandidate candidate);

        void onWebSocketRecvExtMessage(String message);

        void onWebSocketDisconnected(int errCode);

        void onWebSocketForceDisconnectRTC(String reason);

        void onWebSocketHandShakeSucceed();

        void onWebSocketConnectStatus(String status);

        void onWebSocketSendMessage(String type, JSONObject paramsJson);
    }

    public HmWebSocketClient(Context context, String cid, String connectUrl, String version, HmWebSocketConnectOptions options, HmWebSocketClientEvents events) {
        this.context = context;
        this.cid = cid;
        // Parameters are appended with "&", so the given URL must already carry a query string;
        // "…?a=1" becomes "…?a=1&proto=6&act=1".
        this.connectUrl = connectUrl + "&proto=6&act=1";
        this.version = version;
        this.streamerVersion = "";
        this.options = options;
        this.reConnectCount = 0;
        this.handShakeCount = 0;
        this.offerSdp = "";
        this.events = events;
        this.handShakeSemaphore = null;
        this.handShakePending = false;

        LogUtils.d(TAG, "rtcmessage create version:" + version + " cid:" + cid);

        // Every retry task and posted handshake runs on this thread, one after another in posting
        // order.
        HandlerThread webSocketLooperThread = new HandlerThread(TAG);
        webSocketLooperThread.start();
        handler = new Handler(webSocketLooperThread.getLooper());
    }

    /**
     * mCoturnServer is a comma-separated list of ICE server URLs; blank entries are skipped when
     * the list is built. Delays are in milliseconds because they are passed to postDelayed.
     */
    public static class HmWebSocketConnectOptions {
        public String mCoturnServer;

        public HmWebSocketConnectOptions(String coturnServer) {
            mCoturnServer = coturnServer;
        }

        public int mReConnectCount = 2;
        public int mReConnectDelay = 1500;
        public int mReHandShakeCount = 2;
        public int mReHandShakeDelay = 1000;
        public int mHeartBeatDelay = 1500;
    }

    /**
     * The count is bumped only after innerConnect returns. So when connect fails at once and calls
     * onClose itself, that onClose still sees the count from before this attempt.
     */
    private Runnable reconnectTask = new Runnable() {
        @Override
        public void run() {
            innerConnect();
            reConnectCount++;
            events.onWebSocketConnectStatus("RTC Signal WebSocket reconnecting");
        }
    };

    /**
     * Runs when a handshake response did not arrive in time. With the default mReHandShakeCount of
     * 2, the first handshake and two retries go out (count 0→1→2); the third timeout finds 2 >= 2,
     * reports an error and resets the count.
     */
    private Runnable handShakeTimeoutTask = new Runnable() {
        @Override
        public void run() {
            if (handShakeCount >= options.mReHandShakeCount) {
                handler.removeCallbacks(handShakeTimeoutTask);
                if (events != null)
                    events.onWebSocketConnectStatus("RTC WebSocket handshake error");
                handShakeCount = 0;
                if (handShakePending) {
                    handShakePending = false;
                }
                LogUtils.d(TAG, "rtcmessage handshake retry failed!");
            } else {
                sendHandShake();
                handShakeCount++;
                // Re-arms the response wait for the retry, unless the client was disconnected in
                // the meantime.
                if (!disconnected) handler.post(handShakeRespTimeoutTask);
            }
        }
    };

    /**
     * Re-posts itself every mHeartBeatDelay ms until innerDisconnect removes it.
     */
    private Runnable heartBeatTask = new Runnable() {
        @Override
        public void run() {
            sendHeartBeat();
            handler.postDelayed(this, options.mHeartBeatDelay);
        }
    };

    /**
     * Blocks the handler thread for up to HANDSHAKE_RESP_TIMEOUT_MS; tasks posted meanwhile wait
     * behind it. The semaphore starts with zero permits, so only a release from parseMessage ends
     * the wait early. On timeout it queues handShakeTimeoutTask to retry.
     */
    private Runnable handShakeRespTimeoutTask = new Runnable() {
        @Override
        public void run() {
            handShakeSemaphore = new Semaphore(0);
            try {
                if (!handShakeSemaphore.tryAcquire(HANDSHAKE_RESP_TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
                    LogUtils.d(TAG, "rtcmessage recv handshake resp timeout");
                    handShakeSemaphore = null;
                    handler.post(handShakeTimeoutTask);
                } else {
                    handShakeSemaphore = null;
                    LogUtils.d(TAG, "rtcmessage recv handshake resp succeed");
                }
            } catch (InterruptedException ex) {
                LogUtils.e(TAG, "websocket connectInternal ex:" + ex.toString());
            }
        }
    };

    private WebSocketConnectionHandler webSocketHandler = new WebSocketConnectionHandler() {

        @Override
        public void onClose(int code, String reason) {
            offerSdp = "";
            // connect passes code 2 when opening the socket throws, so 2 means a failed connect
            // and is retried; any other code is a real close and goes to onWebSocketDisconnected.
            // With defaults, retries are spaced 1500 ms apart until reConnectCount reaches 2, then
            // "connect error" is reported and the count reset.
            if (code == 2) {
                if (reConnectCount >= options.mReConnectCount) {
                    handler.removeCallbacks(reconnectTask);
                    if (events != null)
                        events.onWebSocketConnectStatus("RTC Signal WebSocket connect error");
                    reConnectCount = 0;
                } else {
                    handler.postDelayed(reconnectTask, options.mReConnectDelay);
                }
            } else {
                if (events != null) events.onWebSocketDisconnected(code);
            }
        }

        @Override
        public void onMessage(String payload) {
            parseMessage(payload);
        }

        @Override
        public void onOpen() {
            // A successful open ends the retry cycle, so any reconnect still queued is dropped.
            if (reConnectCount > 0) {
                handler.removeCallbacks(reconnectTask);
                reConnectCount = 0;
            }

            LogUtils.i(TAG, "onOpen:" + reConnectCount);
            // Posted so that setting the pending flag, sending the handshake and starting the
            // response wait happen in that order on the handler thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    handShakePending = true;
                    sendHandShake();
                    handler.post(handShakeRespTimeoutTask);
                }
            });

            // Builds a fresh ICE server list from mCoturnServer on each open: split on commas,
            // trimmed, blanks skipped. For example, "a, ,b" gives two servers, "a" and "b".
            if (events != null) {
                iceServers = new ArrayList<>();
                String[] conturnServers = options.mCoturnServer.split(",");
                for (String conturnServerUrl : conturnServers) {
                    if (!TextUtils.isEmpty(conturnServerUrl.trim())) {
                        iceServers.add(new PeerConnection.IceServer(conturnServerUrl.trim()));
                        LogUtils.i(TAG, "add conturnServerUrl = " + conturnServerUrl);
                    }
                }
                events.onWebSocketConnected(iceServers);
            }
        }
    };

    public void innerConnect() {
        LogUtils.d(TAG, "rtcmessage innerConnect");
        connect();
    }

    /**
     * Removes all four tasks so no retry, handshake or heartbeat follows, then cuts off the socket
     * and drops it so the next connect builds a new one. Reports close code 0 to the listener.
     */
    private void innerDisconnect() {
        LogUtils.d(TAG, "rtcmessage innerDisconnect");
        handler.removeCallbacks(reconnectTask);
        handler.removeCallbacks(handShakeTimeoutTask);
        handler.removeCallbacks(heartBeatTask);
        handler.removeCallbacks(handShakeRespTimeoutTask);
        offerSdp = "";
        disconnected = true;
        if (webSocketConnection != null) {
            LogUtils.d(TAG, "rtcmessage cutOff");
            webSocketConnection.cutOff(false);
            LogUtils.d(TAG, "rtcmessage cutOff end");
            webSocketConnection = null;
        }
        if (events != null) events.onWebSocketDisconnected(0);
    }

    /**
     * Turns the checked JSONException into an unchecked one so the message builders need no try
     * blocks.
     */
    private static void putJson(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Dispatches one incoming frame. Requests (offer, candidate, extension, reconnect) go to
     * listener callbacks. A handshake response ends the wait in handShakeRespTimeoutTask and
     * records the outcome. A JSONException from malformed input is logged at the end.
     */
    private void parseMessage(String message) {
        try {
            JSONObject jsonMessage = new JSONObject(message);
            JSONObject separate = jsonMessage.optJSONObject("head");
            if (separate == null) {
                LogUtils.d(TAG, "rtcmessage parseMessage not legal msg:" + message);
                return;
            }
            LogUtils.i(TAG, "parseMessage message:" + message);

            JSONObject body = jsonMessage.optJSONObject("body");
            String type = separate.optString("type", "");
            String recvCid = separate.optString("cid", "");
            // Filters out messages for other sessions; a head without cid reads as "" and is
            // dropped too.
            if (!cid.equals(recvCid)) {
                LogUtils.d(TAG, "rtcmessage parseMessage error cid");
                return;
            }

            if (type.equals(requestType)) {
                String method = separate.optString("method");
                // Maps the method name to a branch number; an unknown method leaves -1, and
                // nothing is done.
                int flag = -1;
                switch (method) {
                    case setOfferMethod: {
                        flag = 0;
                        break;
                    }
                    case candidateMethod: {
                        flag = 1;
                        break;
                    }
                    case extensionMethod: {
                        flag = 2;
                        break;
                    }
                    case reconnectMethod: {
                        flag = 3;
                        break;
                    }
                }

                switch (flag) {
                    case 0: {
                        // An offer without body or media_description is ignored. A missing "type"
                        // or "sdp" makes getString throw, which is logged by the outer catch.
                        if (body == null) return;

                        JSONObject mediaDescription = body.optJSONObject("media_description");

                        if (mediaDescription == null) return;

                        String typeTemp = mediaDescription.getString("type");
                        String sdpTemp = mediaDescription.getString("sdp");

                        // The first offer is passed on. A repeat with the same SDP is ignored. One
                        // with a different SDP asks the listener to tear down RTC rather than
                        // passing it on. The SDP is stored in every case, so a third offer is
                        // compared with the second.
                        if (offerSdp.isEmpty()) {
                            SessionDescription sdp = new SessionDescription(
                                    SessionDescription.Type.fromCanonicalForm(typeTemp),
                                    sdpTemp);
                            try {
                                if (events != null) events.onWebSocketRemoteDescription(sdp);
                                LogUtils.d(TAG, "mEvents.onWebSocketRemoteDescription");
                            } catch (Exception e) {
                                LogUtils.e(TAG, "onRemoteDescription exception: " + e.toString());
                            }
                        } else if (!offerSdp.equals(sdpTemp)) {
                            try {
                                if (events != null)
                                    events.onWebSocketForceDisconnectRTC("recved different OFFER sdp");
                                LogUtils.d(TAG, "mEvents.onWebSocketForceDisconnectRTC");
                            } catch (Exception e) {
                                LogUtils.e(TAG, "onRemoteDescription exception: " + e.toString());
                            }
                        }
                        offerSdp = sdpTemp;
                        break;
                    }
                    case 1: {
                        if (body == null) return;

                        JSONObject candidateInfo = body.optJSONObject("candidate_info");

                        if (candidateInfo == null) return;

                        // A candidate_info missing id, label or candidate makes parseIceCandidate
                        // throw; the exception is caught and logged here.
                        try {
                            if (events != null)
                                events.onWebSocketRemoteIceCandidate(parseIceCandidate(candidateInfo));
                            LogUtils.d(TAG, "mEvents.onWebSocketRemoteIceCandidate");
                        } catch (Exception e) {
                            LogUtils.e(TAG, "onWebSocketRemoteIceCandidate exception: " + e.toString());
                        }
                        break;
                    }
                    case 2: {
                        String payload;
                        // An extension message needs a body with a non-empty "payload" string;
                        // otherwise it is ignored.
                        if (body == null || (payload = body.optString("payload")).isEmpty())
                            return;

                        try {
                            if (events != null) events.onWebSocketRecvExtMessage(payload);
                            LogUtils.d(TAG, "mEvents.onWebSocketRecvExtMessage");
                        } catch (Exception e) {
                            LogUtils.e(TAG, "onWebSocketRecvExtMessage exception: " + e.toString());
                        }
                        break;
                    }
                    case 3: {
                        // A server-requested reconnect resends the handshake without setting
                        // handShakePending or starting the response wait, so no retry follows if
                        // it goes unanswered.
                        sendHandShake();
                        break;
                    }
                }
            } else if (type.equals(responseType)) {
                String method = separate.optString("method");
                switch (method) {
                    case handshakeMethod:
                        // Released before errcode is checked, so the wait also ends on an error
                        // response; an error is then reported as status and not retried.
                        if (handShakeSemaphore != null)
                            handShakeSemaphore.release();
                        // optInt returns 0 when errcode is absent, so a response without it counts
                        // as success.
                        int errcode = separate.optInt("errcode");
                        LogUtils.d(TAG, "rtcmessage response method:" + method + " errcode:" + errcode);
                        if (0 == errcode) {
                            if (handShakeCount > 0) {
                                handler.removeCallbacks(handShakeTimeoutTask);
                                handShakeCount = 0;
                            }

                            if (body != null) {
                                JSONObject streamerInfo = body.optJSONObject("streamer_info");
                                // Only the first successful handshake carrying streamer_info sets
                                // the version; later ones keep it.
                                if (streamerInfo != null && streamerVersion.isEmpty()) {
                                    streamerVersion = streamerInfo.optString("version");
                                    LogUtils.d(TAG, "rtcmessage handshake succeed streamer version:" + streamerVersion);
                                }
                            }

                            if (events != null && handShakePending) {
                                events.onWebSocketHandShakeSucceed();
                                handShakePending = false;
                            }
                        } else {
                            if (events != null) {
                                events.onWebSocketConnectStatus("RTC WebSocket handshake error:" + errcode);
                            }
                        }
                        break;
                    default:
                        LogUtils.d(TAG, "rtcmessage response method:" + method + " errcode:" + separate.optInt("errcode"));
                }
            }
        } catch (JSONException e) {
            LogUtils.e(TAG, "string to json exception: " + e.toString());
        }
    }

    private void sendHandShake() {
        // Skipped once disconnected or while the socket is not open; the body reports this SDK's
        // version.
        if (disconnected || !webSocketConnection.isConnected()) return;

        JSONObject jsonMessage = new JSONObject();
        JSONObject separate = new JSONObject();
        putJson(separate, "type", requestType);
        putJson(separate, "method", handshakeMethod);
        putJson(separate, "cid", cid);
        putJson(jsonMessage, "head", separate);

        JSONObject body = new JSONObject();
        JSONObject sdkInfo = new JSONObject();
        putJson(sdkInfo, "version", version);
        putJson(body, "sdk_info", sdkInfo);
        putJson(jsonMessage, "body", body);

        LogUtils.d(TAG, "rtcmessage sendHandShake");
        webSocketConnection.sendMessage(jsonMessage.toString());
    }

    /**
     * Heartbeat frames carry only a head, with no body.
     */
    private void sendHeartBeat() {
        if (!webSocketConnection.isConnected())
            return;

        JSONObject jsonMessage = new JSONObject();
        JSONObject separate = new JSONObject();
        putJson(separate, "type", requestType);
        putJson(separate, "method", heartbeatMethod);
        putJson(separate, "cid", cid);
        putJson(jsonMessage, "head", separate);

        LogUtils.d(TAG, "rtcmessage sendHeartBeat");
        webSocketConnection.sendMessage(jsonMessage.toString());
    }

    /**
     * Leaves the options unchanged on API level 21 and above; on older devices limits TLS to
     * version 1.2.
     */
    private void configureTls(WebSocketOptions options) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) return;
        String[] enableProtocols = {"TLSv1.2"};
        options.setTLSEnabledProtocols(enableProtocols);
    }

    /**
     * Reads the field names that sendIceCandidate writes: "id" is the sdpMid, "label" the m-line
     * index and "candidate" the SDP line. A missing field throws JSONException.
     */
    private IceCandidate parseIceCandidate(JSONObject payload) throws JSONException {
        String sdp_mid = payload.getString("id");
        int sdp_m_line_index = payload.getInt("label");
        String sdp = payload.getString("candidate");
        return new IceCandidate(sdp_mid, sdp_m_line_index, sdp);
    }

    /**
     * Returns at once for an empty URL. If the socket is already open, it only resends the
     * handshake and re-reports ICE servers. Otherwise it opens a new socket, and the result comes
     * later through webSocketHandler.
     */
    public void connect() {
        if (TextUtils.isEmpty(connectUrl)) {
            return;
        }

        // The connection object is reused across calls; innerDisconnect sets it to null so the
        // next connect makes a new one.
        if (webSocketConnection == null) {
            webSocketConnection = new WebSocketConnection("rtcmessage", context);
        }

        // Re-announcing an open socket clears the stored offer, so the next offer is taken as new.
        // The handshake sent here does not arm the response wait.
        if (webSocketConnection.isConnected()) {
            offerSdp = "";
            handler.post(new Runnable() {
                @Override
                public void run() {
                    sendHandShake();
                }
            });

            if (events != null) {
                iceServers = new ArrayList<>();
                String[] conturnServers = options.mCoturnServer.split(",");
                for (String conturnServerUrl : conturnServers) {
                    if (!TextUtils.isEmpty(conturnServerUrl.trim())) {
                        iceServers.add(new PeerConnection.IceServer(conturnServerUrl.trim()));
                        LogUtils.i(TAG, "add conturnServerUrl = " + conturnServerUrl);
                    }
                }
                events.onWebSocketConnected(iceServers);
            }
            disconnected = false;
            return;
        }

        // Auto-ping settings for the socket; the interval constant is also passed as the ping
        // timeout.
        WebSocketOptions webSocketOptions = new WebSocketOptions();
        webSocketOptions.setAutoPingInterval(AUTO_PING_INTERVAL);
        webSocketOptions.setAutoPingTimeout(AUTO_PING_INTERVAL);
        webSocketOptions.setAutoPingTimeoutCountMax(AUTO_PING_TIMEOUT_COUNT_MAX);
        configureTls(webSocketOptions);
        try {
            // A WebSocketException is logged and handled like a failed connection, so it is
            // retried or reported as a connect error.
            webSocketConnection.connect(connectUrl, webSocketHandler, webSocketOptions);
        } catch (WebSocketException e) {
            LogUtils.d(TAG, " rtcmessage connect error = " + e.getMessage());
            e.printStackTrace();
            webSocketHandler.onClose(2, e.getMessage());
            return;
        }
        // Cleared only when opening did not throw; the open itself is reported later through
        // onOpen.
        disconnected = false;

        LogUtils.d(TAG, "rtcmessage connect to " + connectUrl);
        events.onWebSocketConnectStatus("RTC Signal WebSocket connecting");
    }

    public void disconnect() {
        LogUtils.d(TAG, "rtcmessage disconnect " + connectUrl);
        innerDisconnect();
    }

    /**
     * Empty until a successful handshake response carries streamer_info.
     */
    public String getStreamrVersion() {
        return streamerVersion;
    }

    /**
     * True once an offer has arrived since the last close, disconnect or re-announce.
     */
    public boolean offerReceived() {
        return !offerSdp.isEmpty();
    }

    /**
     * Sends nothing while the socket is closed. The answer uses the same media_description layout
     * as incoming offers, and after sending, the listener gets the media description object.
     */
    public void sendAnswer(SessionDescription sdp) {
        if (!webSocketConnection.isConnected())
            return;

        JSONObject jsonMessage = new JSONObject();
        JSONObject separate = new JSONObject();
        putJson(separate, "type", requestType);
        putJson(separate, "method", setAnswerMethod);
        putJson(separate, "cid", cid);
        putJson(jsonMessage, "head", separate);

        JSONObject body = new JSONObject();
        JSONObject mediaDescription = new JSONObject();
        putJson(mediaDescription, "type", "answer");
        putJson(mediaDescription, "sdp", sdp.description);
        putJson(body, "media_description", mediaDescription);
        putJson(jsonMessage, "body", body);

        LogUtils.d(TAG, "rtcmessage sendAnswer");
        webSocketConnection.sendMessage(jsonMessage.toString());

        if (events != null) {
            events.onWebSocketSendMessage("answer", mediaDescription);
        }
    }

    /**
     * The payload string goes unchanged into body.payload, the field parseMessage reads for
     * incoming extension messages.
     */
    public void sendExtMessage(String payload) {
        if (!webSocketConnection.isConnected())
            return;

        JSONObject jsonMessage = new JSONObject();
        JSONObject separate = new JSONObject();
        putJson(separate, "type", requestType);
        putJson(separate, "method", extensionMethod);
        putJson(separate, "cid", cid);
        putJson(jsonMessage, "head", separate);

        JSONObject body = new JSONObject();
        putJson(body, "payload", payload);
        putJson(jsonMessage, "body", body);

        LogUtils.d(TAG, "rtcmessage sendExtMessage");
        webSocketConnection.sendMessage(jsonMessage.toString());
    }

    /**
     * Writes the field layout that parseIceCandidate reads and reports the candidate object to the
     * listener after sending.
     */
    public void sendIceCandidate(IceCandidate candidate) {
        if (!webSocketConnection.isConnected())
            return;

        JSONObject jsonMessage = new JSONObject();
        JSONObject separate = new JSONObject();
        putJson(separate, "type", requestType);
        putJson(separate, "method", candidateMethod);
        putJson(separate, "cid", cid);
        putJson(jsonMessage, "head", separate);

        JSONObject body = new JSONObject();
        JSONObject candidateJson = new JSONObject();
        putJson(candidateJson, "label", candidate.sdpMLineIndex);
        putJson(candidateJson, "id", candidate.sdpMid);
        putJson(candidateJson, "candidate", candidate.sdp);
        putJson(body, "candidate_info", candidateJson);
        putJson(jsonMessage, "body", body);

        LogUtils.d(TAG, "rtcmessage sendIceCandidate");
        webSocketConnection.sendMessage(jsonMessage.toString());

        if (events != null) {
            events.onWebSocketSendMessage("candidate", candidateJson);
        }
    }

    /**
     * Asks the server side to reconnect; the frame has a head only.
     */
    public void sendReconnect() {
        if (!webSocketConnection.isConnected())
            return;

        JSONObject jsonMessage = new JSONObject();
        JSONObject separate = new JSONObject();
        putJson(separate, "type", requestType);
        putJson(separate, "method", reconnectMethod);
        putJson(separate, "cid", cid);
        putJson(jsonMessage, "head", separate);

        LogUtils.d(TAG, "rtcmessage sendReconnect");
        webSocketConnection.sendMessage(jsonMessage.toString());
    }
}
