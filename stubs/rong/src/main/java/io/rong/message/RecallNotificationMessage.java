// Stand-in for the RongCloud SDK's io.rong.message.RecallNotificationMessage: what replaces a
// recalled message.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

public class RecallNotificationMessage extends MessageContent {
    private final String operatorId;
    private final long recallTime;
    private final String originalObjectName;
    private final MessageContent originalMessageContent;
    private final String recallContent;
    private final long recallActionTime;

    public RecallNotificationMessage(String operatorId, long recallTime, String originalObjectName,
                                     MessageContent originalMessageContent, String recallContent, long recallActionTime) {
        this.operatorId = operatorId;
        this.recallTime = recallTime;
        this.originalObjectName = originalObjectName;
        this.originalMessageContent = originalMessageContent;
        this.recallContent = recallContent;
        this.recallActionTime = recallActionTime;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public long getRecallTime() {
        return recallTime;
    }

    public String getOriginalObjectName() {
        return originalObjectName;
    }

    public MessageContent getOriginalMessageContent() {
        return originalMessageContent;
    }

    public String getRecallContent() {
        return recallContent;
    }

    public long getRecallActionTime() {
        return recallActionTime;
    }

    @Override
    public byte[] encode() {
        return String.valueOf(operatorId).getBytes(StandardCharsets.UTF_8);
    }
}
