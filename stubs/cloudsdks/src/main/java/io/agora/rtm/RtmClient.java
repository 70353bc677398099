package io.agora.rtm;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Agora RTM SDK's client (messaging between the app and a cloud phone), which is
 * not served. Login with a non-empty token connects; what is sent to peers is kept (sentMessages)
 * and reported delivered; a download writes an empty file at the path. Tests deliver peer messages
 * through the listener.
 */
public abstract class RtmClient {

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) {
        return new StubRtmClient(listener);
    }

    public abstract void login(String token, String userId, ResultCallback<Void> callback);

    public abstract void logout(ResultCallback<Void> callback);

    public abstract void release();

    public abstract void renewToken(String token, ResultCallback<Void> callback);

    public abstract RtmChannel createChannel(String channelId, RtmChannelListener listener);

    public abstract RtmMessage createMessage();

    public abstract void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options,
                                           ResultCallback<Void> callback);

    public abstract void downloadMediaToFile(String mediaId, String filePath, RtmRequestId requestId,
                                             ResultCallback<Void> callback);

    /** Sent peer messages, oldest first: peer id and bytes. */
    public final List<Object[]> sentMessages = new ArrayList<>();

    static final class StubRtmClient extends RtmClient {
        private final RtmClientListener listener;
        private String token;

        StubRtmClient(RtmClientListener listener) {
            this.listener = listener;
        }

        @Override
        public void login(String token, String userId, ResultCallback<Void> callback) {
            if (token == null || token.isEmpty()) {
                if (callback != null) callback.onFailure(new ErrorInfo(3, "invalid token"));
                return;
            }
            this.token = token;
            listener.onConnectionStateChanged(3, 0);
            if (callback != null) callback.onSuccess(null);
        }

        @Override
        public void logout(ResultCallback<Void> callback) {
            token = null;
            listener.onConnectionStateChanged(1, 0);
            if (callback != null) callback.onSuccess(null);
        }

        @Override
        public void release() {
            sentMessages.clear();
        }

        @Override
        public void renewToken(String token, ResultCallback<Void> callback) {
            this.token = token;
            if (callback != null) callback.onSuccess(null);
        }

        @Override
        public RtmChannel createChannel(String channelId, RtmChannelListener channelListener) {
            return new RtmChannel(channelId, channelListener);
        }

        @Override
        public RtmMessage createMessage() {
            return new RtmMessage();
        }

        @Override
        public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options,
                                      ResultCallback<Void> callback) {
            if (token == null) {
                if (callback != null) callback.onFailure(new ErrorInfo(102, "not logged in"));
                return;
            }
            sentMessages.add(new Object[]{peerId, message == null ? new byte[0] : message.getRawMessage()});
            if (callback != null) callback.onSuccess(null);
        }

        @Override
        public void downloadMediaToFile(String mediaId, String filePath, RtmRequestId requestId,
                                        ResultCallback<Void> callback) {
            try {
                File file = new File(filePath);
                if (file.getParentFile() != null) file.getParentFile().mkdirs();
                file.createNewFile();
                if (callback != null) callback.onSuccess(null);
            } catch (IOException | RuntimeException e) {
                if (callback != null) callback.onFailure(new ErrorInfo(1, String.valueOf(e.getMessage())));
            }
        }
    }
}
